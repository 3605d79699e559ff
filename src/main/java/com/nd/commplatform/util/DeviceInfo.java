package com.nd.commplatform.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;

import java.nio.charset.StandardCharsets;

/** Facts about this device, and the keys the SDK talks to its server with. */
public class DeviceInfo {
	public static String getDeviceId(Context context) {
		return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
	}

	/** The phone's IMEI where the app may read it, else the device id. */
	public static String getImei(Context context) {
		String imei = null;
		try {
			TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
			imei = tm == null ? null : tm.getDeviceId();
		} catch (SecurityException e) {
			// no phone permission
		}
		return imei != null ? imei : getDeviceId(context);
	}

	public static String getOsVersion() {
		return Build.VERSION.RELEASE;
	}

	public static String getPhoneType() {
		return Build.MODEL;
	}

	public static int getAppVersion(Context context) {
		try {
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
		} catch (Exception e) {
			return 0;
		}
	}

	public static int getScreenWidth(Context context) {
		DisplayMetrics dm = context.getResources().getDisplayMetrics();
		return dm.widthPixels;
	}

	public static int getScreenHeight(Context context) {
		DisplayMetrics dm = context.getResources().getDisplayMetrics();
		return dm.heightPixels;
	}

	/**
	 * The wire key: the system property nd.sdk.key, which the SDK server reads too (8 bytes or
	 * more); null when it is not set.
	 */
	public static byte[] getDesKey() {
		String key = System.getProperty("nd.sdk.key");
		return key == null ? null : key.getBytes(StandardCharsets.UTF_8);
	}

	/** The server's public key as it last sent it (Base64 X.509), or null. */
	public static String getPublicKey(Context context) {
		return SharedPrefs.prefs(context).getString("PubKey", null);
	}

	public static String getSignKey(Context context) {
		return getPublicKey(context);
	}

	public static void savePublicKey(Context context, String key) {
		SharedPrefs.prefs(context).edit().putString("PubKey", key).commit();
	}

	public static Bitmap decodeBitmap(byte[] data) {
		return data == null ? null : BitmapFactory.decodeByteArray(data, 0, data.length);
	}
}
