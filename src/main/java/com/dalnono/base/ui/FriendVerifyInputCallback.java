/*
 * Takes the verification text typed in the dialog, stores it on the pending AddFriendRequest built
 * by AddFriendClickListener, and sends that request with FriendRequestCallback handling the reply.
 */
package com.dalnono.base.ui;

import com.dalnono.base.service.restapi.RestApiTasks;
import com.dalnono.base.service.restapi.request.AddFriendRequest;
import com.dalnono.base.util.DialogCallback;

final class FriendVerifyInputCallback extends DialogCallback
{
    private final AddFriendRequest request;
    final AddFriendClickListener parent;
    
    FriendVerifyInputCallback(final AddFriendClickListener parent, final AddFriendRequest request) {
        this.parent = parent;
        this.request = request;
    }
    
    @Override
    public final void onInput(final String message) {
        // The message is set before sending so that it travels with the request.
        this.request.setMessage(message);
        RestApiTasks.request(this.parent.adapter.activity, this.request, new FriendRequestCallback(this));
    }
}
