/*
 * Reports a declined pay when the error dialog built by VirtualPayResultListener is cancelled, for
 * example with the back key. It sends -18004 with the saved NdVirtualPayResult through
 * notifyPayResult, passing 0 and false as the last two arguments. This is the same report
 * PayFailClickListener makes.
 */
package com.nd.commplatform;

import android.content.Context;
import android.content.DialogInterface;

import com.nd.commplatform.entry.NdVirtualPayResult;

final class PayFailCancelListener
  implements DialogInterface.OnCancelListener
{
  final VirtualPayResultListener owner;
  private final Context context;
  private final NdCallbackListener listener;
  private final NdVirtualPayResult result;

  PayFailCancelListener(VirtualPayResultListener owner, Context context, NdCallbackListener listener, NdVirtualPayResult result)
  {
    this.owner = owner;
    this.context = context;
    this.listener = listener;
    this.result = result;
  }

  @Override
  public final void onCancel(DialogInterface dialog)
  {
    PlatformApiFacade.notifyPayResult(this.context, this.listener, -18004, this.result, 0, false);
  }
}
