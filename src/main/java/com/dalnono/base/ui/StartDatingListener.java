/*
 * Click handler that sends a new DatingStart message, with no fields set, through the activity and
 * then hides the start layout.
 */
package com.dalnono.base.ui;

import android.view.View;

import com.dalnono.base.model.xmpp.DatingStart;

final class StartDatingListener implements View.OnClickListener {

	final DatingRoomActivity activity;
	
	StartDatingListener(DatingRoomActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View v) {
		DatingStart start = new DatingStart();
		activity.sendDatingMessage(start);
		activity.hideStartLayout();
	}
}
