/*
 * Receives a list-dialog choice: the chosen text is mapped to its code through ListValues, stored
 * in the search activity's conditions under the key given at construction, then shown in the view.
 */
package com.dalnono.base.ui;

import android.widget.TextView;

import com.dalnono.base.util.DialogCallback;
import com.dalnono.base.util.ListValues;

import java.util.List;

final class CityCodeSelectHandler extends DialogCallback {

	private final List list;
	private final String key;
	private final TextView view;
	final SearchFriendActivity activity;

	CityCodeSelectHandler(final SearchFriendActivity activity, final List list,
			final String type, final TextView view) {
		this.activity = activity;
		this.list = list;
		key = type;
		this.view = view;
	}

	/**
	 * The parameter key is the chosen text; this.key is the condition name.
	 */
	public final void onChoice(final String key) {
		final int code = ListValues.findCodeByValue(list, key);
		this.activity.conditions.put(this.key, code);
		view.setText(key);
	}

}
