package com.nd.commplatform.res;

import android.content.Context;

/** The SDK's resources are the app's own, numbered in R when the app is built. */
public final class ResourceIds {

	/** Nothing is left to look up: the accessor classes hold R's constants. */
	public static void init(Context context) {
	}
}
