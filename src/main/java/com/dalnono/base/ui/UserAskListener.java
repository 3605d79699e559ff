/*
 * Handles a pick from a user-choice list by sending a DatingAnswer for the listener's current
 * round. A profile with a positive UserId counts as asking and then opens an input dialog for the
 * question. Any other entry sends a not-asking answer and stops there.
 */
package com.dalnono.base.ui;

import com.dalnono.base.model.restapi.UserProfile;
import com.dalnono.base.model.xmpp.DatingAnswer;
import com.dalnono.base.model.xmpp.element.Answer;

import java.util.List;

final class UserAskListener implements UserChoiceCallback
{
    final DatingRoomXmppListener listener;
    private final List users;
    
    UserAskListener(final DatingRoomXmppListener listener, final List users) {
        this.listener = listener;
        this.users = users;
    }
    
    @Override
    public final void onUserChosen(final int n) {
        final UserProfile userProfile = (UserProfile)this.users.get(n);
        final DatingAnswer datingAnswer = new DatingAnswer();
        final Answer answer = new Answer();
        answer.setAsk(userProfile.UserId > 0);
        answer.setRound(this.listener.mRoundNum);
        datingAnswer.setAnswer(answer);
        this.listener.mDatingRoomActivity.sendDatingMessage(datingAnswer);
        if (userProfile.UserId > 0) {
            this.listener.mDatingRoomActivity.showInputDialog(userProfile, "请提问", null, "请输入您想提问的问题");
        }
    }
}
