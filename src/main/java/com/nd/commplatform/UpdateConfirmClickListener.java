/*
 * Pressing the notice dialog's button from VersionUpdateCallback moves on to the update dialog
 * through the parent's core.showUpdateDialog with the saved info, context and listener.
 * UpdateCancelListener does the same on dismissal, so the notice never stops the update.
 */
package com.nd.commplatform;

import android.content.Context;
import android.content.DialogInterface;

import com.nd.commplatform.entry.NdNewAppVersionInfo;

final class UpdateConfirmClickListener
  implements DialogInterface.OnClickListener
{
  private final NdNewAppVersionInfo info;
  private final Context context;
  private final NdCallbackListener listener;

  UpdateConfirmClickListener(VersionUpdateCallback parent, NdNewAppVersionInfo info, Context context, NdCallbackListener listener)
  {
    this.parent = parent;
    this.info = info;
    this.context = context;
    this.listener = listener;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which)
  {
    this.parent.core.showUpdateDialog(this.info, this.context, this.listener);
  }

  final VersionUpdateCallback parent;
}
