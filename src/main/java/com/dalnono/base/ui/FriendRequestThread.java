/*
 * Builds a verify-friend request from the constructor arguments and the session token, runs it
 * synchronously through the shared REST client, then closes the loading dialog and branches on the
 * response. Code 0 confirms and marks the entry read, a NotExistFriendRequest message deletes the
 * entry, and any other message is shown as is.
 */
package com.dalnono.base.ui;

import com.dalnono.base.R;
import com.dalnono.base.binding.UserSession;
import com.dalnono.base.service.restapi.DefaultRestApiClient;
import com.dalnono.base.service.restapi.RestApiResponse;
import com.dalnono.base.service.restapi.request.VerifyFriendRequest;
import com.dalnono.base.util.DialogUtils;

/**
 * Sends the accept or reject decision for a friend request and reports the result in a dialog.
 * The agree and reject listeners post it to the screen's UI handler, where its dialogs and list
 * changes must run.
 */
public final class FriendRequestThread extends Thread {
    final SysMsgActivity activity;
    /**
     * 0 gives the rejection text and any other value the acceptance text; the value goes to
     * setAllow unchanged.
     */
    private int action;
    private int requestId;
    /**
     * Together with userId, picks the list entry that markAsRead or deleteMessage updates after
     * the reply.
     */
    private int position;
    private String userId;

    public FriendRequestThread(SysMsgActivity activity, int action, int requestId, int position, String userId) {
        this.activity = activity;
        this.action = action;
        this.requestId = requestId;
        this.position = position;
        this.userId = userId;
    }

    @Override
    public final void run() {
        VerifyFriendRequest request = new VerifyFriendRequest();
        request.setAllow(this.action);
        // The request id is sent in the request's friend id field.
        request.setFriendId(this.requestId);
        request.setToken(UserSession.getInstance().getToken().Token);
        request.setUserId(UserSession.getInstance().getToken().UserId);
        RestApiResponse response = DefaultRestApiClient.getInstance().execute(this.activity, request);
        // Closed before any branch, so the loading dialog goes away even when the response is null
        // and no result dialog follows.
        this.activity.dismissDialog(R.string.load);
        if(response != null) {
            if(response.getCode().intValue() == 0) {
                String text;
                if(this.action == 0) {
                    text = "您已拒绝对方的好友请求！";
                } else {
                    text = "您已通过对方的好友请求！";
                }

                DialogUtils.showConfirmDialog(this.activity, "提示", text);
                this.activity.markAsRead(this.position, this.userId);
            } else if(response.getMsg().equals("NotExistFriendRequest")) {
                this.activity.deleteMessage(this.position, this.userId);
                DialogUtils.showConfirmDialog(this.activity, "错误", "不存在该好友请求！");
            } else {
                DialogUtils.showConfirmDialog(this.activity, "错误", response.getMsg());
            }
        }

    }
}
