/*
 * When the notice dialog from VersionUpdateCallback is dismissed, the update flow goes on anyway:
 * the parent's core.showUpdateDialog gets the stored version info, context and listener, exactly
 * as UpdateConfirmClickListener passes them on confirm.
 */
package com.nd.commplatform;

import android.content.Context;
import android.content.DialogInterface;

import com.nd.commplatform.entry.NdNewAppVersionInfo;

final class UpdateCancelListener
  implements DialogInterface.OnCancelListener
{
  private final NdNewAppVersionInfo info;
  private final Context context;
  private final NdCallbackListener listener;

  UpdateCancelListener(VersionUpdateCallback parent, NdNewAppVersionInfo info, Context context, NdCallbackListener listener)
  {
    this.parent = parent;
    this.info = info;
    this.context = context;
    this.listener = listener;
  }

  @Override
  public final void onCancel(DialogInterface dialog)
  {
    this.parent.core.showUpdateDialog(this.info, this.context, this.listener);
  }

  final VersionUpdateCallback parent;
}
