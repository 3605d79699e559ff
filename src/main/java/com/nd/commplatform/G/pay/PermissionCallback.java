/*
 * Applies permissions fetched from the server to the account settings page. It highlights the
 * add-friend option, sets payPasswordSwitch and stores the result on the owner.
 */
package com.nd.commplatform.G.pay;

import android.view.View;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdAddFriendPermission;
import com.nd.commplatform.entry.NdPermission;
import com.nd.commplatform.util.CacheCleaner;

final class PermissionCallback extends NdCallbackListener {

	@Override
	public final void callback(int error, Object data) {

		NdPermission ndPermission = (NdPermission) data;

		owner.notifyLoadStatus(false);

		if (error == 0) {
			if (null == ndPermission) {
				return;
			}
			
			// 0 selects everyoneOption and 2 selects friendsOption; any other value, such as 1,
			// keeps noneOption. SaveClickListener writes these same codes.
			View option = owner.noneOption;
			NdAddFriendPermission addFriendPermission = ndPermission.getAddFriendPermission();
			if (null != addFriendPermission) {
				if (addFriendPermission.getCanAddFriend() == 0) {
					option = owner.everyoneOption;
				}
				if (addFriendPermission.getCanAddFriend() == 2) {
					option = owner.friendsOption;
				}
				owner.highlightOption(option);
			}
			
			// The switch is left alone when no pay password setting arrives; only value 1 checks
			// it.
			if (null != ndPermission.getCanPayPassword()) {
				owner.payPasswordSwitch.setChecked(ndPermission.getCanPayPassword().value() == 1);
			}
			
		}
		else {
			CacheCleaner.showError(owner.getContext(), error);
		}
		// Stored even on error, so permission may become null.
		owner.permission = ndPermission;
	}

	PermissionCallback(AccountSettingsContent owner) {
		super();
		this.owner = owner;
	}

	final AccountSettingsContent owner;
}
