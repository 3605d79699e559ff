/*
 * Handles a version check result. With code 0 and non-null info, notify text, when present, is
 * shown first in an alert, and both confirming and dismissing it lead to core.showUpdateDialog.
 * Without notify text, the update dialog opens directly. Any other case reports result 4, equal to
 * NdCommplatform.UPDATESTATUS_CHECK_FAILURE.
 */
package com.nd.commplatform;

import android.app.AlertDialog;
import android.content.Context;
import android.text.Html;

import com.nd.commplatform.entry.NdNewAppVersionInfo;
import com.nd.commplatform.res.Res.StringIds;

final class VersionUpdateCallback extends NdCallbackListener
{
  private final NdCallbackListener listener;
  private final Context context;
  final PlatformApiFacade core;

  VersionUpdateCallback(PlatformApiFacade core, Context context, NdCallbackListener listener)
  {
    this.core = core;
    this.context = context;
    this.listener = listener;
  }

  @Override
  public final void callback(int code, Object result)
  {
    NdNewAppVersionInfo info = (NdNewAppVersionInfo)result;
    // The original code is kept on failure, so code 0 with null info still reports code 0
    // alongside result 4.
    if ((code == 0) && (info != null))
    {
      if (info.getNotify() != null)
      {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.context);
        builder.setTitle(StringIds.TITLE);
        // Html.fromHtml renders markup in the notice text rather than showing its tags.
        builder.setMessage(Html.fromHtml(info.getNotify()));
        builder.setPositiveButton(StringIds.CONFIRM, new UpdateConfirmClickListener(this, info, this.context, this.listener));
        builder.setOnCancelListener(new UpdateCancelListener(this, info, this.context, this.listener));
        builder.show();
      }
      else
      {
        this.core.showUpdateDialog(info, this.context, this.listener);
      }
    }
    else
      this.listener.callback(code, Integer.valueOf(4));
  }
}
