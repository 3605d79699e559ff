/*
 * Opens MainTableActivtity for one user profile when its view is clicked. The profile's UserId is
 * passed as an int extra under the Int_TargetPersonId key name, and the adapter's activity starts
 * the new screen.
 */
package com.dalnono.base.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.dalnono.base.model.restapi.UserProfile;

final class ProfileOpenListener implements View.OnClickListener
{
	final UserProfileAdapter adapter;
	private final UserProfile profile;

	ProfileOpenListener(UserProfileAdapter adapter, UserProfile profile)
	{
		this.adapter = adapter;
		this.profile = profile;
	}

	@Override
	public final void onClick(View view)
	{
		Intent intent = new Intent(this.adapter.activity, MainTableActivtity.class);
		Bundle bundle = new Bundle();
		bundle.putInt(IntentExtraKey.Int_TargetPersonId.name(), this.profile.UserId);
		intent.putExtras(bundle);
		this.adapter.activity.startActivity(intent);
	}
}
