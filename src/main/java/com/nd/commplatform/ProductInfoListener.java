/*
 * Receives product details and then asks PlatformManager to request the purchase. A destroyed
 * listener silences the reply. A failed or empty reply ends the purchase with -24002 and the
 * PURCHASE_FAILED string. Otherwise a PurchaseResultListener is built carrying the fetched
 * product, the base product, count, index and context. requestPurchase is then called with the
 * current user's key, the base product id and the count.
 */
package com.nd.commplatform;

import android.content.Context;

import com.nd.commplatform.res.ResourceTable.StringIds;
import com.nd.commplatform.entry.NdBaseProductInfo;
import com.nd.commplatform.entry.NdProductInfo;

final class ProductInfoListener extends NdCallbackListener
{
  final PlatformApiFacade owner;
  private final NdCallbackListener listener;
  private final NdBaseProductInfo baseProductInfo;
  private final int count;
  private final Context context;
  /**
   * Passed through to PurchaseResultListener. There, 0 or more switches screens inside the flow
   * instead of starting a new activity.
   */
  private final int index;

  ProductInfoListener(PlatformApiFacade owner, NdCallbackListener listener, NdBaseProductInfo baseProductInfo, int count, Context context, int index)
  {
    this.owner = owner;
    this.listener = listener;
    this.baseProductInfo = baseProductInfo;
    this.count = count;
    this.context = context;
    this.index = index;
  }

  @Override
  public final void callback(int code, Object result)
  {
    NdProductInfo productInfo = (NdProductInfo)result;
    if ((this.listener != null) && (this.listener.isDestroy()))
      return;
    if ((code != 0) || (productInfo == null))
    {
      PlatformApiFacade.notifyPayResult(this.context, this.listener, -24002, null, StringIds.PURCHASE_FAILED, false);
      return;
    }
    PurchaseResultListener purchaseListener = new PurchaseResultListener(this, this.count, productInfo, this.baseProductInfo, this.listener, this.index, this.context);
    PlatformManager.getInstance().requestPurchase(PlatformManager.getInstance().getCurrentUserKey(), this.baseProductInfo.getProductId(), this.count, null, this.context, purchaseListener);
  }
}
