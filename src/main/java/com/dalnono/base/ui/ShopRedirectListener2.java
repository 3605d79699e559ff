/*
 * OK handler for the shop prompt: it starts ShoppingActivity from the love-wall activity with a
 * fixed selected item id.
 */
package com.dalnono.base.ui;

import android.content.DialogInterface;
import android.content.Intent;

final class ShopRedirectListener2 implements DialogInterface.OnClickListener {
	final ShopRedirectRunnable parent;

	ShopRedirectListener2(ShopRedirectRunnable parent) {
		this.parent = parent;
	}

	@Override
	public void onClick(DialogInterface d, int which) {
		// This uses MagnifierUseCallback's activity, not the Activity that ShopRedirectRunnable
		// shows its dialog in.
		Intent intent = new Intent(this.parent.parent.activity, ShoppingActivity.class);
		intent.putExtra(SelectedItemIdKey.Int_SelectedItemId.name(), 47);
		this.parent.parent.activity.startActivity(intent);
	}
}
