/*
 * Receives a numeric balance and, on success, opens SNSControlCenterActivity to carry on a buy
 * described by an NdBuyInfo. The balance is stored in BalanceStore and the pay-process listener is
 * registered with NdMiscCallbackListener. The order serial is set on both the intent and
 * PlatformManager before a screen is chosen. Screen 1114 is used when the session balance is short
 * of the total price, and 1202 otherwise. Either way ProcessStateStore is first set to stage 2
 * with -18004.
 */
package com.nd.commplatform;

import android.content.Context;
import android.content.Intent;

import com.nd.commplatform.util.BalanceStore;
import com.nd.commplatform.util.CacheCleaner;
import com.nd.commplatform.util.ProcessStateStore;
import com.nd.commplatform.config.SessionState;
import com.nd.commplatform.session.BuyFlowState;
import com.nd.commplatform.session.ExitHelper;
import com.nd.commplatform.activity.SNSControlCenterActivity;
import com.nd.commplatform.entry.NdBuyInfo;

final class BuyBalanceCheckListener extends NdCallbackListener
{
  final PlatformApiFacade owner;
  private final NdMiscCallbackListener.OnPayProcessListener listener;
  private final Context context;
  private final NdBuyInfo info;
  private final boolean rechargeAfterPay;

  BuyBalanceCheckListener(PlatformApiFacade owner, NdMiscCallbackListener.OnPayProcessListener listener, Context context, NdBuyInfo info, boolean rechargeAfterPay)
  {
    this.owner = owner;
    this.listener = listener;
    this.context = context;
    this.info = info;
    this.rechargeAfterPay = rechargeAfterPay;
  }

  @Override
  public final void callback(int code, Object result)
  {
    // The result must be a Double; any other type throws ClassCastException on this cast.
    Double balance = (Double)result;
    if ((code == 0) && (balance != null))
    {
      BalanceStore.getInstance().setAmount(balance.doubleValue());
      NdMiscCallbackListener.setOnPayProcessListener(this.listener);
      Intent intent = new Intent(this.context.getApplicationContext(), SNSControlCenterActivity.class);
      intent.setFlags(268435456);
      intent.putExtra("productInfo", this.info);
      intent.putExtra("nd_cooOrderSerial", this.info.getSerial());
      PlatformManager.getInstance().setCurrentSerial(this.info.getSerial());
      // the known balance does not cover the total price
      if ((SessionState.balance != null) && (this.info != null) && (this.info.getProductPrice() != 0.0D) && (this.info.getCount() != 0) && (Double.parseDouble(SessionState.balance) < this.info.getProductPrice() * this.info.getCount()))
      {
        // Example: SessionState.balance "50", price 20 and count 3 give 50 < 60, so this branch
        // runs. A null balance string, zero price or zero count skips it before parsing. Both
        // branches set the same stage and differ only in whether the pay-after-recharge extra is
        // added or removed.
        if (this.rechargeAfterPay)
        {
          ProcessStateStore.setStage(2, -18004);
          intent.putExtra("SNSBalanceNoEnoughView_payAfterRecharge", true);
        }
        else
        {
          ProcessStateStore.setStage(2, -18004);
          intent.removeExtra("SNSBalanceNoEnoughView_payAfterRecharge");
        }
        // Buy-flow state -3 is set only on this shortage path, before screen 1114 opens.
        BuyFlowState.setState(-3);
        ExitHelper.launchActivity(this.context, intent, -1, 1114);
      }
      else
      {
        ProcessStateStore.setStage(2, -18004);
        // The intent is new, so removing the extra just guarantees the recharge flag is absent for
        // screen 1202.
        intent.removeExtra("SNSBalanceNoEnoughView_payAfterRecharge");
        ExitHelper.launchActivity(this.context, intent, -1, 1202);
      }
      return;
    }
    // On failure, a non-null listener gets -18003 and the raw code is dropped. CacheCleaner sees
    // the code only when there is no listener.
    if (this.listener != null)
    {
      this.listener.finishPayProcess(-18003);
      return;
    }
    CacheCleaner.handleError(this.context, code);
  }
}
