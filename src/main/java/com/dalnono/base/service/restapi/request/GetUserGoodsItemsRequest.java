/*
 * Describes a call to "/api/items/GetUserGoodsItems" for one pid, with UserGoodsItemsResponse as
 * the response class.
 */
package com.dalnono.base.service.restapi.request;

import com.dalnono.base.service.restapi.ApiRequest;
import com.dalnono.base.service.restapi.response.UserGoodsItemsResponse;

import java.util.HashMap;
import java.util.Map;

public final class GetUserGoodsItemsRequest implements ApiRequest {

    private int pid;

    public final void setPid(int pid) {
        this.pid = pid;
    }

    @Override
    public final String GetApiPath() {
        return "/api/items/GetUserGoodsItems";
    }

    @Override
    public final Map GetParameters() {
        Map params = new HashMap();
        // The primitive int pid is sent as decimal text, and it is "0" if setPid was never called.
        params.put("pid", String.valueOf(pid));
        return params;
    }

    @Override
    public final Class getResponseClass() {
        return UserGoodsItemsResponse.class;
    }
}
