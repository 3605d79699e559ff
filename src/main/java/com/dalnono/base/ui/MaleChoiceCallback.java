/*
 * Turns a pick from a list of profiles into a FemaleChoose dating message carrying the picked
 * user's id, sent through the dating room activity.
 */
package com.dalnono.base.ui;

import com.dalnono.base.model.restapi.UserProfile;
import com.dalnono.base.model.xmpp.DatingFemaleChoose;
import com.dalnono.base.model.xmpp.element.FemaleChoose;

import java.util.List;

final class MaleChoiceCallback implements UserChoiceCallback {
	final DatingRoomXmppListener listener;
	private final List profiles;

	MaleChoiceCallback(DatingRoomXmppListener listener, List profiles) {
		this.listener = listener;
		this.profiles = profiles;
	}

	@Override
	public final void onUserChosen(int id) {
		// id indexes profiles. Unlike FemaleChoiceCallback, this path has no UserId check, so
		// whatever id the picked entry holds is sent.
		UserProfile profile = (UserProfile) profiles.get(id);
		
		DatingFemaleChoose girlChoose = new DatingFemaleChoose();
		FemaleChoose gc = new FemaleChoose();
		gc.setSelectedUserId(profile.UserId);
		girlChoose.setFemaleChoose(gc);
		listener.mDatingRoomActivity.sendDatingMessage(girlChoose);
	}
}
