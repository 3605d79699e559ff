/*
 * Click listener that asks for confirmation before clearing an input field; confirming runs
 * ConfirmClearListener, which empties it.
 */
package com.dalnono.base.ui;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

final class ClearInputListener implements View.OnClickListener {

	final DatingRoomActivity activity;
	
	private final EditText input;
	
	ClearInputListener(DatingRoomActivity activity, EditText input) {
		this.activity = activity;
		this.input = input;
	}
	
	@Override
	public final void onClick(View v) {
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
    	builder.setTitle("提示");
    	builder.setMessage("您确认要清空已输入的内容？");
    	builder.setPositiveButton("确定", new ConfirmClearListener(this, input));
    	// A null listener means cancelling only closes the dialog and leaves the text as it is.
    	builder.setNegativeButton("取消", null);
    	builder.show();
	}
}
