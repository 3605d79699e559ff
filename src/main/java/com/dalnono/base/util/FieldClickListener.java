/*
 * Click handler that ProfileFieldBinder.bindProfile attaches to an editable field. It keeps the
 * field's metadata captured at bind time and passes it unchanged to ProfileFieldBinder.showEditor,
 * which chooses the dialog.
 */
package com.dalnono.base.util;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.dalnono.base.model.enums.RestApiDataTypes;

final class FieldClickListener implements View.OnClickListener {
    private final Activity activity;
    private final TextView textView;
    private final String tag;
    private final RestApiDataTypes dataType;
    private final boolean isSubCode;
    private final int subCodeLength;
    private final int strMaxLength;
    private final String ParentCodeName;
    private final String name;

    FieldClickListener(Activity activity, TextView textView, String tag, RestApiDataTypes dataType, boolean isSubCode, int subCodeLength, int strMaxLength, String ParentCodeName, String name) {
        this.activity = activity;
        this.textView = textView;
        this.tag = tag;
        this.dataType = dataType;
        this.isSubCode = isSubCode;
        this.subCodeLength = subCodeLength;
        this.strMaxLength = strMaxLength;
        this.ParentCodeName = ParentCodeName;
        this.name = name;
    }

    @Override
    public final void onClick(View view) {
        // The stored textView, not the clicked view, is passed on, because the listener may sit on
        // the parent RelativeLayout while the label to read and rewrite is the TextView.
        ProfileFieldBinder.showEditor(activity, textView, tag, dataType, isSubCode, subCodeLength, strMaxLength, ParentCodeName, name);
    }
}
