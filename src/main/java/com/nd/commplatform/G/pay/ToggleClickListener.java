/*
 * On click, calls submitAccount when ThirdAccountBindContent finds no bound type for its current
 * platform, and submitBind when one is found.
 */
package com.nd.commplatform.G.pay;

import android.view.View;

final class ToggleClickListener implements View.OnClickListener {
	@Override
	public final void onClick(View v) {
		if (owner.findBindedType(owner.platform) == null) {
			owner.submitAccount();
		} else {
			owner.submitBind();
		}
	}
	ToggleClickListener(ThirdAccountBindContent owner) {
		this.owner = owner;
	}
	ToggleClickListener(ThirdAccountBindContent owner, byte unused) {
		this(owner);
	}
	final ThirdAccountBindContent owner;
}
