package com.nd.commplatform.product;

import android.view.View;

import com.nd.commplatform.NdCallbackListener;

/** The purchase is over (the facade has told the user): the inputs come back. */
final class BuyCallback extends NdCallbackListener {
	BuyCallback(ProductDetailPage owner) {
		super();
		this.owner = owner;
	}

	final ProductDetailPage owner;

	@Override
	public final void callback(int code, Object data) {
		owner.progressBar.setVisibility(View.GONE);
		owner.enableInputs();
	}
}
