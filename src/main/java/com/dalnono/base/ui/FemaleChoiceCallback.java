/*
 * Turns a pick from a list of user profiles into a dating-room action. A profile with a positive
 * UserId goes to the listener's gift flow through onSelectLoveFemale. Any other profile instead
 * sends a MaleChoose with count 0 and with the gift and user ids set to -1.
 */
package com.dalnono.base.ui;

import com.dalnono.base.model.restapi.UserProfile;
import com.dalnono.base.model.xmpp.DatingMaleChoose;
import com.dalnono.base.model.xmpp.element.MaleChoose;

import java.util.List;

final class FemaleChoiceCallback implements UserChoiceCallback {
	final DatingRoomXmppListener listener;
	private final List profiles;

	FemaleChoiceCallback(DatingRoomXmppListener listener, List profiles) {
		this.listener = listener;
		this.profiles = profiles;
	}

	@Override
	public final void onUserChosen(int id) {
		// id is used as an index into profiles, so it must lie in 0..size-1. An entry whose UserId
		// is 0 or less stands for picking no one.
		UserProfile profile = (UserProfile) profiles.get(id);
		if (profile.UserId > 0) {
			listener.onSelectLoveFemale(profile);
		} else {
			// no one chosen: send an empty choice

			final DatingMaleChoose onMaleChoose = new DatingMaleChoose();
			final MaleChoose mc = new MaleChoose();
			mc.setCount(0);
			mc.setGiftId(-1);
			mc.setSelectedUserId(-1);
			onMaleChoose.setMaleChoose(mc);

			listener.mDatingRoomActivity.sendDatingMessage(onMaleChoose);
		}
	}
}
