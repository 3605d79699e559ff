/*
 * On click, asks the input method manager to toggle the soft keyboard, showing it if hidden and
 * hiding it if shown; HIDE_NOT_ALWAYS leaves a keyboard that was shown with SHOW_FORCED open.
 */
package com.dalnono.base.ui;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

final class SoftKeyboardToggleListener implements View.OnClickListener {

	final RegisterSetPasswordActivity activity;

	SoftKeyboardToggleListener(final RegisterSetPasswordActivity activity) {
		this.activity = activity;
	}

	public final void onClick(final View v) {
		final InputMethodManager imm = (InputMethodManager) activity
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
	}
}
