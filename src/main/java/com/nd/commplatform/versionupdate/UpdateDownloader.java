package com.nd.commplatform.versionupdate;

import android.content.Context;
import android.os.Environment;

import com.nd.commplatform.dialog.DownloadProgressDialog;

import java.io.File;

/** Downloads a new version of the app with a progress dialog, then offers it for install. */
public class UpdateDownloader
{
	public static void download(String url, String appName, String version, long size, Context context)
	{
		String name = appName + "_" + version + ".apk";
		File dir = new File(Environment.getExternalStorageDirectory(), "download");
		DownloadProgressDialog dialog = new DownloadProgressDialog(name, context);
		UpdateManager manager = new UpdateManager(url, new File(dir, name), size, context, dialog);
		dialog.setCancelListener(manager);
		dialog.show();
		manager.start();
	}
}
