/*
 * Handles a choice from a single-choice list dialog for a coded profile field. When the chosen
 * text differs from the old one, it maps the text back to its code with
 * ListValues.findCodeByValue, sets the label to "name：text" and sends the code to the server.
 */
package com.dalnono.base.util;

import android.app.Activity;
import android.widget.TextView;

import com.dalnono.base.model.database.DataEntity;

import java.util.List;

final class ListSelectCallback extends DialogCallback {
    private final String oldValue;
    private final List<DataEntity> dataList;
    private final TextView textView;
    private final String name;
    private final Activity activity;
    private final String tag;

    ListSelectCallback(String oldValue, List<DataEntity> dataList, TextView textView, String name, Activity activity, String tag) {
        this.oldValue = oldValue;
        this.dataList = dataList;
        this.textView = textView;
        this.name = name;
        this.activity = activity;
        this.tag = tag;
    }

    @Override
    public final void onChoice(String text) {
        // oldValue comes from the label text and is never null, so equals is safe to call on it.
        if (!oldValue.equals(text)) {
            int code = ListValues.findCodeByValue(dataList, text);
            textView.setText(name + "：" + text);
            ProfileFieldBinder.updateField(activity, tag, String.valueOf(code));
        }
    }
}
