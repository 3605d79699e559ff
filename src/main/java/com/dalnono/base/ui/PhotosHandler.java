package com.dalnono.base.ui;

import android.os.Handler;
import android.os.Message;

import com.dalnono.base.R;

/**
 * Told by CompressCallback that the picture is compressed: the compress dialog goes, the upload
 * dialog shows.
 */
final class PhotosHandler extends Handler {

	final MyPhotosActivity activity;

	PhotosHandler(MyPhotosActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg) {
		activity.removeDialog(R.string.compress);
		activity.showUploadDialog();
	}
}
