/*
 * Holds one static listener per event kind and relays events to it; each setter replaces the
 * earlier listener, and each notify method does nothing while none is set.
 */
package com.nd.commplatform;

import com.nd.commplatform.util.ErrorCodeMapper;

public class NdMiscCallbackListener {

	public interface OnLoginProcessListener {
		void finishLoginProcess(int code);
	}

	public interface OnPayProcessListener {
		void finishPayProcess(int code);
	}

	public interface OnPlatformBackground {
		void onPlatformBackground();
	}

	public interface OnSessionInvalidListener {
		void onSessionInvalid();
	}

	public interface OnSwitchAccountListener {
		void onSwitchAccount(int code);
	}
	
	private static OnPayProcessListener mOnPayProcessListener;
	private static OnLoginProcessListener mOnLoginProcessListener;
	/**
	 * Public, unlike the other listener fields, so it can also be read or replaced directly
	 * without going through setOnSessionInvalidListener.
	 */
	public static OnSessionInvalidListener mOnSessionInvalidListener;
	private static OnSwitchAccountListener sSwitchAccountListener;

	public static void setOnSwitchAccountListener(OnSwitchAccountListener listener) {
		sSwitchAccountListener = listener;
	}
	
	public static void onSwitchAccount(int error) {
		if (sSwitchAccountListener != null) {
			sSwitchAccountListener.onSwitchAccount(error);
		}
	}
	
	public static void setOnSessionInvalidListener(OnSessionInvalidListener listener) {
		mOnSessionInvalidListener = listener;
	}
	
	public static void onSessionInvalid() {
		if (mOnSessionInvalidListener != null) {
			mOnSessionInvalidListener.onSessionInvalid();
		}
	}
	
	public static void setOnLoginProcessListener(OnLoginProcessListener listener) {
		mOnLoginProcessListener = listener;
	}
	
	/**
	 * The raw code goes through ErrorCodeMapper.map before reaching the listener, while
	 * finishPayProcess passes its code unchanged.
	 */
	public static void finishLoginProcess(int errorCode) {
		if (mOnLoginProcessListener != null) {
			mOnLoginProcessListener.finishLoginProcess(ErrorCodeMapper.map(errorCode));
		}
	}

	public static void setOnPayProcessListener(OnPayProcessListener listener) {
		mOnPayProcessListener = listener;
	}

	public static void finishPayProcess(int errorCode) {
		if (mOnPayProcessListener != null) {
			// Copied to a local so the field is cleared before the call; a listener that registers
			// a new one inside finishPayProcess keeps it.
			OnPayProcessListener listener = mOnPayProcessListener;
			// The pay listener is one-shot: it is cleared as it fires, so each payment must
			// register it again.
			mOnPayProcessListener = null;
			listener.finishPayProcess(errorCode);
		}
	}
}
