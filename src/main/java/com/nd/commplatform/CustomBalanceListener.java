/*
 * Narrows a virtual-currency balance reply to the bare balance value of a CUSTOM currency. A
 * failed or empty reply passes the original code with null. A non-CUSTOM currency becomes -24001
 * with null. Only a CUSTOM currency yields balance.getBalance() with the original code.
 */
package com.nd.commplatform;

import com.nd.commplatform.entry.NdVirtualCurrency;
import com.nd.commplatform.entry.NdVirtualCurrencyBalance;

final class CustomBalanceListener extends NdCallbackListener
{
  final PlatformApiFacade owner;
  private final NdCallbackListener listener;

  CustomBalanceListener(PlatformApiFacade owner, NdCallbackListener listener)
  {
    this.owner = owner;
    this.listener = listener;
  }

  @Override
  public final void callback(int code, Object result)
  {
    NdVirtualCurrencyBalance balance = (NdVirtualCurrencyBalance)result;
    if ((code != 0) || (balance == null))
    {
      this.listener.callback(code, null);
      return;
    }
    if (balance.getCurrency().getType() == NdVirtualCurrency.NdVirtualCurrencyType.CUSTOM)
    {
      this.listener.callback(code, balance.getBalance());
      return;
    }
    this.listener.callback(-24001, null);
  }
}
