/*
 * On click, opens a message dialog with the full MessageContent of its CenterMessage. The message
 * is bound once in the constructor, and the MainActivity owns the dialog.
 */
package com.dalnono.base.ui;

import android.view.View;

import com.dalnono.base.model.restapi.CenterMessage;
import com.dalnono.base.util.DialogUtils;

final class CenterMessageDetailClickListener2 implements View.OnClickListener {
 
	final MainActivity activity;
	
	private final CenterMessage message;
	
	CenterMessageDetailClickListener2(MainActivity activity, CenterMessage message) {
		this.activity = activity;
		this.message = message;
	}
	
	@Override
	public void onClick(View v) {
		DialogUtils.showMessageDialog(activity, "详细信息", message.MessageContent);
	}

}
