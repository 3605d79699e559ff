/*
 * On click, asks in an alert dialog whether to clear the typed input. The owner is the activity
 * reached through the prop listener's adapter.
 */
package com.dalnono.base.ui;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

final class ClearInputClickListener implements View.OnClickListener {

	final PropApplyClickListener listener;
	private final EditText inputText;
	
	ClearInputClickListener(PropApplyClickListener listener, EditText inputText) {
		this.listener = listener;
		this.inputText = inputText; 
	}
	
	@Override
	public void onClick(View v) {
		AlertDialog.Builder builder = new AlertDialog.Builder(listener.adapter.activity);
		builder.setTitle("爱墙");
		builder.setMessage("您确认要清空已输入的内容？");
		
		// Only the positive button clears the field, through ClearInputConfirmListener.
		builder.setPositiveButton("确定", new ClearInputConfirmListener(this, inputText));
		// A null listener makes cancel only close the dialog.
		builder.setNegativeButton("取消", null);
		
		builder.show();
	}

}
