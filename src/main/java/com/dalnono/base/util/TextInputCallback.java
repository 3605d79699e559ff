/*
 * Handles text typed into a profile field's input dialog. Blank or whitespace-only input shows a
 * prompt and changes nothing, and unchanged input does nothing. Any other input updates the label
 * and is sent to the server as typed.
 */
package com.dalnono.base.util;

import android.app.Activity;
import android.widget.TextView;
import android.widget.Toast;

final class TextInputCallback extends DialogCallback {
    private final Activity activity;
    private final String oldValue;
    private final TextView textView;
    private final String name;
    private final String tag;

    TextInputCallback(Activity activity, String oldValue, TextView textView, String name, String tag) {
        this.activity = activity;
        this.oldValue = oldValue;
        this.textView = textView;
        this.name = name;
        this.tag = tag;
    }

    @Override
    public final void onInput(String inputValue) {
        // Trimming applies only to the blank check, so " Tom" is saved with its space and counts
        // as different from "Tom".
        if (inputValue.trim().length() <= 0) {
            Toast.makeText(activity, "请输入内容！", Toast.LENGTH_SHORT).show();
        } else if (!inputValue.equals(oldValue)) {
            textView.setText(name + "：" + inputValue);
            ProfileFieldBinder.updateField(activity, tag, inputValue);
        }
    }
}
