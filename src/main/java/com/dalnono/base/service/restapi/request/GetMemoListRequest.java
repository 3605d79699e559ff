/*
 * Describes a call to "/api/LoverRoom/GetMemoList" for one room, with MemosResponse as the
 * response class.
 */
package com.dalnono.base.service.restapi.request;

import com.dalnono.base.service.restapi.ApiRequest;
import com.dalnono.base.service.restapi.response.MemosResponse;

import java.util.HashMap;
import java.util.Map;

public final class GetMemoListRequest implements ApiRequest {
    private int roomId;

    public final void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    @Override
    public final String GetApiPath() {
        return "/api/LoverRoom/GetMemoList";
    }

    @Override
    public final Map GetParameters() {
        Map params = new HashMap();
        // The roomId field goes out under the key "rid". An unset roomId is sent as "0".
        params.put("rid", String.valueOf(roomId));
        return params;
    }

    @Override
    public final Class getResponseClass() {
        return MemosResponse.class;
    }
}
