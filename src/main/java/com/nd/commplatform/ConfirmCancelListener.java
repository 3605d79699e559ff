/*
 * Reports a dismissed dialog to the wrapped callback as code 0 with result 2, the same report
 * ConfirmClickListener sends when its button is pressed.
 */
package com.nd.commplatform;

import android.content.DialogInterface;

final class ConfirmCancelListener
  implements DialogInterface.OnCancelListener
{
  private final NdCallbackListener listener;
  final PlatformApiFacade core;

  ConfirmCancelListener(PlatformApiFacade core, NdCallbackListener listener)
  {
    this.core = core;
    this.listener = listener;
  }

  @Override
  public final void onCancel(DialogInterface dialog)
  {
    // The value 2 equals NdCommplatform.UPDATESTATUS_CANCEL_ENFORCE_UPDATE.
    this.listener.callback(0, Integer.valueOf(2));
  }
}
