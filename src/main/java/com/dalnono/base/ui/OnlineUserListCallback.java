/*
 * When the online-users request succeeds, casts the response to OnlineDatingUsersResponse, wraps
 * its user array in an OnlineUserAdapter and shows it in a list dialog. The activity comes from
 * the owning ReportRefreshClickListener.
 */
package com.dalnono.base.ui;

import com.dalnono.base.service.restapi.RestApiCallback;
import com.dalnono.base.service.restapi.RestApiResponse;
import com.dalnono.base.service.restapi.response.OnlineDatingUsersResponse;
import com.dalnono.base.util.DialogUtils;

final class OnlineUserListCallback extends RestApiCallback
{
    final ReportRefreshClickListener owner;
    
    OnlineUserListCallback(final ReportRefreshClickListener owner) {
        this.owner = owner;
    }
    
    @Override
    public final void onSuccess(final RestApiResponse restApiResponse) {
        final OnlineDatingUsersResponse onlineDatingUsersResponse = (OnlineDatingUsersResponse)restApiResponse;
        final BaseActivity activity = owner.activity;
        final BaseActivity activity2 = owner.activity;
        // The same activity is passed as both the adapter's BaseActivity and its Context.
        final OnlineUserAdapter adapter = new OnlineUserAdapter(owner.activity, activity2, onlineDatingUsersResponse.getOnlineDatingUsers());
        DialogUtils.showListDialog(activity, "在线用户列表", adapter, null);
    }
}
