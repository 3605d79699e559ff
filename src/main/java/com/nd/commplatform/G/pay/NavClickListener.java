/*
 * Sends a click on SimpleActionContent's first button to content 1112 and on its second to 1107,
 * both without params; clicks from any other view do nothing.
 */
package com.nd.commplatform.G.pay;

import android.view.View;

import com.nd.commplatform.session.ExitHelper;

final class NavClickListener implements View.OnClickListener {
	@Override
	public final void onClick(View v) {
		if (v == owner.firstButton) {
			ExitHelper.openContent(1112, null);
		} else if (v == owner.secondButton) {
			ExitHelper.openContent(1107, null);
		}
	}

	NavClickListener(SimpleActionContent owner) {
		this.owner = owner;

	}

	NavClickListener(SimpleActionContent owner, byte unused) {
		this(owner);
	}

	final SimpleActionContent owner;
}
