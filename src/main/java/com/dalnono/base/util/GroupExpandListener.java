/*
 * Keeps only one group of the grouped-choice list expanded. Each time a group opens, every other
 * group is collapsed.
 */
package com.dalnono.base.util;

import android.widget.ExpandableListView;

final class GroupExpandListener implements ExpandableListView.OnGroupExpandListener {
    private final GroupedListAdapter adapter;
    private final ExpandableListView listView;

    GroupExpandListener(GroupedListAdapter adapter, ExpandableListView listView) {
        this.adapter = adapter;
        this.listView = listView;
    }

    @Override
    public final void onGroupExpand(int size) {
       for(int i = 0; i < adapter.getGroupCount(); i++) {
            // Collapsing a group that is already collapsed has no effect, so no state check is
            // needed.
            if(i != size) {
            	listView.collapseGroup(i);
            }
     }
    }
}
