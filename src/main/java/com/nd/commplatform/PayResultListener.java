package com.nd.commplatform;

import com.nd.net.api.model.ResponseWrapper;
import com.nd.commplatform.entry.NdPayResultInfo;

/**
 * Builds an NdPayResultInfo for the order serial. The serial is set even on failure.
 */
final class PayResultListener extends NdCallbackListener
{
  final PlatformApiFacade owner;
  private final String orderSerial;
  private final NdCallbackListener listener;

  PayResultListener(PlatformApiFacade paramPlatformApiFacade, String paramString, NdCallbackListener paramNdCallbackListener)
  {
    this.owner = paramPlatformApiFacade;
    this.orderSerial = paramString;
    this.listener = paramNdCallbackListener;
  }

  @Override
  public final void callback(int paramInt, Object paramObject)
  {
    ResponseWrapper localResponseWrapper = (ResponseWrapper)paramObject;
    NdPayResultInfo localNdPayResultInfo = new NdPayResultInfo();
    localNdPayResultInfo.setOrderSerial(this.orderSerial);
    // On failure or a missing response, only the serial and success=false are set, and the goods
    // fields stay unset.
    if ((paramInt != 0) || (localResponseWrapper == null))
    {
      localNdPayResultInfo.setSuccess(false);
      this.listener.callback(paramInt, localNdPayResultInfo);
      return;
    }
    // The goods fields are copied before the status check, so both success and failure carry them.
    // Keep the success statuses in step with PaySuccessCodeListener.
    localNdPayResultInfo.setGoodsCount(localResponseWrapper.goodsCount);
    localNdPayResultInfo.setGoodsId(localResponseWrapper.goodsId);
    localNdPayResultInfo.setGoodsName(localResponseWrapper.goodsName);
    localNdPayResultInfo.setPayDescription(localResponseWrapper.payDescription);
    // statuses 3, 11 and 21 count as success
    switch (localResponseWrapper.status)
    {
    case 3:
      localNdPayResultInfo.setSuccess(true);
      this.listener.callback(paramInt, localNdPayResultInfo);
      break;
    case 11:
      localNdPayResultInfo.setSuccess(true);
      this.listener.callback(paramInt, localNdPayResultInfo);
      break;
    case 21:
      localNdPayResultInfo.setSuccess(true);
      this.listener.callback(paramInt, localNdPayResultInfo);
      break;
    default:
      localNdPayResultInfo.setSuccess(false);
      this.listener.callback(paramInt, localNdPayResultInfo);
      break;
    }
  }
}
