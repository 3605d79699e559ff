/*
 * On a long press, a dialog asks whether to delete the row's message. Confirming hands the stored
 * position and item to SysMsgDeleteClickListener.
 */
package com.dalnono.base.ui;

import android.app.AlertDialog;
import android.view.View;

final class SysMsgLongClickListener
    implements android.view.View.OnLongClickListener
{
    final SysMsgAdapter adapter;
    private final int position;
    private final SysMsgItem message;

    SysMsgLongClickListener(SysMsgAdapter sysmsgadapter, int i, SysMsgItem sysmsgitem)
    {
        super();
        adapter = sysmsgadapter;
        position = i;
        message = sysmsgitem;
    }

    @Override
    public final boolean onLongClick(View view)
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(adapter.activity);
        builder.setTitle("\u6D88\u606F\u4E2D\u5FC3");
        builder.setMessage("\u786E\u8BA4\u5220\u9664\u8BE5\u6D88\u606F\uFF1F");
        // A null listener means the negative button only dismisses the dialog.
        builder.setNegativeButton("\u53D6\u6D88", null);
        builder.setPositiveButton("\u786E\u5B9A", new SysMsgDeleteClickListener(this, position, message));
        builder.show();
        // Returning true consumes the long press, so the row's normal click does not also fire.
        return true;
    }
}
