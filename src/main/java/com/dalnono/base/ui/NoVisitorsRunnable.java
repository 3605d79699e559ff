/*
 * Shows a short toast saying the paper has no visitors yet.
 */
package com.dalnono.base.ui;

import android.widget.Toast;

final class NoVisitorsRunnable implements Runnable {
	final LovewallVisitorsCallback parent;

	NoVisitorsRunnable(LovewallVisitorsCallback parent) {
		this.parent = parent;
	}

	@Override
	public void run() {
		Toast.makeText(this.parent.activity, "尚未有任何来访者", Toast.LENGTH_SHORT).show();
	}
}
