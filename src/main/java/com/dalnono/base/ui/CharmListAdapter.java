/*
 * Shows activity.charms as a list. The array is read afresh on every call, so a replaced array
 * appears after notifyDataSetChanged. getView reuses a recycled row when given one and otherwise
 * inflates charm_ranking_item. It then fills in the rank, name, age, job location and charm value,
 * and loads the avatar.
 */
package com.dalnono.base.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalnono.base.R;
import com.dalnono.base.model.enums.ImageTypes;
import com.dalnono.base.model.restapi.Charm;
import com.dalnono.base.service.database.DataQueries;
import com.dalnono.base.util.ImageUtils;

/**
 * One charm_ranking_item row per entry of activity.charms (empty until loaded).
 */
final class CharmListAdapter extends BaseAdapter
{
	final CharmListActivity activity;
	private final LayoutInflater inflater;

	CharmListAdapter(CharmListActivity activity, Context context)
	{
		this.activity = activity;
		inflater = LayoutInflater.from(context);
	}

	@Override
	public final int getCount()
	{
		// A null array means nothing is loaded yet. Reporting 0 keeps the list from calling
		// getItem or getView on it.
		return activity.charms == null ? 0 : activity.charms.length;
	}

	@Override
	public final Object getItem(int position)
	{
		return activity.charms[position];
	}

	@Override
	public final long getItemId(int position)
	{
		return position;
	}

	@Override
	public final View getView(int position, View view, ViewGroup parent)
	{
		// A recycled row is reused as it is. Every field is set below, so no text from an earlier
		// row survives.
		if (view == null)
		{
			view = inflater.inflate(R.layout.charm_ranking_item, null);
		}
		// The age and charm labels are fixed prefixes joined with the numbers. The location text
		// comes from DataQueries, keyed by the charm's JobCityCode.
		Charm charm = activity.charms[position];
		((TextView) view.findViewById(R.id.charmNo)).setText(String.valueOf(charm.UserIndex));
		((TextView) view.findViewById(R.id.userName)).setText(charm.UserName);
		((TextView) view.findViewById(R.id.age)).setText("年龄：" + charm.Age);
		((TextView) view.findViewById(R.id.JobProvince)).setText(DataQueries.queryDisplayText(activity, "JobCityCode", charm.JobCityCode, 3, "JobProvinceCode"));
		((TextView) view.findViewById(R.id.Charm)).setText("魅力值：" + charm.Charm);
		// Loaded as a UserAvatar image into the row's itemPic view.
		ImageUtils.loadImage(activity, ImageTypes.UserAvatar, charm.Avatar, (ImageView) view.findViewById(R.id.itemPic));
		return view;
	}
}
