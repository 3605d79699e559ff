/*
 * Handles the confirm button of the empty-questions confirmation by moving the setting screen to
 * its last step. It hides the condition table and the question inputs, shows the friends radio
 * group and renames the next button. SettingNextClickListener has already advanced settingState to
 * 3, so the next tap runs step 4.
 */
package com.dalnono.base.ui;

import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TableLayout;

final class ConfirmDialogYesListener implements DialogInterface.OnClickListener {
	private final TableLayout conditionLayout;
	private final LinearLayout inputLayout;
	private final RadioGroup friendsGroup;
	private final Button nextButton;
	final SettingNextClickListener parent;

	ConfirmDialogYesListener(final SettingNextClickListener parent,
			final TableLayout conditionLayout,
			final LinearLayout inputLayout, final RadioGroup radioGroup,
			final Button nextButton) {
		this.parent = parent;
		this.conditionLayout = conditionLayout;
		this.inputLayout = inputLayout;
		this.friendsGroup = radioGroup;
		this.nextButton = nextButton;
	}

	@Override
	public final void onClick(final DialogInterface dialog, final int which) {
		conditionLayout.setVisibility(View.GONE);
		inputLayout.setVisibility(View.GONE);
		friendsGroup.setVisibility(View.VISIBLE);
		nextButton.setText("完成");
	}
}
