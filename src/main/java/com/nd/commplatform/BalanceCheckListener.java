package com.nd.commplatform;

import android.content.Context;

import com.nd.commplatform.util.BalanceStore;
import com.nd.commplatform.entry.NdBaseProductInfo;
import com.nd.commplatform.entry.NdVirtualCurrency;
import com.nd.commplatform.entry.NdVirtualCurrencyBalance;

/**
 * After the balance lookup, stores the balance and continues the purchase along a path chosen by
 * currency type.
 */
final class BalanceCheckListener extends NdCallbackListener
{
  final PlatformApiFacade owner;
  private final NdCallbackListener listener;
  private final int count;
  private final NdBaseProductInfo productInfo;
  private final int type;
  private final Context context;

  BalanceCheckListener(PlatformApiFacade paramPlatformApiFacade, NdCallbackListener paramNdCallbackListener, int paramInt1, NdBaseProductInfo paramNdBaseProductInfo, int paramInt2, Context paramContext)
  {
    this.owner = paramPlatformApiFacade;
    this.listener = paramNdCallbackListener;
    this.count = paramInt1;
    this.productInfo = paramNdBaseProductInfo;
    this.type = paramInt2;
    this.context = paramContext;
  }

  @Override
  public final void callback(int paramInt, Object paramObject)
  {
    NdVirtualCurrencyBalance localNdVirtualCurrencyBalance = (NdVirtualCurrencyBalance)paramObject;
    // Once the listener is destroyed, nothing is reported.
    if ((this.listener != null) && (this.listener.isDestroy()))
      return;
    if ((paramInt != 0) || (localNdVirtualCurrencyBalance == null))
    {
      // A failure is reported with -24001, and the lookup's code is passed along.
      PlatformApiFacade.notifyPayResult(this.context, this.listener, -24001, null, paramInt, true);
      return;
    }
    BalanceStore localBalanceStore = BalanceStore.getInstance();
    // PurchaseResultListener later compares the price against this stored balance, so it must be
    // set before either branch runs.
    localBalanceStore.setAmount(PlatformManager.getInstance().getBalanceAmount());
    localBalanceStore.setBalance(localNdVirtualCurrencyBalance);
    // CUSTOM goes to owner.requestPayment. Every other type goes to owner.loadProductInfo.
    if (localNdVirtualCurrencyBalance.getCurrency().getType() == NdVirtualCurrency.NdVirtualCurrencyType.CUSTOM)
    {
      this.owner.requestPayment(this.count, this.productInfo, this.type, this.context, this.listener);
      return;
    }
    this.owner.loadProductInfo(this.count, this.productInfo, this.type, this.context, this.listener);
  }
}
