/*
 * Shows a short success toast once the direct add-friend request succeeds, taking the activity
 * from the click listener's adapter because the callback holds no activity of its own.
 */
package com.dalnono.base.ui;

import android.widget.Toast;

import com.dalnono.base.service.restapi.RestApiCallback;
import com.dalnono.base.service.restapi.RestApiResponse;

final class AddFriendCallback extends RestApiCallback
{
    final AddFriendClickListener parent;
    
    AddFriendCallback(final AddFriendClickListener parent) {
        this.parent = parent;
    }
    
    @Override
    public final void onSuccess(final RestApiResponse restApiResponse) {
        final Toast text = Toast.makeText(this.parent.adapter.activity, "添加好友成功！", Toast.LENGTH_SHORT);
        text.show();
    }
}
