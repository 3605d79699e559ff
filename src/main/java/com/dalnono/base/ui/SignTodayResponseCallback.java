/*
 * On a successful request, casts the response to AttendedUsersResponse and wraps its attended
 * users in an AttendedUserAdapter. That adapter is set on the activity's listView, replacing any
 * earlier one. The activity serves as both owner and context.
 */
package com.dalnono.base.ui;

import com.dalnono.base.service.restapi.RestApiCallback;
import com.dalnono.base.service.restapi.RestApiResponse;
import com.dalnono.base.service.restapi.response.AttendedUsersResponse;

final class SignTodayResponseCallback extends RestApiCallback
{
    final SignTodayActivity activity;

    SignTodayResponseCallback(SignTodayActivity signtodayactivity)
    {
        super();
        activity = signtodayactivity;
    }

    @Override
    public final void onSuccess(RestApiResponse restapiresponse)
    {
        AttendedUsersResponse response = (AttendedUsersResponse)restapiresponse;
        AttendedUserAdapter adapter = new AttendedUserAdapter(activity, activity, response.getAttendedUsers());
        activity.listView.setAdapter(adapter);
    }
}
