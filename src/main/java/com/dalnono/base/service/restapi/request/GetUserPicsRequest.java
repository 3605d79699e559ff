/*
 * Describes a call to "/api/image/GetUserPics" for one pid, with UserPicsResponse as the response
 * class.
 */
package com.dalnono.base.service.restapi.request;

import com.dalnono.base.service.restapi.ApiRequest;
import com.dalnono.base.service.restapi.response.UserPicsResponse;

import java.util.HashMap;
import java.util.Map;

public final class GetUserPicsRequest implements ApiRequest {

    private int pid;

    public final void setPid(int pid) {
        this.pid = pid;
    }

    @Override
    public final String GetApiPath() {
        return "/api/image/GetUserPics";
    }

    @Override
    public final Map GetParameters() {
        Map params = new HashMap();
        // The int pid is converted to decimal text. An unset pid is sent as "0".
        params.put("pid", String.valueOf(pid));
        return params;
    }

    @Override
    public final Class getResponseClass() {
        return UserPicsResponse.class;
    }
}
