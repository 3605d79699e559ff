/*
 * Describes a call to "/api/user/GetIncompleteField" that sends uid and token, with
 * InCompleteFieldsMsgResponse as the response class.
 */
package com.dalnono.base.service.restapi.request;

import com.dalnono.base.service.restapi.ApiRequest;
import com.dalnono.base.service.restapi.response.InCompleteFieldsMsgResponse;

import java.util.HashMap;
import java.util.Map;

public final class GetIncompleteFieldRequest implements ApiRequest {

    private int userId;
    private String token;

    @Override
    public final String GetApiPath() {
        return "/api/user/GetIncompleteField";
    }

    @Override
    public final Map GetParameters() {
        Map params = new HashMap();
        params.put("uid", String.valueOf(userId));
        // The token is stored as it is. A null token becomes a null map value, which HashMap
        // accepts.
        params.put("token", token);
        return params;
    }

    @Override
    public final Class getResponseClass() {
        return InCompleteFieldsMsgResponse.class;
    }
}
