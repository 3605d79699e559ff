/*
 * Expandable-list adapter over a list of group labels and a parallel list of child-label lists.
 * Both kinds of row are drawn as plain TextViews by one helper. Index g of children must hold the
 * children of group g.
 */
package com.dalnono.base.util;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import java.util.List;

public final class GroupedListAdapter extends BaseExpandableListAdapter {
	Context context;
	List<String> groups;
	List<List<String>> children;

	public GroupedListAdapter(Context context, List<String> groups,
			List<List<String>> children) {
		this.context = context;
		this.groups = groups;
		this.children = children;
	}

	@Override
	public final Object getChild(int groupPosition, int childPosition) {
		// An out-of-range group or child index throws from List.get.
		return children.get(groupPosition).get(childPosition);
	}

	@Override
	public final long getChildId(int groupPosition, int childPosition) {
		// The ids are positions, which is why hasStableIds reports false.
		return childPosition;
	}

	@Override
	public final int getChildrenCount(int groupPosition) {
		return children.get(groupPosition).size();
	}

	@Override
	public final View getChildView(int groupPosition, int childPosition,
			boolean isLastChild, View convertView, ViewGroup parent) {
		// convertView is ignored, so a new TextView is built for every row.
		return createItemView(children.get(groupPosition).get(childPosition));
	}

	@Override
	public final Object getGroup(int groupPosition) {
		return groups.get(groupPosition);
	}

	@Override
	public final int getGroupCount() {
		return groups.size();
	}

	@Override
	public final long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public final View getGroupView(int groupPosition, boolean isExpanded,
			View convertView, ViewGroup parent) {
		return createItemView(groups.get(groupPosition));
	}

	private TextView createItemView(String value) {
		AbsListView.LayoutParams lp = new AbsListView.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, 64);
		TextView textView = new TextView(context);
		textView.setLayoutParams(lp);

		textView.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
		// The 60-pixel left inset applies to both groups and children, so the two kinds of row
		// line up.
		textView.setPadding(60, 0, 0, 0);
		textView.setText(value);

		return textView;
	}

	@Override
	public final boolean hasStableIds() {
		return false;
	}

	@Override
	public final boolean isChildSelectable(int groupPosition, int childPosition) {
		// Every child is selectable, which lets ChildClickListener receive clicks on it.
		return true;
	}

}
