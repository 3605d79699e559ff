/*
 * Reports the outcome of a friend request that needed verification with a short toast. It reaches
 * the activity through FriendVerifyInputCallback, then AddFriendClickListener, then the adapter.
 */
package com.dalnono.base.ui;

import android.app.Activity;
import android.widget.Toast;

import com.dalnono.base.service.restapi.RestApiCallback;
import com.dalnono.base.service.restapi.RestApiResponse;

final class FriendRequestCallback extends RestApiCallback
{
    final FriendVerifyInputCallback parent;
    
    FriendRequestCallback(final FriendVerifyInputCallback parent) {
        this.parent = parent;
    }
    
    @Override
    public final void onSuccess(final RestApiResponse restApiResponse) {
        final Toast text = Toast.makeText(this.parent.parent.adapter.activity, "好友请求已提交，请等待其通过验证。", Toast.LENGTH_SHORT);
        text.show();
    }
    
    /**
     * Tells the user that the friend request could not be sent.
     */
    @Override
    public final void onError(final Activity activity, final int errorCode, final String errorMessage) {
        // Uses the stored activity rather than the activity argument and ignores errorCode and
        // errorMessage, so every failure shows the same text.
        final Toast text = Toast.makeText(this.parent.parent.adapter.activity, "好友请求发送失败，请稍后重试。", Toast.LENGTH_SHORT);
        text.show();
    }
}
