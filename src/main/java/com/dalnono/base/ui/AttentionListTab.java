/*
 * Supplies the attention-list tab. load requests the attention list of the activity's
 * targetPersonId and, only on a non-null response with code 0, stores the users in the activity's
 * profiles and passes them to addProfiles. Otherwise profiles keeps whatever value the caller set.
 */
package com.dalnono.base.ui;

import com.dalnono.base.R;
import com.dalnono.base.service.restapi.DefaultRestApiClient;
import com.dalnono.base.service.restapi.request.GetAttentionListRequest;
import com.dalnono.base.service.restapi.response.AttentionUsersResponse;

final class AttentionListTab extends UserListTabBase {
	final UserListActivity activity2;
	
	AttentionListTab(UserListActivity activity) {
		super(activity);
		
		activity2 = activity;
	}

	@Override	
	public void load() {
		GetAttentionListRequest req = new GetAttentionListRequest();
		req.setPid(this.activity2.targetPersonId);
		
		AttentionUsersResponse resp = 
			(AttentionUsersResponse)DefaultRestApiClient.getInstance().execute(this.activity2, req);
		
		if (resp != null && resp.getCode() == 0) {
			this.activity2.profiles = resp.getAttentionUsers();
			this.activity2.addProfiles(this.activity2.profiles);
		}
	}

	@Override
	public String getTitle() {
		return (String)this.activity2.getText(R.string.attention_list);
	}
}
