/*
 * Handles OK in the recipient-id dialog of the gift path: it reads the typed id, refuses an empty
 * one with a toast, and otherwise closes the dialog and opens a quantity picker.
 */
package com.dalnono.base.ui;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.Toast;

import com.dalnono.base.model.restapi.UserGoodsItem;
import com.dalnono.base.util.DialogUtils;

final class GiftInputListener implements DialogInterface.OnClickListener {
	final ItemUseListener parent;

	private final EditText input;
	private final UserGoodsItem item;

	GiftInputListener(ItemUseListener parent, EditText input, UserGoodsItem item) {
		this.parent = parent;
		this.input = input;
		this.item = item;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		String pid = this.input.getText().toString();
		if ((pid == null) || (pid.length() <= 0)) {
			Toast.makeText(this.parent.parent.activity, "请输入对方的用户ID!", Toast.LENGTH_LONG).show();
			return;
		}

		dialog.dismiss();
		// The picker is given the item's ItemCount, and the id is passed on still as a string;
		// GiftQuantityCallback turns it into an int.
		DialogUtils.showNumberPicker(this.parent.parent.activity, "请选择您想赠送的数量", this.item.ItemCount, new GiftQuantityCallback(this, this.item, pid));
	}
}
