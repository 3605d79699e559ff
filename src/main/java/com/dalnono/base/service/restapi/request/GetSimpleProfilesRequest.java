/*
 * Describes a call to "/api/User/GetSimpleProfiles" that asks for several profiles at once, with
 * SimpleUserProfilesResponse as the response class.
 */
package com.dalnono.base.service.restapi.request;

import com.dalnono.base.service.restapi.ApiRequest;
import com.dalnono.base.service.restapi.response.SimpleUserProfilesResponse;

import java.util.HashMap;
import java.util.Map;

public final class GetSimpleProfilesRequest implements ApiRequest {
    private String pids;

    @Override
    public final String GetApiPath() {
        return "/api/User/GetSimpleProfiles";
    }

    @Override
    public final Map GetParameters() {
        Map params = new HashMap();
        // pids is passed on exactly as given, with no parsing or format check here. If it was
        // never set, the map value is null.
        params.put("pids", pids);
        return params;
    }

    @Override
    public final Class getResponseClass() {
        return SimpleUserProfilesResponse.class;
    }

    public final void setPids(String pids) {
        this.pids = pids;
    }
}
