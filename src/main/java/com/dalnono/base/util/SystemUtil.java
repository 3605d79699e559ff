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
	static ProgressDialog updateDialog;
	static ProgressDialog loadingDialog;

	public static String getSubscriberId2(Context paramContext) {
		return ((TelephonyManager) paramContext
				.getSystemService("phone")).getSubscriberId();
	}

	public static String getDeviceId2(Context paramContext) {
		return ((TelephonyManager) paramContext
				.getSystemService("phone")).getDeviceId();
	}

	public static String getNetworkType(Context paramContext) {
		ConnectivityManager localConnectivityManager = (ConnectivityManager) paramContext
				.getSystemService("connectivity");
		NetworkInfo localNetworkInfo = localConnectivityManager
				.getActiveNetworkInfo();
		if (localNetworkInfo != null) {
			int i = localNetworkInfo.getType();
			if (i == 1)
				return "wifi";
			String str = localNetworkInfo.getExtraInfo();
			if (str != null)
				return localNetworkInfo.getExtraInfo().toLowerCase();
		}
		return "unknow";
	}

	public static String getDeviceToken(Context paramContext) {
		int i = getMarketId(paramContext);
		String str1 = getDeviceId2(paramContext);
		String str2 = "";
		while (i > 0) {
			StringBuilder localStringBuilder = new StringBuilder(
					String.valueOf(str2)).append(str1);
			String str3 = localStringBuilder.toString() + i;
			str2 = str3;
			i -= 1;
		}
		// the digest algorithm name is assembled from characters of this table
		String str4 = new StringBuilder(
				String.valueOf("1234567890abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ"
						.charAt(48)))
				.append("1234567890abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ"
						.charAt(39))
				.append(5).toString();
		return digest(str2, str4);
	}

	private static String digest(String paramString1, String paramString2) {
		String str1 = "";
		MessageDigest localMessageDigest;
		try {
			localMessageDigest = MessageDigest.getInstance(paramString2);
			localMessageDigest.reset();
			byte[] arrayOfByte1 = paramString1.getBytes("UTF-8");
			localMessageDigest.update(arrayOfByte1);
		} catch (Exception localException) {
			return str1;
		}
		byte[] arrayOfByte2 = localMessageDigest.digest();
		StringBuffer localStringBuffer = new StringBuffer();
		for (int i = 0; i < arrayOfByte2.length; i++) {
			if (Integer.toHexString(0xFF & arrayOfByte2[i]).length() == 1) {
				StringBuffer localStringBuffer1 = localStringBuffer
						.append("0");
				String str3 = Integer.toHexString(0xFF & arrayOfByte2[i]);
				localStringBuffer1.append(str3);
			} else {
				String str4 = Integer.toHexString(0xFF & arrayOfByte2[i]);
				localStringBuffer.append(str4);
			}
		}
		// only five hex digits of the digest are kept
		str1 = localStringBuffer.substring(5, 10).toString().toUpperCase();
		return str1;
	}

	public static int getMarketId(Context paramContext) {
		int i;
		try {
			PackageManager localPackageManager = paramContext
					.getPackageManager();
			String str = paramContext.getPackageName();
			ApplicationInfo localApplicationInfo = localPackageManager
					.getApplicationInfo(str, 128);
			i = localApplicationInfo.metaData.getInt("market_id");
		} catch (Exception localException) {
			Log.e("SystemUtils", localException.getMessage());
			i = 1;
		}
		return i;
	}

	public static String getVersionName(Context paramContext) {
		String str = "";
		try {
			PackageManager localPackageManager = paramContext
					.getPackageManager();
			String str2 = paramContext.getPackageName();
			PackageInfo localPackageInfo = localPackageManager.getPackageInfo(
					str2, 0);
			str = localPackageInfo.versionName;
		} catch (PackageManager.NameNotFoundException localNameNotFoundException) {
			String str1 = localNameNotFoundException.getMessage();
			Log.e("SystemUtils", str1);
		}
		return str;
	}

	public static String getAppDataDir(Context paramContext) {
		String str1 = Environment.getExternalStorageState();
		String str2 = "/data/data/";
		boolean bool = str1.equals("mounted");
		if (bool)
			str2 = Environment.getExternalStorageDirectory() + "/Android/data/";
		StringBuilder localStringBuilder = new StringBuilder(String.valueOf(str2)).append(paramContext.getPackageName());
		return localStringBuilder.toString();
	}

	public static void checkUpdate(Activity paramActivity,
			boolean paramBoolean) {
		int i = getMarketId(paramActivity);
		if (i != 17) {
			if (i == 3) {
				paramActivity.runOnUiThread(new ShowUpdateDialogRunnable(
						paramActivity));
				TimerHelper.schedule2(new InitAndCheckTask(paramActivity,
						paramBoolean), new Date());
			} else {
				GetVersionRequest localGetVersionRequest = new GetVersionRequest();
				int j = getMarketId(paramActivity);
				localGetVersionRequest.setMode(j);
				String str = getVersionName(paramActivity);
				localGetVersionRequest.setVersion(str);
				UpdateVersionListener localObject2 = new UpdateVersionListener(
						paramActivity, paramBoolean);
				RestApiTasks.request(paramActivity, localGetVersionRequest,
						localObject2);
			}
		}
	}
}
