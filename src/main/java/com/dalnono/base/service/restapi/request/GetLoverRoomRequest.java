/*
 * Describes a call to "/api/LoverRoom/GetLoverRoom" keyed by pid, with LoverRoomResponse as the
 * response class.
 */
package com.dalnono.base.service.restapi.request;

import com.dalnono.base.service.restapi.ApiRequest;
import com.dalnono.base.service.restapi.response.LoverRoomResponse;

import java.util.HashMap;
import java.util.Map;

public final class GetLoverRoomRequest implements ApiRequest {

    /**
     * A primitive int, so an instance that never had setPid called sends pid "0".
     */
    private int pid;

    @Override
    public final String GetApiPath() {
        return "/api/LoverRoom/GetLoverRoom";
    }

    @Override
    public final Map GetParameters() {
        Map params = new HashMap();
        params.put("pid", String.valueOf(pid));
        return params;
    }

    @Override
    public final Class getResponseClass() {
        return LoverRoomResponse.class;
    }

    public final void setPid(int pid) {
        this.pid = pid;
    }
}
