/*
 * Pressing a dialog button reports code 0 with result 2 to the wrapped callback; `which` is
 * ignored, so every button gives the same report, equal to
 * NdCommplatform.UPDATESTATUS_CANCEL_ENFORCE_UPDATE.
 */
package com.nd.commplatform;

import android.content.DialogInterface;

final class ConfirmClickListener
  implements DialogInterface.OnClickListener
{
  private final NdCallbackListener listener;
  final PlatformApiFacade core;

  ConfirmClickListener(PlatformApiFacade core, NdCallbackListener listener)
  {
    this.core = core;
    this.listener = listener;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which)
  {
    this.listener.callback(0, Integer.valueOf(2));
  }
}
