package com.nd.commplatform.util;

import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;

/** PNG files of images under <external>/ndcommplatform/icon/<directory>. */
public class ImageCache {
	private static final ImageCache instance = new ImageCache();
	private String directory = "";

	public static ImageCache getInstance() {
		return instance;
	}

	public void setDirectory(String directory) {
		this.directory = directory;
	}

	/** Saves the image as <id>_<checksum>; returns its path, or null when it cannot be written. */
	public String save(String id, String checkSum, Bitmap bitmap) {
		if (bitmap == null || !Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
			return null;
		}
		File dir = new File(Environment.getExternalStorageDirectory(), "ndcommplatform/icon/" + directory);
		dir.mkdirs();
		File file = new File(dir, id + "_" + checkSum);
		try {
			FileOutputStream out = new FileOutputStream(file);
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
			out.close();
			return file.getPath();
		} catch (Exception e) {
			return null;
		}
	}
}
