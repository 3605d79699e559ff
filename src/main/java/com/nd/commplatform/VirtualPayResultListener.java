package com.nd.commplatform;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;

import com.nd.commplatform.util.CacheCleaner;
import com.nd.commplatform.res.ResourceTable.StringIds;
import com.nd.commplatform.entry.NdVirtualPayResult;

/**
 * Reports a virtual currency payment. Error code 11 shows a dialog offering a recharge.
 */
final class VirtualPayResultListener extends NdCallbackListener
{
  final PlatformApiFacade owner;
  private final Context context;
  private final NdCallbackListener listener;
  private final int index;

  VirtualPayResultListener(PlatformApiFacade paramPlatformApiFacade, Context paramContext, NdCallbackListener paramNdCallbackListener, int paramInt)
  {
    this.owner = paramPlatformApiFacade;
    this.context = paramContext;
    this.listener = paramNdCallbackListener;
    this.index = paramInt;
  }

  @Override
  public final void callback(int paramInt, Object paramObject)
  {
    NdVirtualPayResult localNdVirtualPayResult = (NdVirtualPayResult)paramObject;
    // Success is reported even when the listener is destroyed, because the destroy check comes
    // after this.
    if ((paramInt == 0) && (localNdVirtualPayResult != null) && (localNdVirtualPayResult.getErrorCode() == 0))
    {
      PlatformApiFacade.notifyPayResult(this.context, this.listener, paramInt, localNdVirtualPayResult, StringIds.PAY_SUCCESS, false);
      return;
    }
    if ((this.listener != null) && (this.listener.isDestroy()))
      return;
    // Confirm starts a recharge. Both the cancel button and dismissing the dialog report -18004
    // with this result.
    if ((paramInt == 0) && (localNdVirtualPayResult != null) && (localNdVirtualPayResult.getErrorCode() == 11))
    {
      AlertDialog.Builder localBuilder = new AlertDialog.Builder(this.context);
      localBuilder.setMessage(StringIds.PAY_ERROR_PROMPT);
      localBuilder.setPositiveButton(StringIds.PROMPT_CONFIRM, new RechargeDialogClickListener(this, this.listener, this.index, this.context));
      localBuilder.setNegativeButton(StringIds.PROMPT_CANCEL, new PayFailClickListener(this, this.context, this.listener, localNdVirtualPayResult));
      localBuilder.setOnCancelListener(new PayFailCancelListener(this, this.context, this.listener, localNdVirtualPayResult));
      localBuilder.create().show();
      return;
    }
    // A server description is shown as a message and 0 is passed instead of a string id. Otherwise
    // the generic PAY_FAILED is used. Both report -18003.
    if ((localNdVirtualPayResult != null) && (!TextUtils.isEmpty(localNdVirtualPayResult.getErrDesc())))
    {
      CacheCleaner.showMessage(this.context, localNdVirtualPayResult.getErrDesc());
      PlatformApiFacade.notifyPayResult(this.context, this.listener, -18003, localNdVirtualPayResult, 0, false);
      return;
    }
    PlatformApiFacade.notifyPayResult(this.context, this.listener, -18003, localNdVirtualPayResult, StringIds.PAY_FAILED, false);
  }
}
