/*
 * Creates a hidden, red, rounded label with bold white text. It puts a FrameLayout into the
 * target's parent at the target's index and with the target's layout params. The target goes
 * inside that frame, with the badge over its top right corner.
 */
package com.dalnono.base.ui.components;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * A small count shown on the top right corner of a target view. The target is moved into a frame
 * that holds both, in the target's place.
 */
public class BadgeView extends TextView {

	public BadgeView(Context context, View target) {
		super(context);
		setTextColor(Color.WHITE);
		setTypeface(Typeface.DEFAULT_BOLD);
		GradientDrawable background = new GradientDrawable();
		background.setColor(Color.RED);
		// The corner radius is 8 density-independent pixels, for example 16 px on a display with
		// density 2. The padding on the next line is in raw pixels.
		background.setCornerRadius(8 * getResources().getDisplayMetrics().density);
		setBackgroundDrawable(background);
		setPadding(6, 0, 6, 0);
		setVisibility(View.GONE);

		// The index and layout params are read before removeView, so the frame takes the exact
		// slot and size the target had. The target must already have a ViewGroup parent.
		ViewGroup parent = (ViewGroup) target.getParent();
		int index = parent.indexOfChild(target);
		ViewGroup.LayoutParams params = target.getLayoutParams();
		parent.removeView(target);
		FrameLayout frame = new FrameLayout(context);
		parent.addView(frame, index, params);
		frame.addView(target);
		frame.addView(this, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.RIGHT));
	}

	/**
	 * The cast holds because the constructor added the badge with FrameLayout.LayoutParams.
	 * Horizontal sets the right margin and vertical sets the top margin.
	 */
	public void setBadgeMargin(int horizontal, int vertical) {
		((FrameLayout.LayoutParams) getLayoutParams()).setMargins(0, vertical, horizontal, 0);
	}

	public void show() {
		setVisibility(View.VISIBLE);
	}

	public void hide() {
		setVisibility(View.GONE);
	}
}
