/*
 * Dialog button listener that downloads the new version described by the NdNewAppVersionInfo it
 * was built with. It passes that info's URL, app name, version and size to UpdateDownloader, using
 * the context given at construction rather than the dialog's.
 */
package com.nd.commplatform.G.pay;

import android.content.Context;
import android.content.DialogInterface;

import com.nd.commplatform.entry.NdNewAppVersionInfo;
import com.nd.commplatform.versionupdate.UpdateDownloader;

/** "Update now" in the version page's dialog: downloads the new version. */
final class LoginClickListener implements DialogInterface.OnClickListener {
	LoginClickListener(AppVersionContent owner, NdNewAppVersionInfo info, Context context) {
		this.owner = owner;
		this.info = info;
		this.context = context;
	}

	final AppVersionContent owner;
	/**
	 * Captured when the listener is built, so the download uses the version the dialog was built
	 * for.
	 */
	private final NdNewAppVersionInfo info;
	private final Context context;

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		UpdateDownloader.download(info.getNewVersionUrl(), info.getAppName(), info.getNewVersion(),
				info.getSoftSize(), context);
	}
}
