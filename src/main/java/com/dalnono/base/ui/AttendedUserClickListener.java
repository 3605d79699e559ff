/*
 * Handles a click on an attended-user row by starting MainTableActivtity from the adapter's
 * SignTodayActivity. The user's UserId travels as an int extra whose key is the name of
 * IntentExtraKey.Int_TargetPersonId.
 */
package com.dalnono.base.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.dalnono.base.model.restapi.AttendedUser;

final class AttendedUserClickListener
    implements android.view.View.OnClickListener
{
    final AttendedUserAdapter adapter;
    private final AttendedUser user;

    AttendedUserClickListener(AttendedUserAdapter attendeduseradapter, AttendedUser attendeduser)
    {
        super();
        adapter = attendeduseradapter;
        user = attendeduser;
    }

    @Override
    public final void onClick(View view)
    {
        Intent intent = new Intent(adapter.activity, MainTableActivtity.class);
        Bundle bundle = new Bundle();
        bundle.putInt(IntentExtraKey.Int_TargetPersonId.name(), user.UserId);
        intent.putExtras(bundle);
        adapter.activity.startActivity(intent);
    }
}
