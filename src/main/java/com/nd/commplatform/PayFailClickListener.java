/*
 * Reports a declined pay when the negative button of the error dialog built by
 * VirtualPayResultListener is pressed. It sends -18004 with the saved NdVirtualPayResult through
 * notifyPayResult, passing 0 and false. The report ignores which button index arrives and matches
 * the one PayFailCancelListener sends on cancel.
 */
package com.nd.commplatform;

import android.content.Context;
import android.content.DialogInterface;

import com.nd.commplatform.entry.NdVirtualPayResult;

final class PayFailClickListener
  implements DialogInterface.OnClickListener
{
  final VirtualPayResultListener owner;
  private final Context context;
  private final NdCallbackListener listener;
  private final NdVirtualPayResult result;

  PayFailClickListener(VirtualPayResultListener owner, Context context, NdCallbackListener listener, NdVirtualPayResult result)
  {
    this.owner = owner;
    this.context = context;
    this.listener = listener;
    this.result = result;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which)
  {
    PlatformApiFacade.notifyPayResult(this.context, this.listener, -18004, this.result, 0, false);
  }
}
