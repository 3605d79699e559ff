/*
 * Converts a pay-result query reply into an NdPayResultInfo for the wrapped listener. Every path
 * calls the listener exactly once with the original code. The order serial is set in every case.
 * On a failed or null reply, only that serial and a false success flag are filled in. Otherwise
 * goods count, id, name and description are copied, and success is derived from response.status.
 */
package com.nd.commplatform;

import com.nd.net.api.model.ResponseWrapper;
import com.nd.commplatform.entry.NdPayResultInfo;

final class PayResultListener extends NdCallbackListener
{
  final PlatformApiFacade owner;
  private final String orderSerial;
  private final NdCallbackListener listener;

  PayResultListener(PlatformApiFacade owner, String orderSerial, NdCallbackListener listener)
  {
    this.owner = owner;
    this.orderSerial = orderSerial;
    this.listener = listener;
  }

  @Override
  public final void callback(int code, Object result)
  {
    ResponseWrapper response = (ResponseWrapper)result;
    NdPayResultInfo payResultInfo = new NdPayResultInfo();
    payResultInfo.setOrderSerial(this.orderSerial);
    if ((code != 0) || (response == null))
    {
      payResultInfo.setSuccess(false);
      this.listener.callback(code, payResultInfo);
      return;
    }
    payResultInfo.setGoodsCount(response.goodsCount);
    payResultInfo.setGoodsId(response.goodsId);
    payResultInfo.setGoodsName(response.goodsName);
    payResultInfo.setPayDescription(response.payDescription);
    // statuses 3, 11 and 21 count as success
    switch (response.status)
    {
    // Example: status 11 sets success true and status 4 falls to default and sets it false. The
    // code passed on stays 0 in both cases.
    case 3:
      payResultInfo.setSuccess(true);
      this.listener.callback(code, payResultInfo);
      break;
    case 11:
      payResultInfo.setSuccess(true);
      this.listener.callback(code, payResultInfo);
      break;
    case 21:
      payResultInfo.setSuccess(true);
      this.listener.callback(code, payResultInfo);
      break;
    default:
      payResultInfo.setSuccess(false);
      this.listener.callback(code, payResultInfo);
      break;
    }
  }
}
