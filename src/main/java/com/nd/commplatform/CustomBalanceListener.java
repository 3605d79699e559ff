package com.nd.commplatform;

import com.nd.commplatform.entry.NdVirtualCurrency;
import com.nd.commplatform.entry.NdVirtualCurrencyBalance;

/**
 * Forwards the balance only when the currency type is CUSTOM. Any other type gives -24001 with
 * null even though the lookup succeeded. A failed lookup passes its own code with null.
 */
final class CustomBalanceListener extends NdCallbackListener
{
  final PlatformApiFacade owner;
  private final NdCallbackListener listener;

  CustomBalanceListener(PlatformApiFacade paramPlatformApiFacade, NdCallbackListener paramNdCallbackListener)
  {
    this.owner = paramPlatformApiFacade;
    this.listener = paramNdCallbackListener;
  }

  @Override
  public final void callback(int paramInt, Object paramObject)
  {
    NdVirtualCurrencyBalance localNdVirtualCurrencyBalance = (NdVirtualCurrencyBalance)paramObject;
    if ((paramInt != 0) || (localNdVirtualCurrencyBalance == null))
    {
      this.listener.callback(paramInt, null);
      return;
    }
    if (localNdVirtualCurrencyBalance.getCurrency().getType() == NdVirtualCurrency.NdVirtualCurrencyType.CUSTOM)
    {
      this.listener.callback(paramInt, localNdVirtualCurrencyBalance.getBalance());
      return;
    }
    this.listener.callback(-24001, null);
  }
}
