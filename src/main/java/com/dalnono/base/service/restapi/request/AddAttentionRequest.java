/*
 * Describes one call to "/api/user/addattention": GetApiPath gives the path, GetParameters turns
 * the three fields into string parameters, and getResponseClass returns the base RestApiResponse
 * class as the response type.
 */
package com.dalnono.base.service.restapi.request;

import com.dalnono.base.service.restapi.ApiRequest;
import com.dalnono.base.service.restapi.RestApiResponse;

import java.util.HashMap;
import java.util.Map;

public final class AddAttentionRequest implements ApiRequest {
    private Integer userId;
    private String token;
    private Integer pid;

    public final void setPid(Integer pid) {
        this.pid = pid;
    }

    @Override
    public final String GetApiPath() {
        return "/api/user/addattention";
    }

    @Override
    public final Map GetParameters() {
        // A fresh map is built on every call. An Integer pid that was never set goes through
        // String.valueOf(Object) and is sent as the text "null".
        Map params = new HashMap();
        params.put("uid", String.valueOf(userId));
        params.put("pid", String.valueOf(pid));
        params.put("token", token);
        return params;
    }

    @Override
    public final Class getResponseClass() {
        return RestApiResponse.class;
    }
}
