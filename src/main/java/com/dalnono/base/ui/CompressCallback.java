/*
 * As a TimerTask, this runs on whichever Timer schedules it. It re-encodes the file at
 * activity.picPath and, on a successful write, points picPath at the temp file. Whether or not
 * compression or the write worked, it ends by sending message 0 to activity.handler.
 */
package com.dalnono.base.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.TimerTask;

/**
 * Re-encodes the picked picture as JPEG into the temp file, halving it and lowering the quality
 * until it is at most 300000 bytes, then tells the activity's handler.
 */
final class CompressCallback extends TimerTask {

	final MyPhotosActivity activity;

	CompressCallback(MyPhotosActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inSampleSize = 1;
		byte[] data = null;
		// Each pass lowers quality by 10. Passes run at 90, 80, 70, 60 and 50. When quality
		// reaches 40, the sample size doubles and quality resets to 90, so the next passes decode
		// at half size.
		for (int quality = 90; data == null || data.length > 300000L; quality -= 10) {
			if (quality < 50) {
				options.inSampleSize *= 2;
				quality = 90;
			}
			Bitmap bitmap = BitmapFactory.decodeFile(activity.picPath, options);
			// A file that fails to decode ends the loop. If this happens on the first pass, data
			// stays null and nothing is written.
			if (bitmap == null) {
				break;
			}
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
			// Frees the decoded pixels before the next pass decodes again.
			bitmap.recycle();
			data = out.toByteArray();
		}
		if (data != null) {
			File file = MyPhotosActivity.getTempImageFile(activity);
			try {
				FileOutputStream fOut = new FileOutputStream(file);
				try {
					fOut.write(data);
				} finally {
					fOut.close();
				}
				activity.picPath = file.getAbsolutePath();
			} catch (IOException e) {
				Log.d("MyPhotosActivity", e.getMessage());
			}
		}
		// Sent in every case, so the handler learns the task is done even when picPath is
		// unchanged.
		activity.handler.sendEmptyMessage(0);
	}
}
