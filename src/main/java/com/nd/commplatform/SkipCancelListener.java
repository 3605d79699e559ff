/*
 * Dismissing the dialog reports code 0 with result 3, equal to
 * NdCommplatform.UPDATESTATUS_CANCEL_UPDATE, the same as SkipClickListener's button.
 */
package com.nd.commplatform;

import android.content.DialogInterface;

final class SkipCancelListener
  implements DialogInterface.OnCancelListener
{
  private final NdCallbackListener listener;
  final PlatformApiFacade core;

  SkipCancelListener(PlatformApiFacade core, NdCallbackListener listener)
  {
    this.core = core;
    this.listener = listener;
  }

  @Override
  public final void onCancel(DialogInterface dialog)
  {
    this.listener.callback(0, Integer.valueOf(3));
  }
}
