/*
 * Response type holding a GoodsItems array that Gson fills from the JSON key "GoodsItems".
 */
package com.dalnono.base.service.restapi.response;

import com.google.gson.annotations.SerializedName;
import com.dalnono.base.model.restapi.GoodsItems;
import com.dalnono.base.service.restapi.RestApiResponse;

public class GoodsItemsResponse extends RestApiResponse {
    @SerializedName("GoodsItems")
    private GoodsItems[] goodsItems;

    /**
     * Returns the internal array, or null if the reply lacked that key.
     */
    public final GoodsItems[] getGoodsItems() {
        return goodsItems;
    }
}
