/*
 * Describes a call to "/api/Dating/GetOnlineUserList" that sends uid and token, with
 * OnlineDatingUsersResponse as the response class.
 */
package com.dalnono.base.service.restapi.request;

import com.dalnono.base.service.restapi.ApiRequest;
import com.dalnono.base.service.restapi.response.OnlineDatingUsersResponse;

import java.util.HashMap;
import java.util.Map;

public final class GetOnlineUserListRequest implements ApiRequest {

    private int userId;
    private String token;

    @Override
    public final String GetApiPath() {
        return "/api/Dating/GetOnlineUserList";
    }

    @Override
    public final Map GetParameters() {
        Map params = new HashMap();
        // userId is an int, so it is sent as its decimal text, for example 42 becomes "42". token
        // is put into the map unconverted.
        params.put("uid", String.valueOf(userId));
        params.put("token", token);
        return params;
    }

    @Override
    public final Class getResponseClass() {
        return OnlineDatingUsersResponse.class;
    }
}
