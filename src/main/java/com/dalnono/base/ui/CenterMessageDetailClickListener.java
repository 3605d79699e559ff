/*
 * Click handler that shows the MessageContent of the CenterMessage fixed at construction in a
 * message dialog with a fixed title, owned by the given MainActivity.
 */
package com.dalnono.base.ui;

import android.view.View;

import com.dalnono.base.model.restapi.CenterMessage;
import com.dalnono.base.util.DialogUtils;

final class CenterMessageDetailClickListener implements View.OnClickListener {
 
	final MainActivity activity;
	
	private final CenterMessage message;
	
	CenterMessageDetailClickListener(MainActivity activity, CenterMessage message) {
		this.activity = activity;
		this.message = message;
	}
	
	@Override
	public void onClick(View v) {
		DialogUtils.showMessageDialog(activity, "详细信息", message.MessageContent);
	}

}
