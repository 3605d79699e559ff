/*
 * Handles the purchase-request reply and opens the next payment screen. Any failure, including a
 * nonzero error code or a reply saying the product cannot be bought, ends the purchase with
 * -24002. It shows the server's error text when present, or else the PURCHASE_FAILED string. On
 * success an NdBuyInfo is assembled from the fetched product, the base product id, the count and
 * the order serial. It is compared with the cached balance to choose screen 1302 or 1114. The
 * listener is cleared from ProcessStateStore and stage 2 with -18004 is set before the screen
 * opens.
 */
package com.nd.commplatform;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.nd.commplatform.util.BalanceStore;
import com.nd.commplatform.util.CacheCleaner;
import com.nd.commplatform.util.ProcessStateStore;
import com.nd.commplatform.res.ResourceTable.StringIds;
import com.nd.commplatform.session.BuyFlowState;
import com.nd.commplatform.session.ExitHelper;
import com.nd.commplatform.activity.SNSControlCenterActivity;
import com.nd.commplatform.entry.NdBaseProductInfo;
import com.nd.commplatform.entry.NdBuyInfo;
import com.nd.commplatform.entry.NdProductInfo;
import com.nd.commplatform.entry.NdReqPurchaseResultInfo;

final class PurchaseResultListener extends NdCallbackListener
{
  final ProductInfoListener owner;
  private final int count;
  private final NdProductInfo productInfo;
  private final NdBaseProductInfo baseProductInfo;
  private final NdCallbackListener listener;
  private final int index;
  private final Context context;

  PurchaseResultListener(ProductInfoListener owner, int count, NdProductInfo productInfo, NdBaseProductInfo baseProductInfo, NdCallbackListener listener, int index, Context context)
  {
    this.owner = owner;
    this.count = count;
    this.productInfo = productInfo;
    this.baseProductInfo = baseProductInfo;
    this.listener = listener;
    this.index = index;
    this.context = context;
  }

  @Override
  public final void callback(int code, Object result)
  {
    NdReqPurchaseResultInfo purchaseResult = (NdReqPurchaseResultInfo)result;
    if ((code != 0) || (purchaseResult == null) || (purchaseResult.getErrCode() != 0) || (!purchaseResult.isCanBuy()))
    {
      // When the error text is shown, notifyPayResult gets 0 in place of the PURCHASE_FAILED id.
      if ((purchaseResult != null) && (!TextUtils.isEmpty(purchaseResult.getErrDesc())))
      {
        CacheCleaner.showMessage(this.context, purchaseResult.getErrDesc());
        PlatformApiFacade.notifyPayResult(this.context, this.listener, -24002, null, 0, false);
        return;
      }
      PlatformApiFacade.notifyPayResult(this.context, this.listener, -24002, null, StringIds.PURCHASE_FAILED, false);
      return;
    }
    NdBuyInfo buyInfo = new NdBuyInfo();
    buyInfo.setCount(this.count);
    buyInfo.setDesription(this.productInfo.getDesc());
    buyInfo.setProductId(this.baseProductInfo.getProductId());
    buyInfo.setProductName(this.productInfo.getProductName());
    buyInfo.setProductOrginalPrice(this.productInfo.getOrignPrice());
    // The sale price, not the original price, is the one compared with the balance below.
    buyInfo.setProductPrice(this.productInfo.getSalePrice());
    buyInfo.setSerial(purchaseResult.getOrderSerial());
    int screenId;
    // enough balance leads to the payment screen, otherwise to the balance shortage screen
    if (buyInfo.getProductPrice() * this.count <= BalanceStore.getInstance().getBalance().getBalance())
    {
      // Example: sale price 5, count 3 and cached balance 15 give 15 <= 15, so 1302 is chosen. A
      // balance of 14 takes the else branch, which also sets buy-flow state -3.
      screenId = 1302;
    }
    else
    {
      BuyFlowState.setState(-3);
      screenId = 1114;
    }
    // Both steps run on either screen choice and before any screen opens.
    ProcessStateStore.clearListener(this.listener);
    ProcessStateStore.setStage(2, -18004);
    if (this.index >= 0)
    {
      // Stores the buy info under index in BuyFlowState; launchFlow itself receives only the
      // screen id and null.
      BuyFlowState.setState(this.index, buyInfo);
      ExitHelper.launchFlow(screenId, null);
      return;
    }
    Intent intent = new Intent(this.context.getApplicationContext(), SNSControlCenterActivity.class);
    intent.setFlags(268435456);
    intent.putExtra("productInfo", buyInfo);
    intent.putExtra("nd_cooOrderSerial", buyInfo.getSerial());
    // The activity path always sets the pay-after-recharge flag, whichever screen was chosen.
    intent.putExtra("SNSBalanceNoEnoughView_payAfterRecharge", true);
    ExitHelper.launchActivity(this.context, intent, -1, screenId);
  }
}
