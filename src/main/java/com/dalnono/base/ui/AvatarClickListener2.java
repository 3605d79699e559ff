/*
 * Makes a tap on the avatar in a love-wall paper dialog open the main table for the paper's
 * author. It passes the paper's UserId and the wall activity to MainTableNavigator.
 */
package com.dalnono.base.ui;

import android.view.View;
import android.view.View.OnClickListener;

import com.dalnono.base.model.restapi.LoveWallPaper;
import com.dalnono.base.util.MainTableNavigator;

final class AvatarClickListener2 implements OnClickListener {
	AvatarClickListener2(WallItemClickListener wallItemClickListener,
			LoveWallPaper paper) {
		this.outer = wallItemClickListener;
		this.paper = paper;
	}

	@Override
	public void onClick(View v) {
		MainTableNavigator.openMainTable(outer.activity, paper.UserId);
	}

	final WallItemClickListener outer;
	private final LoveWallPaper paper;
}
