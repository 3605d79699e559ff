/*
 * Describes a call to "/api/items/GetGoodsItems" that sends uid, token and type as string
 * parameters and returns GoodsItemsResponse as the response class.
 */
package com.dalnono.base.service.restapi.request;

import com.dalnono.base.service.restapi.ApiRequest;
import com.dalnono.base.service.restapi.response.GoodsItemsResponse;

import java.util.HashMap;
import java.util.Map;

public final class GetGoodsItemsRequest implements ApiRequest {

    private int userId;
    private String token;
    private int type;

    /**
     * type is a primitive int, so an instance that never had setType called sends "0". No range
     * check is made.
     */
    public final void setType(int type) {
        this.type = type;
    }

    @Override
    public final String GetApiPath() {
        return "/api/items/GetGoodsItems";
    }

    @Override
    public final Map GetParameters() {
        Map params = new HashMap();
        params.put("uid", String.valueOf(userId));
        params.put("token", token);
        params.put("type", String.valueOf(type));
        return params;
    }

    @Override
    public final Class getResponseClass() {
        return GoodsItemsResponse.class;
    }
}
