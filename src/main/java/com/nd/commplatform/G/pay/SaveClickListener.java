/*
 * Builds an NdPermission from the selected add-friend option and payPasswordSwitch and sends it
 * through PlatformManager.setPermission; SaveCallback handles the reply.
 */
package com.nd.commplatform.G.pay;

import android.view.View;

import com.nd.commplatform.PlatformManager;
import com.nd.commplatform.entry.NDCanPayPassword;
import com.nd.commplatform.entry.NdAddFriendPermission;
import com.nd.commplatform.entry.NdPermission;

final class SaveClickListener implements View.OnClickListener {
	@Override
	public final void onClick(View v) {

		View option = owner.currentSelection();
		// everyoneOption gives 0, friendsOption 2, and any other selection 1. friendsOption first
		// takes the else branch as 1, and the second test then overrides it to 2.
		int canAddFriend = 0;
		if (option == owner.everyoneOption) {
			canAddFriend = 0;
		} else {
			canAddFriend = 1;
		}
		
		if (option == owner.friendsOption) {
			canAddFriend = 2;
		}

		NdPermission ndPermission = new NdPermission();
		
		NdAddFriendPermission addFriendPermission = new NdAddFriendPermission();
		addFriendPermission.setCanAddFriend(canAddFriend);
		
		ndPermission.setAddFriendPermission(addFriendPermission);
		// A checked switch is sent as 1 and an unchecked one as 0, the same coding
		// PermissionCallback reads back.
		ndPermission.setCanPayPassword(new
				NDCanPayPassword(owner.payPasswordSwitch.isChecked() ?
						1 : 0));

		SaveCallback callback = new SaveCallback(this);
		owner.notifyLoadStatus(false);
		owner.add(2, callback, true);
		owner.notifyLoadStatus(true);
		PlatformManager.getInstance().setPermission(ndPermission, owner.getContext(),
				callback);
	}
	/**
	 * Private, so other classes build this listener through the constructor with the byte.
	 */
	private SaveClickListener(AccountSettingsContent owner) {
		this.owner = owner;
	}
	SaveClickListener(AccountSettingsContent owner, byte unused) {
		this(owner);
	}
	final AccountSettingsContent owner;
}
