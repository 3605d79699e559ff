/*
 * Receives the title chosen in the FAQ dialog and writes it into the element at position index of
 * the list. That element must be an EditText, or the cast fails.
 */
package com.dalnono.base.ui;

import android.widget.EditText;

import com.dalnono.base.util.DialogCallback;

import java.util.List;

final class ConditionInputCallback extends DialogCallback {
	final ConditionEditClickListener parent;
	private final List list;
	private final int index;

	ConditionInputCallback(final ConditionEditClickListener parent,
			final List list, final int index) {
		this.parent = parent;
		this.list = list;
		this.index = index;
	}

	@Override
	public final void onTitleChosen(final String value) {
		((EditText) list.get(index)).setText(value);
	}
}
