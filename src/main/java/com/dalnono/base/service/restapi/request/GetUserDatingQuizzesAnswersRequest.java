/*
 * Describes a call to "/api/Cupid/GetUserDatingQuizzesAnswers" that sends uid, token and a qids
 * string, with QuizAnswersResponse as the response class.
 */
package com.dalnono.base.service.restapi.request;

import com.dalnono.base.service.restapi.ApiRequest;
import com.dalnono.base.service.restapi.response.QuizAnswersResponse;

import java.util.HashMap;
import java.util.Map;

public final class GetUserDatingQuizzesAnswersRequest implements ApiRequest {
    private int userId;
    private String token;
    private String qids;

    @Override
    public final String GetApiPath() {
        return "/api/Cupid/GetUserDatingQuizzesAnswers";
    }

    @Override
    public final Map GetParameters() {
        Map params = new HashMap();
        params.put("uid", String.valueOf(userId));
        params.put("token", token);
        // qids is forwarded untouched. Any list format is up to the caller, and an unset value is
        // a null map entry.
        params.put("qids", qids);
        return params;
    }

    @Override
    public final Class getResponseClass() {
        return QuizAnswersResponse.class;
    }

    public final void setQids(String qids) {
        this.qids = qids;
    }
}
