/*
 * Handles a pick from a two-level grouped choice dialog for a profile field. It builds the display
 * text as "group-child" from the group value and the child value. If that text differs from the
 * old one, it sends the child's code to the server through ProfileFieldBinder.updateField and
 * rewrites the label.
 */
package com.dalnono.base.util;

import android.app.Activity;
import android.widget.TextView;

import com.dalnono.base.model.ExpandableListResult;
import com.dalnono.base.model.database.DataEntity;

final class ExpandableSelectCallback extends DialogCallback {
    private final ExpandableListResult dataList;
    private final String oldValue;
    private final Activity activity;
    private final String tag;
    private final TextView textView;
    private final String name;

    ExpandableSelectCallback(ExpandableListResult dataList, String oldValue, Activity activity, String tag, TextView textView, String name) {
        this.dataList = dataList;
        this.oldValue = oldValue;
        this.activity = activity;
        this.tag = tag;
        this.textView = textView;
        this.name = name;
    }

    @Override
    public final void onChildSelected(int groupPosition, int childPosition) {
        // The group list and the item lists share groupPosition, so there must be one inner list
        // per group, in the same order. Example: group "A" with child "B" gives "A-B", which is
        // compared with the label text after "：".
        String selectedText = dataList.getGroupDataEntities().get(groupPosition).value + "-" + dataList.getItemsDataEntityList().get(groupPosition).get(childPosition).value;
        if (!selectedText.equals(oldValue)) {
            DataEntity dataEntity = dataList.getItemsDataEntityList().get(groupPosition).get(childPosition);

            ProfileFieldBinder.updateField(activity, tag, String.valueOf(dataEntity.code));
            textView.setText(name + "：" + dataList.getGroupDataEntities().get(groupPosition).value + "-" + dataList.getItemsDataEntityList().get(groupPosition).get(childPosition).value);
        }
    }
}
