/*
 * A dialog button that only dismisses its dialog; onClick does not touch the goods page it holds.
 */
package com.nd.commplatform.product;

import android.content.DialogInterface;

final class DialogConfirmListener implements DialogInterface.OnClickListener {
	DialogConfirmListener(GoodsListPage owner) {
		this.owner = owner;
	}

	final GoodsListPage owner;

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
