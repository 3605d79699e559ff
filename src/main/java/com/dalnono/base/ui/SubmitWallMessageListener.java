/*
 * Submit handler of the love wall input panel. It closes the panel, then posts the typed text with
 * the chosen item's id through LoveWallActivity.addPaper.
 */
package com.dalnono.base.ui;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.dalnono.base.model.restapi.GoodsItems;

final class SubmitWallMessageListener implements View.OnClickListener {

	final PropApplyClickListener listener;
	private final Dialog dialog;
	private final GoodsItems item;
	private final EditText inputText;
	
	SubmitWallMessageListener(PropApplyClickListener listener, Dialog dialog, GoodsItems item, EditText inputText) {
		this.listener = listener;
		this.dialog = dialog;
		this.item = item;
		this.inputText = inputText;
	}
	
	@Override
	public void onClick(View v) {
		dialog.dismiss();
		// The text is read after dismissal; the EditText still holds its content.
		LoveWallActivity.addPaper(listener.adapter.activity, item.ItemId, inputText.getText().toString());
	}

}
