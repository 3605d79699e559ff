package com.nd.commplatform.common;

import com.nd.commplatform.NdMiscCallbackListener;

/** Settings of the platform pages: web addresses, screen orientation, background listener. */
public class PlatformState {
	public static String appCenterUrl;
	public static String bbsUrl;
	public static String secretSetUrl;
	public static String secretFindUrl;
	/** 0 portrait, 1 landscape, 2 follows the sensor. */
	public static int displayMode;
	public static NdMiscCallbackListener.OnPlatformBackground platformBackground;
}
