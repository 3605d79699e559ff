/*
 * Static helpers for downloads: one checks whether the active network is Wi-Fi, one checks whether
 * a size is above 2 MiB, and one formats a byte count for display.
 */
package com.nd.commplatform.common;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.Locale;

/** Helpers for downloads: the network kind and sizes. */
public class DownloadUtil {
	/** Downloads above this many bytes ask for Wi-Fi. */
	private static final long LARGE = 2L * 1024 * 1024;

	public static boolean isWifi(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A missing ConnectivityManager or no active network makes the result false.
		NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
		return info != null && info.getType() == ConnectivityManager.TYPE_WIFI;
	}

	public static boolean isLargeSize(long size) {
		// The comparison is strict, so exactly 2097152 bytes is not large.
		return size > LARGE;
	}

	public static String formatSize(long size) {
		// For example, 1023 gives "1023B" and 1536 gives "1.5KB". Locale.US keeps the decimal
		// point as a dot on every device.
		if (size < 1024) {
			return size + "B";
		}
		if (size < 1024 * 1024) {
			return String.format(Locale.US, "%.1fKB", size / 1024.0);
		}
		return String.format(Locale.US, "%.1fMB", size / (1024.0 * 1024));
	}
}
