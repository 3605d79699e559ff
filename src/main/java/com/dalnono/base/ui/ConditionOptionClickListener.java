/*
 * Handles taps on the setting screen's condition option views, dispatching on each view's String
 * tag. The JobCityCode tag builds a two-level province/city dialog, and CityPickCallback stores
 * the choice. Any other tag is split into an optional min_ or max_ prefix and a base name. The
 * choices are built in code for age and house and queried from the data store otherwise, then
 * CupidSettingActivity.showOptionDialog shows them together with the paired bound view.
 */
package com.dalnono.base.ui;

import android.view.View;
import android.widget.TextView;

import com.dalnono.base.model.ExpandableListResult;
import com.dalnono.base.model.database.DataEntity;
import com.dalnono.base.service.database.DataQueries;
import com.dalnono.base.util.DialogUtils;
import com.dalnono.base.util.ListValues;
import com.dalnono.base.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

final class ConditionOptionClickListener implements View.OnClickListener {
	final CupidSettingActivity activity;
	private final List list;
	private final TextView view;

	ConditionOptionClickListener(final CupidSettingActivity activity,
			final List list, final TextView view) {
		this.activity = activity;
		this.list = list;
		this.view = view;
	}

	@Override
	public final void onClick(final View viewParam) {
		// Views without a String tag are ignored.
		if (viewParam.getTag() != null
				&& viewParam.getTag() instanceof String) {
			final String tag = (String) viewParam.getTag();
			if (tag.equals("JobCityCode")) {
				final ExpandableListResult result = DataQueries
						.buildExpandableResult(activity, "JobProvinceCode",
								"JobCityCode", 3);
				// Prepend a "whole province" entry to each province's cities
				for (int i = 0; i < result.getGroupDataEntities().size(); i++) {
					final DataEntity entity = (DataEntity) result
							.getGroupDataEntities().get(i);
					final DataEntity entityNew = new DataEntity();
					// The added entry reuses the province code, so picking it stores the province
					// code as JobCityCode.
					entityNew.setCode(entity.getCode());
					entityNew.setValue(entity.getValue() + "全境");
					((List) result.getItemsDataEntityList().get(i)).add(0,
							entityNew);
				}
				// The dialog gets plain labels, such as groups [A, B] and items [[A全境, ...], [B全境,
				// ...]]. They are extracted after the whole-province entries are inserted, so
				// labels and entities stay aligned by position.
				final List groups = ListValues.extractValues(result
						.getGroupDataEntities());
				final List items = ListValues.extractNestedValues(result
						.getItemsDataEntityList());
				DialogUtils.showGroupedChoiceDialog(activity, "请选择", groups,
						items, new CityPickCallback(this, items, result, view));
			} else {
				boolean isMinValue = false;
				boolean isMaxValue = false;
				if (tag.startsWith("min_")) {
					isMinValue = true;
				} else if (tag.startsWith("max_")) {
					isMaxValue = true;
				}
				// Both prefixes are four characters long, so substring(4) turns min_age into age.
				// An unprefixed tag is used as it is.
				final String realTag = isMinValue || isMaxValue ? tag
						.substring(4) : tag;
				// For a bound pair, the opposite view is found by tag among list, so min_age looks
				// up max_age. It stays null for unprefixed tags.
				TextView reverseView = null;
				if (isMinValue) {
					reverseView = (TextView) ViewUtils.findViewByTag(list,
							"max_" + realTag, TextView.class);
				}
				if (isMaxValue) {
					reverseView = (TextView) ViewUtils.findViewByTag(list,
							"min_" + realTag, TextView.class);
				}
				List choices = null;
				if (realTag.equals("age")) {
					choices = new ArrayList<DataEntity>();
					// Ages 18 to 100 inclusive give 83 entries, each coded by its own age.
					for (int i = 18; i <= 100; i++) {
						final DataEntity entity = new DataEntity();
						entity.setCode(i);
						entity.setCondition("age");
						entity.setValue(String.valueOf(i) + "岁");
						choices.add(entity);
					}
				} else if (realTag.equals("house")) {
					choices = new ArrayList<DataEntity>();
					final DataEntity entity1 = new DataEntity();
					entity1.setCode(1);
					entity1.setValue("已购房");
					choices.add(entity1);
					final DataEntity entity2 = new DataEntity();
					entity2.setCode(2);
					entity2.setValue("未购房");
					choices.add(entity2);
				} else {
					choices = DataQueries.queryEntitiesByCondition(activity,
							realTag);
				}
				CupidSettingActivity.showOptionDialog(activity, view, reverseView, choices,
						isMinValue, isMaxValue);
			}
		}
	}
}
