/*
 * On click, opens MainTableActivtity for one online user. That user's id goes in a Bundle under
 * the Int_TargetPersonId name, the same key the main menu uses for the logged-in user's id.
 */
package com.dalnono.base.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.dalnono.base.model.restapi.OnlineDatingUser;

final class OpenUserProfileListener implements View.OnClickListener {

	final OnlineUserAdapter owner;
	private final OnlineDatingUser user;
	
	OpenUserProfileListener(OnlineUserAdapter owner, OnlineDatingUser user) {
		this.owner = owner;
		this.user = user;
	}
	
	@Override
	public void onClick(View v) {
		Intent intent = new Intent(owner.activity, MainTableActivtity.class);
		Bundle bundle = new Bundle();
		bundle.putInt(IntentExtraKey.Int_TargetPersonId.name(), user.UserId);
		intent.putExtras(bundle);
		owner.activity.startActivity(intent);
	}

}
