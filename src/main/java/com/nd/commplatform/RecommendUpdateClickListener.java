/*
 * Pressing the button starts UpdateDownloader.download with the new version's URL, app name,
 * version and size, then reports code 0 with result 6, equal to
 * NdCommplatform.UPDATESTATUS_RECOMMEND_LOADING. It matches UpdateDownloadClickListener except for
 * that value.
 */
package com.nd.commplatform;

import android.content.Context;
import android.content.DialogInterface;

import com.nd.commplatform.entry.NdNewAppVersionInfo;
import com.nd.commplatform.versionupdate.UpdateDownloader;

final class RecommendUpdateClickListener
  implements DialogInterface.OnClickListener
{
  private final NdNewAppVersionInfo info;
  private final Context context;
  private final NdCallbackListener listener;
  final PlatformApiFacade core;

  RecommendUpdateClickListener(PlatformApiFacade core, NdNewAppVersionInfo info, Context context, NdCallbackListener listener)
  {
    this.core = core;
    this.info = info;
    this.context = context;
    this.listener = listener;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which)
  {
    UpdateDownloader.download(this.info.getNewVersionUrl(), this.info.getAppName(), this.info.getNewVersion(), this.info.getSoftSize(), this.context);
    this.listener.callback(0, Integer.valueOf(6));
  }
}
