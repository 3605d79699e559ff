/*
 * Response type holding a UserGoodsItem array that Gson maps from the JSON key "UserGoodsItems".
 */
package com.dalnono.base.service.restapi.response;

import com.google.gson.annotations.SerializedName;
import com.dalnono.base.model.restapi.UserGoodsItem;
import com.dalnono.base.service.restapi.RestApiResponse;

public class UserGoodsItemsResponse extends RestApiResponse {
    @SerializedName("UserGoodsItems")
    private UserGoodsItem[] userGoodsItems;

    /**
     * Returns the array as stored, or null when the reply lacked that key.
     */
    public final UserGoodsItem[] getUserGoodsItems() {
        return userGoodsItems;
    }
}
