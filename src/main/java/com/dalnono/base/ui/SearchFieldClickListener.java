/*
 * Opens the matching chooser when a search-condition field is tapped, the branch being picked by
 * the condition key.
 */
package com.dalnono.base.ui;

import android.view.View;
import android.widget.TextView;

final class SearchFieldClickListener implements View.OnClickListener {

	private final TextView view;

	private final String key;
	final SearchFriendActivity activity;

	SearchFieldClickListener(final SearchFriendActivity activity,
			final String type, final TextView editView) {
		this.activity = activity;
		key = type;
		view = editView;
	}

	public final void onClick(final View v) {
		// Hometown city is kept out of this branch so that the next one passes the stored
		// HometownProvinceCode instead of -1; ageCode opens the age dialog only when it is not a
		// key in conditions.
		if (activity.conditions.containsKey(key) && !key.equals("HometownCityCode")) {
			SearchFriendActivity.showConditionChooser(activity, key, -1, view);
		}
		else if (key.equals("HometownCityCode")) {
			SearchFriendActivity.showConditionChooser(activity, key, (Integer) activity.conditions
					.get("HometownProvinceCode"), view);
		} else if (key.equals("ageCode")) {
			activity.showAgeRangeDialog(view);
		}
	}
}
