/*
 * Describes a call to "/api/User/GetSimpleProfile" for one pid, with SimpleUserProfileResponse as
 * the response class.
 */
package com.dalnono.base.service.restapi.request;

import com.dalnono.base.service.restapi.ApiRequest;
import com.dalnono.base.service.restapi.response.SimpleUserProfileResponse;

import java.util.HashMap;
import java.util.Map;

public final class GetSimpleProfileRequest implements ApiRequest {

    private Integer pid;

    public final void setPid(Integer pid) {
        this.pid = pid;
    }

    @Override
    public final String GetApiPath() {
        return "/api/User/GetSimpleProfile";
    }

    @Override
    public final Map GetParameters() {
        Map params = new HashMap();
        // pid is an Integer handled by String.valueOf(Object), so an unset pid is sent as the text
        // "null" and not as "0".
        params.put("pid", String.valueOf(pid));
        return params;
    }

    @Override
    public final Class getResponseClass() {
        return SimpleUserProfileResponse.class;
    }
}
