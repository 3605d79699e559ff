/*
 * Supplies the friends tab. load requests the friends of the activity's targetPersonId and, only
 * on a non-null response with code 0, stores them in the activity's profiles and passes them to
 * addProfiles. Any other outcome leaves profiles as the caller set it.
 */
package com.dalnono.base.ui;

import com.dalnono.base.R;
import com.dalnono.base.service.restapi.DefaultRestApiClient;
import com.dalnono.base.service.restapi.request.GetFriendListRequest;
import com.dalnono.base.service.restapi.response.UserFriendsResponse;

final class FriendsListTab extends UserListTabBase {
	final UserListActivity activity4;
	
	FriendsListTab(UserListActivity activity) {
		super(activity);
		
		this.activity4 = activity;
	}

	@Override
	public void load() {
		GetFriendListRequest req = new GetFriendListRequest();
		req.setPid(this.activity4.targetPersonId);
		
		UserFriendsResponse resp = 
			(UserFriendsResponse)DefaultRestApiClient.getInstance().execute(this.activity4, req);
		
		if (resp != null && resp.getCode() == 0) {
			this.activity4.profiles = resp.getUserFriends();
			this.activity4.addProfiles(this.activity4.profiles);
		}
	}

	@Override
	public String getTitle() {
		return (String)this.activity4.getText(R.string.friends_list);
	}
}
