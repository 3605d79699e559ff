/*
 * Device and package queries, plus the entry point of the update check. getMarketId reads the
 * market_id manifest value, which chooses the update path in checkUpdate and sets how many times
 * the device id repeats in getDeviceToken. The static dialogs are shared with this package's
 * update runnables: ShowUpdateDialogRunnable creates updateDialog and ClearUpdatingRunnable
 * cancels it.
 */
package com.dalnono.base.util;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.dalnono.base.service.restapi.RestApiTasks;
import com.dalnono.base.service.restapi.request.GetVersionRequest;

import java.security.MessageDigest;
import java.util.Date;

public final class SystemUtil {
	/**
	 * Holds the spinner of the current platform update check; it is null until
	 * ShowUpdateDialogRunnable first runs.
	 */
	static ProgressDialog updateDialog;
	static ProgressDialog loadingDialog;

	/**
	 * Both telephony getters need the phone state permission.
	 */
	public static String getSubscriberId2(Context context) {
		return ((TelephonyManager) context
				.getSystemService(Context.TELEPHONY_SERVICE)).getSubscriberId();
	}

	public static String getDeviceId2(Context context) {
		return ((TelephonyManager) context
				.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
	}

	/**
	 * Wi-Fi gives wifi. Another active network gives its extra info in lower case; no active
	 * network, or no extra info, gives the literal unknow.
	 */
	public static String getNetworkType(Context context) {
		ConnectivityManager connectivityManager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo networkInfo = connectivityManager
				.getActiveNetworkInfo();
		if (networkInfo != null) {
			int type = networkInfo.getType();
			if (type == ConnectivityManager.TYPE_WIFI)
				return "wifi";
			String extraInfo = networkInfo.getExtraInfo();
			if (extraInfo != null)
				return networkInfo.getExtraInfo().toLowerCase();
		}
		return "unknow";
	}

	public static String getDeviceToken(Context context) {
		int count = getMarketId(context);
		String deviceId = getDeviceId2(context);
		String source = "";
		// For each step from marketId down to 1, appends the device id and the current count.
		// marketId 3 with device id D gives D3D2D1; a marketId of 0 or less leaves the source
		// empty.
		while (count > 0) {
			StringBuilder builder = new StringBuilder(
					String.valueOf(source)).append(deviceId);
			String appended = builder.toString() + count;
			source = appended;
			count -= 1;
		}
		// the digest algorithm name is assembled from characters of this table
		String algorithm = new StringBuilder(
				String.valueOf("1234567890abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ"
						.charAt(48)))
				.append("1234567890abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ"
						.charAt(39))
				.append(5).toString();
		// An algorithm name that MessageDigest does not know makes digest return the empty string.
		return digest(source, algorithm);
	}

	/**
	 * Returns the empty string if the algorithm is unknown or encoding fails. Otherwise it
	 * hex-encodes the hash with two digits per byte.
	 */
	private static String digest(String text, String algorithm) {
		String result = "";
		MessageDigest messageDigest;
		try {
			messageDigest = MessageDigest.getInstance(algorithm);
			messageDigest.reset();
			byte[] input = text.getBytes("UTF-8");
			messageDigest.update(input);
		} catch (Exception e) {
			return result;
		}
		byte[] hash = messageDigest.digest();
		StringBuffer hex = new StringBuffer();
		for (int i = 0; i < hash.length; i++) {
			// Bytes below 0x10 get a leading zero, so every byte takes two digits and the
			// substring offsets stay fixed.
			if (Integer.toHexString(0xFF & hash[i]).length() == 1) {
				StringBuffer padded = hex
						.append("0");
				String hexByte = Integer.toHexString(0xFF & hash[i]);
				padded.append(hexByte);
			} else {
				String hexByte = Integer.toHexString(0xFF & hash[i]);
				hex.append(hexByte);
			}
		}
		// only five hex digits of the digest are kept
		result = hex.substring(5, 10).toString().toUpperCase();
		// Hex text starting 00a1b2c3d4 yields 2C3D4, since indices 5 to 9 are taken and
		// upper-cased.
		return result;
	}

	public static int getMarketId(Context context) {
		int marketId;
		try {
			PackageManager packageManager = context
					.getPackageManager();
			String packageName = context.getPackageName();
			ApplicationInfo appInfo = packageManager
					.getApplicationInfo(packageName, PackageManager.GET_META_DATA);
			// A missing key reads as 0 from the bundle. Any exception, such as a package without
			// meta-data, is logged and gives 1.
			marketId = appInfo.metaData.getInt("market_id");
		} catch (Exception e) {
			Log.e("SystemUtils", e.getMessage());
			marketId = 1;
		}
		return marketId;
	}

	/**
	 * Returns the empty string when the package lookup fails.
	 */
	public static String getVersionName(Context context) {
		String versionName = "";
		try {
			PackageManager packageManager = context
					.getPackageManager();
			String packageName = context.getPackageName();
			PackageInfo packageInfo = packageManager.getPackageInfo(
					packageName, 0);
			versionName = packageInfo.versionName;
		} catch (PackageManager.NameNotFoundException e) {
			String message = e.getMessage();
			Log.e("SystemUtils", message);
		}
		return versionName;
	}

	public static String getAppDataDir(Context context) {
		String state = Environment.getExternalStorageState();
		String dir = "/data/data/";
		boolean mounted = state.equals(Environment.MEDIA_MOUNTED);
		// With external storage mounted, the result is the external root plus /Android/data/ and
		// the package name; otherwise it is /data/data/ plus the package name. Neither ends in a
		// slash.
		if (mounted)
			dir = Environment.getExternalStorageDirectory() + "/Android/data/";
		StringBuilder builder = new StringBuilder(String.valueOf(dir)).append(context.getPackageName());
		return builder.toString();
	}

	public static void checkUpdate(Activity activity,
			boolean showResult) {
		// Market 17 skips the check entirely. Market 3 uses the platform SDK: it shows the spinner
		// and schedules InitAndCheckTask for now. Any other market asks the REST API, sending the
		// market id as mode along with the installed version name.
		int marketId = getMarketId(activity);
		if (marketId != 17) {
			if (marketId == 3) {
				activity.runOnUiThread(new ShowUpdateDialogRunnable(
						activity));
				TimerHelper.schedule2(new InitAndCheckTask(activity,
						showResult), new Date());
			} else {
				GetVersionRequest request = new GetVersionRequest();
				int mode = getMarketId(activity);
				request.setMode(mode);
				String versionName = getVersionName(activity);
				request.setVersion(versionName);
				// UpdateVersionListener compares the returned version and shows the update dialog
				// or, when showResult is set, an up-to-date toast.
				UpdateVersionListener listener = new UpdateVersionListener(
						activity, showResult);
				RestApiTasks.request(activity, request,
						listener);
			}
		}
	}
}
