package com.nd.commplatform.util;

import android.content.Context;

import java.io.File;

/** Where the SDK keeps its files. */
public class StoragePaths {
	public static String getCacheDir(Context context) {
		File dir = new File(context.getCacheDir(), "ndcommplatform");
		dir.mkdirs();
		return dir.getPath();
	}
}
