/*
 * Handles a virtual-currency balance reply as one step of a purchase. If the wrapped listener
 * reports itself destroyed, the reply is dropped. A failed or empty reply ends the purchase
 * through PlatformApiFacade.notifyPayResult with -24001. A good reply is cached in the
 * BalanceStore singleton, both amount and balance. The purchase arguments saved at construction
 * are then handed back to the owner, so the owner method called next can read that cache.
 */
package com.nd.commplatform;

import android.content.Context;

import com.nd.commplatform.util.BalanceStore;
import com.nd.commplatform.entry.NdBaseProductInfo;
import com.nd.commplatform.entry.NdVirtualCurrency;
import com.nd.commplatform.entry.NdVirtualCurrencyBalance;

final class BalanceCheckListener extends NdCallbackListener
{
  final PlatformApiFacade owner;
  private final NdCallbackListener listener;
  /**
   * The entry id, product and count are held unchanged and passed on to whichever owner method the
   * currency type selects.
   */
  private final int entryId;
  private final NdBaseProductInfo productInfo;
  private final int count;
  private final Context context;

  BalanceCheckListener(PlatformApiFacade owner, NdCallbackListener listener, int entryId, NdBaseProductInfo productInfo, int count, Context context)
  {
    this.owner = owner;
    this.listener = listener;
    this.entryId = entryId;
    this.productInfo = productInfo;
    this.count = count;
    this.context = context;
  }

  @Override
  public final void callback(int code, Object result)
  {
    NdVirtualCurrencyBalance balance = (NdVirtualCurrencyBalance)result;
    // A null listener does not stop the flow. Only a non-null listener that reports itself
    // destroyed stops it, and then nothing is reported at all.
    if ((this.listener != null) && (this.listener.isDestroy()))
      return;
    if ((code != 0) || (balance == null))
    {
      PlatformApiFacade.notifyPayResult(this.context, this.listener, -24001, null, code, true);
      return;
    }
    BalanceStore balanceStore = BalanceStore.getInstance();
    // The amount comes from PlatformManager, not from this reply. Both values are stored before
    // dispatch, so either owner method sees them.
    balanceStore.setAmount(PlatformManager.getInstance().getBalanceAmount());
    balanceStore.setBalance(balance);
    // CUSTOM goes to owner.requestPayment. Every other type goes to owner.loadProductInfo.
    if (balance.getCurrency().getType() == NdVirtualCurrency.NdVirtualCurrencyType.CUSTOM)
    {
      this.owner.requestPayment(this.entryId, this.productInfo, this.count, this.context, this.listener);
      return;
    }
    this.owner.loadProductInfo(this.entryId, this.productInfo, this.count, this.context, this.listener);
  }
}
