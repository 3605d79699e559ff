/*
 * Pairs a user's profile with the answer text they gave. It has no XML mapping; it is filled in
 * code and added to a QuizResult.
 */
package com.dalnono.base.model.xmpp.element;

import com.dalnono.base.model.restapi.UserProfile;

/**
 * View model: who answered and what.
 */
public class QuizAnswer {
    private UserProfile userProfile;
    private String answer;

    public UserProfile getUserProfile() {
        return userProfile;
    }

    public void setUserProfile(UserProfile userProfile) {
        this.userProfile = userProfile;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }
}
