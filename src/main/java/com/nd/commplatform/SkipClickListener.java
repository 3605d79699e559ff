/*
 * Pressing a dialog button reports code 0 with result 3, equal to
 * NdCommplatform.UPDATESTATUS_CANCEL_UPDATE; which button was pressed is ignored.
 */
package com.nd.commplatform;

import android.content.DialogInterface;

final class SkipClickListener
  implements DialogInterface.OnClickListener
{
  private final NdCallbackListener listener;
  final PlatformApiFacade core;

  SkipClickListener(PlatformApiFacade core, NdCallbackListener listener)
  {
    this.core = core;
    this.listener = listener;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which)
  {
    this.listener.callback(0, Integer.valueOf(3));
  }
}
