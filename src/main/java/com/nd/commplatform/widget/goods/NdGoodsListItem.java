/*
 * Goods list row that exposes its name, price, description, image and flag child views as public
 * fields. The fields are filled by id lookup after XML inflation completes.
 */
package com.nd.commplatform.widget.goods;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nd.commplatform.resource.ViewIds;

public class NdGoodsListItem extends RelativeLayout {

	/**
	 * Each field is null until onFinishInflate runs, and stays null if the layout has no matching
	 * id.
	 */
	public TextView mName, mPrice, mContent;
	public ImageView mHead, mFlag;

	public NdGoodsListItem(Context context) {
		super(context);
	}

	public NdGoodsListItem(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public NdGoodsListItem(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		this.init();
	}

	private void init() {
		this.mName = (TextView) this.findViewById(ViewIds.goodsName);
		this.mPrice = (TextView) this.findViewById(ViewIds.goodsPrice);
		this.mContent = (TextView) this.findViewById(ViewIds.goodsContent);
		this.mHead = (ImageView) this.findViewById(ViewIds.goodsHead);
		this.mFlag = (ImageView) this.findViewById(ViewIds.goodsFlag);
	}

}
