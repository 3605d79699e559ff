/*
 * Sets up account text fields and shows or hides the soft keyboard for them, reaching the input
 * method service through the field's own context.
 */
package com.nd.commplatform.util;

import android.content.Context;
import android.text.InputType;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/** The soft keyboard and the account input fields. */
public class InputHelper {
	/** An account field: one line, no suggestions. */
	public static void configure(EditText edit) {
		edit.setSingleLine(true);
		edit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
	}

	public static void showKeyboard(EditText edit) {
		// The input method shows the keyboard only for a focused view, so focus is taken first.
		edit.requestFocus();
		imm(edit).showSoftInput(edit, InputMethodManager.SHOW_IMPLICIT);
	}

	public static void hideKeyboard(EditText edit) {
		imm(edit).hideSoftInputFromWindow(edit.getWindowToken(), 0);
	}

	private static InputMethodManager imm(EditText edit) {
		return (InputMethodManager) edit.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
	}
}
