package com.nd.commplatform;

import android.content.Context;
import android.content.DialogInterface;

import com.nd.commplatform.entry.NdVirtualPayResult;

/**
 * Dismissing the error-11 dialog without a button reports the same -18004 as the cancel button, so
 * the listener hears back either way.
 */
final class PayFailCancelListener
  implements DialogInterface.OnCancelListener
{
  final VirtualPayResultListener owner;
  private final Context context;
  private final NdCallbackListener listener;
  private final NdVirtualPayResult result;

  PayFailCancelListener(VirtualPayResultListener paramVirtualPayResultListener, Context paramContext, NdCallbackListener paramNdCallbackListener, NdVirtualPayResult paramNdVirtualPayResult)
  {
    this.owner = paramVirtualPayResultListener;
    this.context = paramContext;
    this.listener = paramNdCallbackListener;
    this.result = paramNdVirtualPayResult;
  }

  @Override
  public final void onCancel(DialogInterface paramDialogInterface)
  {
    PlatformApiFacade.notifyPayResult(this.context, this.listener, -18004, this.result, 0, false);
  }
}
