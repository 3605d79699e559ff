/*
 * Handles the reply to a virtual-currency payment. Success, meaning code 0 and error code 0, is
 * reported with PAY_SUCCESS. Error code 11 shows a confirm dialog: the positive button opens
 * screen 1121 through RechargeDialogClickListener, while the negative button and cancelling both
 * report -18004. Other failures report -18003, showing the server's error text first when present,
 * or else passing the PAY_FAILED string.
 */
package com.nd.commplatform;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;

import com.nd.commplatform.util.CacheCleaner;
import com.nd.commplatform.res.ResourceTable.StringIds;
import com.nd.commplatform.entry.NdVirtualPayResult;

final class VirtualPayResultListener extends NdCallbackListener
{
  final PlatformApiFacade owner;
  private final Context context;
  private final NdCallbackListener listener;
  private final int index;

  VirtualPayResultListener(PlatformApiFacade owner, Context context, NdCallbackListener listener, int index)
  {
    this.owner = owner;
    this.context = context;
    this.listener = listener;
    this.index = index;
  }

  @Override
  public final void callback(int code, Object result)
  {
    NdVirtualPayResult payResult = (NdVirtualPayResult)result;
    if ((code == 0) && (payResult != null) && (payResult.getErrorCode() == 0))
    {
      PlatformApiFacade.notifyPayResult(this.context, this.listener, code, payResult, StringIds.PAY_SUCCESS, false);
      return;
    }
    // Success was already reported above, so a destroyed listener silences only the failure paths.
    if ((this.listener != null) && (this.listener.isDestroy()))
      return;
    if ((code == 0) && (payResult != null) && (payResult.getErrorCode() == 11))
    {
      AlertDialog.Builder builder = new AlertDialog.Builder(this.context);
      builder.setMessage(StringIds.PAY_ERROR_PROMPT);
      builder.setPositiveButton(StringIds.PROMPT_CONFIRM, new RechargeDialogClickListener(this, this.listener, this.index, this.context));
      builder.setNegativeButton(StringIds.PROMPT_CANCEL, new PayFailClickListener(this, this.context, this.listener, payResult));
      builder.setOnCancelListener(new PayFailCancelListener(this, this.context, this.listener, payResult));
      // No pay result is reported here. The negative button or cancel reports it later; the
      // positive button only opens screen 1121.
      builder.create().show();
      return;
    }
    if ((payResult != null) && (!TextUtils.isEmpty(payResult.getErrDesc())))
    {
      CacheCleaner.showMessage(this.context, payResult.getErrDesc());
      // 0 replaces the PAY_FAILED id because the error text was already shown.
      PlatformApiFacade.notifyPayResult(this.context, this.listener, -18003, payResult, 0, false);
      return;
    }
    PlatformApiFacade.notifyPayResult(this.context, this.listener, -18003, payResult, StringIds.PAY_FAILED, false);
  }
}
