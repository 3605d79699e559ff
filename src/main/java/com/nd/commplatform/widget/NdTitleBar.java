/*
 * Title bar with a button on each side and a single-line centred title between them. init builds
 * the left button, the right button and the title in that order, and the title's layout rules
 * point at the ids the two buttons receive. Callers set each button's visibility, caption and
 * click listener through setLeftRegion and setRightRegion, and set the title with setTitleText.
 */
package com.nd.commplatform.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.text.method.SingleLineTransformationMethod;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nd.commplatform.resource.DrawableIds;
import com.nd.commplatform.resource.StyleIds;
import com.nd.commplatform.resource.ViewIds;

public class NdTitleBar extends RelativeLayout {

	/**
	 * Side margin for the buttons, passed to setMargins, which takes pixels.
	 */
	private static final int MARGIN = 10;

	private Button mLeft, mRight;
	private TextView mTitle;

	public NdTitleBar(Context context) {
		super(context);
		this.init();
	}

	public NdTitleBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.init();
	}

	public NdTitleBar(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.init();
	}

	private void init() {
		this.setBackgroundResource(DrawableIds.titleBarBackground);
		this.initLeft();
		this.initRight();
		this.initTitle();
	}

	private void initLeft() {
		mLeft = new Button(super.getContext());
		mLeft.setId(ViewIds.titleBarLeft);
		LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);
		params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		params.addRule(RelativeLayout.CENTER_VERTICAL);
		params.setMargins(MARGIN, 0, 0, 0);
		this.addView(mLeft, params);

		// Button.setTextSize(int) takes scaled pixels.
		mLeft.setTextSize(16);
		mLeft.setTextColor(Color.WHITE);
		mLeft.setBackgroundResource(DrawableIds.titleBarLeftButton);
		mLeft.setGravity(Gravity.CENTER);
	}

	private void initRight() {
		mRight = new Button(super.getContext());
		mRight.setId(ViewIds.titleBarRight);
		LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);
		params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		params.addRule(RelativeLayout.CENTER_VERTICAL);
		params.setMargins(0, 0, MARGIN, 0);
		this.addView(mRight, params);

		mRight.setTextColor(Color.WHITE);
		mRight.setTextSize(16);
		mRight.setBackgroundResource(DrawableIds.titleBarRightButton);
	}

	private void initTitle() {
		Context context = super.getContext();

		// The title sits in a wrapper that spans from the right edge of the left button to the
		// left edge of the right button. The title is centred in that gap and ellipsized at the
		// end when it is too long.
		RelativeLayout rl = new RelativeLayout(context);
		LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT);
		params.addRule(RelativeLayout.RIGHT_OF, ViewIds.titleBarLeft);
		params.addRule(RelativeLayout.LEFT_OF, ViewIds.titleBarRight);
		params.addRule(RelativeLayout.CENTER_VERTICAL);
		this.addView(rl, params);

		mTitle = new TextView(context);
		mTitle.setId(ViewIds.titleBarTitle);
		mTitle.setSingleLine();
		mTitle.setTransformationMethod(SingleLineTransformationMethod
				.getInstance());
		mTitle.setEllipsize(TextUtils.TruncateAt.END);
		mTitle.setTextAppearance(context, StyleIds.titleText);

		LayoutParams params2 = new LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);
		params2.addRule(RelativeLayout.CENTER_IN_PARENT);
		rl.addView(mTitle, params2);
	}

	public void setLeftRegion(boolean show, String caption,
			OnClickListener clickListener) {
		setProperties(mLeft, show, caption, clickListener);
	}

	public void setRightRegion(boolean show, String caption,
			OnClickListener clickListener) {
		setProperties(mRight, show, caption, clickListener);
	}

	/**
	 * A hidden button is INVISIBLE rather than GONE, so it keeps its space and the title stays in
	 * the same place. Hiding clears the caption but keeps any listener set earlier.
	 */
	private static void setProperties(Button button, boolean show,
			String caption, OnClickListener clickListener) {
		if (!show) {
			button.setText("");
			button.setVisibility(View.INVISIBLE);
		} else {
			button.setVisibility(View.VISIBLE);
			button.setText(caption);
			button.setOnClickListener(clickListener);
		}
	}

	public void setTitleText(String text) {
		mTitle.setText(text);
	}

}
