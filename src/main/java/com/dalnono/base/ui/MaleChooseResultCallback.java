/*
 * Stores the goods items from the response on the listener, then calls handleMaleChooseResult with
 * the result captured at construction.
 */
package com.dalnono.base.ui;

import com.dalnono.base.model.xmpp.DatingMaleChooseResult;
import com.dalnono.base.service.restapi.RestApiCallback;
import com.dalnono.base.service.restapi.RestApiResponse;
import com.dalnono.base.service.restapi.response.GoodsItemsResponse;

import java.util.Arrays;

final class MaleChooseResultCallback extends RestApiCallback
{
    final DatingRoomXmppListener listener;
    private final DatingMaleChooseResult result;
    
    MaleChooseResultCallback(final DatingRoomXmppListener listener, final DatingMaleChooseResult result) {
        this.listener = listener;
        this.result = result;
    }
    
    @Override
    public final void onSuccess(final RestApiResponse restApiResponse) {
        // The response is cast to GoodsItemsResponse. Arrays.asList gives a fixed-size list backed
        // by the array, so later add or remove calls on goodsItems throw.
        this.listener.goodsItems = Arrays.asList(((GoodsItemsResponse)restApiResponse).getGoodsItems());
        this.listener.handleMaleChooseResult(this.result);
    }
}
