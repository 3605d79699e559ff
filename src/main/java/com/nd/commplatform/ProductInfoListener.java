package com.nd.commplatform;

import android.content.Context;

import com.nd.commplatform.res.ResourceTable.StringIds;
import com.nd.commplatform.entry.NdBaseProductInfo;
import com.nd.commplatform.entry.NdProductInfo;

/**
 * After the product info arrives, requests the purchase for the current user and count, chaining
 * PurchaseResultListener for the result.
 */
final class ProductInfoListener extends NdCallbackListener
{
  final PlatformApiFacade owner;
  private final NdCallbackListener listener;
  private final NdBaseProductInfo baseProductInfo;
  private final int count;
  private final Context context;
  private final int index;

  ProductInfoListener(PlatformApiFacade paramPlatformApiFacade, NdCallbackListener paramNdCallbackListener, NdBaseProductInfo paramNdBaseProductInfo, int paramInt1, Context paramContext, int paramInt2)
  {
    this.owner = paramPlatformApiFacade;
    this.listener = paramNdCallbackListener;
    this.baseProductInfo = paramNdBaseProductInfo;
    this.count = paramInt1;
    this.context = paramContext;
    this.index = paramInt2;
  }

  @Override
  public final void callback(int paramInt, Object paramObject)
  {
    NdProductInfo localNdProductInfo = (NdProductInfo)paramObject;
    if ((this.listener != null) && (this.listener.isDestroy()))
      return;
    // A failure or missing product info is reported as -24002 with PURCHASE_FAILED.
    if ((paramInt != 0) || (localNdProductInfo == null))
    {
      PlatformApiFacade.notifyPayResult(this.context, this.listener, -24002, null, StringIds.PURCHASE_FAILED, false);
      return;
    }
    // The fetched info supplies names and prices later, but the product id always comes from
    // baseProductInfo.
    PurchaseResultListener localPurchaseResultListener = new PurchaseResultListener(this, this.count, localNdProductInfo, this.baseProductInfo, this.listener, this.index, this.context);
    PlatformManager.getInstance().requestPurchase(PlatformManager.getInstance().getCurrentUserKey(), this.baseProductInfo.getProductId(), this.count, null, this.context, localPurchaseResultListener);
  }
}
