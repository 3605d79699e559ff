package com.nd.commplatform.util;

import android.content.Context;
import android.widget.Toast;

import java.io.File;

/** Short messages to the user, and the SDK's file cache. */
public class CacheCleaner {
	public static void showToast(Context context, int resId) {
		if (context != null && resId != 0) {
			Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
		}
	}

	public static void showToast(Context context, String text) {
		if (context != null && text != null) {
			Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
		}
	}

	public static void showMessage(Context context, int resId) {
		showToast(context, resId);
	}

	public static void showMessage(Context context, String text) {
		showToast(context, text);
	}

	public static void showText(Context context, String text) {
		showToast(context, text);
	}

	/** Tells the user that a request failed, with the SDK's code. */
	public static void showError(Context context, int code) {
		if (code != 0) {
			showToast(context, code == -2 ? "Network error, please try again" : "Request failed (" + code + ")");
		}
	}

	public static void handleError(Context context, int code) {
		showError(context, code);
	}

	/** Drops the files the SDK cached for the previous account. */
	public static void clearCache(Context context) {
		if (context == null) {
			return;
		}
		File[] files = new File(StoragePaths.getCacheDir(context)).listFiles();
		if (files != null) {
			for (File f : files) {
				if (f.isFile()) {
					f.delete();
				}
			}
		}
	}
}
