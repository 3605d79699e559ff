/*
 * Supplies the fans tab. load asks for the fans of the activity's targetPersonId and, only on a
 * non-null response with code 0, stores them in the activity's profiles and passes them to
 * addProfiles. Otherwise profiles is left as the caller set it.
 */
package com.dalnono.base.ui;

import com.dalnono.base.R;
import com.dalnono.base.service.restapi.DefaultRestApiClient;
import com.dalnono.base.service.restapi.request.GetFansListRequest;
import com.dalnono.base.service.restapi.response.FansUsersResponse;

final class FansListTab extends UserListTabBase {
	final UserListActivity activity3;
	
	FansListTab(UserListActivity activity) {
		super(activity);
		
		activity3 = activity;
	}

	@Override	
	public void load() {
		GetFansListRequest req = new GetFansListRequest();
		req.setPid(this.activity3.targetPersonId);
		
		FansUsersResponse resp = 
			(FansUsersResponse)DefaultRestApiClient.getInstance().execute(this.activity3, req);
		
		if (resp != null && resp.getCode() == 0) {
			this.activity3.profiles = resp.getFansUsers();
			this.activity3.addProfiles(this.activity3.profiles);
		}
	}
	
	@Override
	public String getTitle() {
		return (String)this.activity3.getText(R.string.fans_list);
	}
}
