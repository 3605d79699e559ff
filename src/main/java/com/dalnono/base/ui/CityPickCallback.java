/*
 * Receives the child picked in the grouped province/city dialog that ConditionOptionClickListener
 * builds. It stores the chosen entry's numeric code in the activity's conditions map and shows its
 * label in the target text view. The label list and the entity result must have the same nested
 * shape, because both are indexed by the same group and child positions.
 */
package com.dalnono.base.ui;

import android.widget.TextView;

import com.dalnono.base.model.ExpandableListResult;
import com.dalnono.base.model.database.DataEntity;
import com.dalnono.base.util.DialogCallback;

import java.util.List;

final class CityPickCallback extends DialogCallback {
	final ConditionOptionClickListener parent;
	private final List list;
	private final ExpandableListResult result;
	private final TextView view;

	CityPickCallback(
			final ConditionOptionClickListener parent, final List list,
			final ExpandableListResult result, final TextView view) {
		this.parent = parent;
		this.list = list;
		this.result = result;
		this.view = view;
	}

	@Override
	public final void onChildSelected(final int groupPosition,
			final int childPosition) {
		final String text = ((List<String>) list.get(groupPosition))
				.get(childPosition);
		// These are the same positions into the entity lists. Child 0 of each group is the
		// prepended whole-province entry, whose code is the province's own.
		final int code = ((List<DataEntity>) result.getItemsDataEntityList()
				.get(groupPosition)).get(childPosition).getCode();
		// The code is stored under "JobCityCode", the key the conditions start with.
		parent.activity.conditions.put("JobCityCode", String.valueOf(code));
		view.setText(text);
	}
}
