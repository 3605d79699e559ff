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

/**
 * Last step of the purchase. It builds an NdBuyInfo and opens either screen 1302 or the shortage
 * screen 1114.
 */
final class PurchaseResultListener extends NdCallbackListener
{
  final ProductInfoListener owner;
  private final int count;
  private final NdProductInfo productInfo;
  private final NdBaseProductInfo baseProductInfo;
  private final NdCallbackListener listener;
  private final int index;
  private final Context context;

  PurchaseResultListener(ProductInfoListener paramProductInfoListener, int paramInt1, NdProductInfo paramNdProductInfo, NdBaseProductInfo paramNdBaseProductInfo, NdCallbackListener paramNdCallbackListener, int paramInt2, Context paramContext)
  {
    this.owner = paramProductInfoListener;
    this.count = paramInt1;
    this.productInfo = paramNdProductInfo;
    this.baseProductInfo = paramNdBaseProductInfo;
    this.listener = paramNdCallbackListener;
    this.index = paramInt2;
    this.context = paramContext;
  }

  @Override
  public final void callback(int paramInt, Object paramObject)
  {
    NdReqPurchaseResultInfo localNdReqPurchaseResultInfo = (NdReqPurchaseResultInfo)paramObject;
    // A nonzero code, a null result, a nonzero errCode or isCanBuy false all fail with -24002. The
    // server description is preferred over the generic message.
    if ((paramInt != 0) || (localNdReqPurchaseResultInfo == null) || (localNdReqPurchaseResultInfo.getErrCode() != 0) || (!localNdReqPurchaseResultInfo.isCanBuy()))
    {
      if ((localNdReqPurchaseResultInfo != null) && (!TextUtils.isEmpty(localNdReqPurchaseResultInfo.getErrDesc())))
      {
        CacheCleaner.showMessage(this.context, localNdReqPurchaseResultInfo.getErrDesc());
        PlatformApiFacade.notifyPayResult(this.context, this.listener, -24002, null, 0, false);
        return;
      }
      PlatformApiFacade.notifyPayResult(this.context, this.listener, -24002, null, StringIds.PURCHASE_FAILED, false);
      return;
    }
    // Name, prices and description come from the fetched product, the id from baseProductInfo, and
    // the serial from the purchase response.
    NdBuyInfo localNdBuyInfo = new NdBuyInfo();
    localNdBuyInfo.setCount(this.count);
    localNdBuyInfo.setDesription(this.productInfo.getDesc());
    localNdBuyInfo.setProductId(this.baseProductInfo.getProductId());
    localNdBuyInfo.setProductName(this.productInfo.getProductName());
    localNdBuyInfo.setProductOrginalPrice(this.productInfo.getOrignPrice());
    localNdBuyInfo.setProductPrice(this.productInfo.getSalePrice());
    localNdBuyInfo.setSerial(localNdReqPurchaseResultInfo.getOrderSerial());
    int i;
    // enough balance leads to the payment screen, otherwise to the balance shortage screen
    if (localNdBuyInfo.getProductPrice() * this.count <= BalanceStore.getInstance().getBalance().getBalance())
    {
      // Example: sale price 2.5 and count 4 need 10. A stored balance of exactly 10 still reaches
      // 1302, since the test is <=.
      i = 1302;
    }
    else
    {
      BuyFlowState.setState(-3);
      i = 1114;
    }
    // Both screens get the same listener clearing and stage.
    ProcessStateStore.clearListener(this.listener);
    ProcessStateStore.setStage(2, -18004);
    // A non-negative index hands the buy info to the flow state. Otherwise a new-task activity is
    // started from the application context, and payAfterRecharge is always true here.
    if (this.index >= 0)
    {
      BuyFlowState.setState(this.index, localNdBuyInfo);
      ExitHelper.launchFlow(i, null);
      return;
    }
    Intent localIntent = new Intent(this.context.getApplicationContext(), SNSControlCenterActivity.class);
    localIntent.setFlags(268435456);
    localIntent.putExtra("productInfo", localNdBuyInfo);
    localIntent.putExtra("nd_cooOrderSerial", localNdBuyInfo.getSerial());
    localIntent.putExtra("SNSBalanceNoEnoughView_payAfterRecharge", true);
    ExitHelper.launchActivity(this.context, localIntent, -1, i);
  }
}
