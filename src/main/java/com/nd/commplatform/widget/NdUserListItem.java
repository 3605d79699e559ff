/*
 * List row layout that exposes its name, content, avatar and flag child views as public fields.
 * The fields are looked up by id once inflation finishes.
 */
package com.nd.commplatform.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nd.commplatform.resource.ViewIds;

public class NdUserListItem extends RelativeLayout {

	/**
	 * These fields stay null if the view is built in code rather than inflated, or if the inflated
	 * layout lacks the id.
	 */
	public TextView mName, mContent;
	public ImageView mHeader, mFlag;

	public NdUserListItem(Context context) {
		super(context);
	}

	public NdUserListItem(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public NdUserListItem(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		this.init();
	}

	private void init() {
		this.mName = (TextView) this.findViewById(ViewIds.userName);
		this.mHeader = (ImageView) this.findViewById(ViewIds.userHeader);
		this.mContent = (TextView) this.findViewById(ViewIds.userContent);
		this.mFlag = (ImageView) this.findViewById(ViewIds.userFlag);
	}
}
