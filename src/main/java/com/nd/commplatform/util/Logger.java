/*
 * Writes SDK log lines through android.util.Log at four levels under the caller's tag; the context
 * argument is not read, and logInfo and logError forward to info and error.
 */
package com.nd.commplatform.util;

import android.content.Context;
import android.util.Log;

/** The SDK's log: android.util.Log under the caller's tag. */
public class Logger {
	public static void debug(String tag, String msg, Context context) {
		// String.valueOf turns a null message into the text "null", since Log refuses a null
		// message.
		Log.d(tag, String.valueOf(msg));
	}

	public static void info(String tag, String msg, Context context) {
		Log.i(tag, String.valueOf(msg));
	}

	public static void warn(String tag, String msg, Context context) {
		Log.w(tag, String.valueOf(msg));
	}

	public static void error(String tag, String msg, Context context) {
		Log.e(tag, String.valueOf(msg));
	}

	public static void logInfo(String tag, String msg, Context context) {
		info(tag, msg, context);
	}

	public static void logError(String tag, String msg, Context context) {
		error(tag, msg, context);
	}
}
