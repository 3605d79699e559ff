package com.nd.commplatform.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/** The distribution channel: the application's meta-data "ChannelId", else "0". */
public class ChannelInfo {
	public static String getChannelId(Context context) {
		try {
			ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(),
					PackageManager.GET_META_DATA);
			if (info.metaData != null && info.metaData.get("ChannelId") != null) {
				return String.valueOf(info.metaData.get("ChannelId"));
			}
		} catch (Exception e) {
			// not installed as a package
		}
		return "0";
	}
}
