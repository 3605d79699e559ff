/*
 * Describes a call to "/api/LoveWall/GetPostedPapers" that sends uid and token, with
 * PapersResponse as the response class.
 */
package com.dalnono.base.service.restapi.request;

import com.dalnono.base.service.restapi.ApiRequest;
import com.dalnono.base.service.restapi.response.PapersResponse;

import java.util.HashMap;
import java.util.Map;

public final class GetPostedPapersRequest implements ApiRequest {

    private int userId;
    private String token;

    @Override
    public final String GetApiPath() {
        return "/api/LoveWall/GetPostedPapers";
    }

    @Override
    public final Map GetParameters() {
        Map params = new HashMap();
        // The int userId becomes decimal text, and the token string is added as it is, null
        // included.
        params.put("uid", String.valueOf(userId));
        params.put("token", token);
        return params;
    }

    @Override
    public final Class getResponseClass() {
        return PapersResponse.class;
    }
}
