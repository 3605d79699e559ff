/*
 * Handles the positive button of the pay error dialog. It clears the wrapped listener from
 * ProcessStateStore, sets stage 2 with -24003, and opens screen 1121. With index 0 or more, the
 * buy-flow entry at that index is set to null and the pay-after-recharge flag is removed from any
 * pending intent before launchFlow. Otherwise screen 1121 is opened as a new activity.
 */
package com.nd.commplatform;

import android.content.Context;
import android.content.DialogInterface;

import com.nd.commplatform.util.ProcessStateStore;
import com.nd.commplatform.session.BuyFlowState;
import com.nd.commplatform.session.ExitHelper;

final class RechargeDialogClickListener
  implements DialogInterface.OnClickListener
{
  final VirtualPayResultListener owner;
  private final NdCallbackListener listener;
  private final int index;
  private final Context context;

  RechargeDialogClickListener(VirtualPayResultListener owner, NdCallbackListener listener, int index, Context context)
  {
    this.owner = owner;
    this.listener = listener;
    this.index = index;
    this.context = context;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which)
  {
    ProcessStateStore.clearListener(this.listener);
    ProcessStateStore.setStage(2, -24003);
    if (this.index >= 0)
    {
      BuyFlowState.setState(this.index, null);
      // There may be no pending intent, so it is checked for null before the extra is removed.
      if (ExitHelper.getPendingIntent() != null)
        ExitHelper.getPendingIntent().removeExtra("SNSBalanceNoEnoughView_payAfterRecharge");
      ExitHelper.launchFlow(1121, null);
      return;
    }
    ExitHelper.launchActivity(this.context, -1, 1121, null);
  }
}
