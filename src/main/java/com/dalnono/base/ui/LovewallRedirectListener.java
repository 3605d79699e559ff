/*
 * OK handler for the love-wall prompt on a paper item: it starts LovewallTabActivity from the item
 * list activity.
 */
package com.dalnono.base.ui;

import android.content.DialogInterface;
import android.content.Intent;

final class LovewallRedirectListener implements DialogInterface.OnClickListener {
	final ItemUseListener parent;

	LovewallRedirectListener(ItemUseListener parent) {
		this.parent = parent;
	}

	@Override
	public void onClick(DialogInterface d, int which) {
		Intent intent = new Intent(this.parent.parent.activity, LovewallTabActivity.class);
		this.parent.parent.activity.startActivity(intent);
	}
}
