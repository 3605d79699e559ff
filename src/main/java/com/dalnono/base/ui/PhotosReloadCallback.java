package com.dalnono.base.ui;

import com.dalnono.base.service.restapi.RestApiCallback;
import com.dalnono.base.service.restapi.RestApiResponse;

/**
 * After an upload or a delete the album is loaded again.
 */
final class PhotosReloadCallback extends RestApiCallback {

	final MyPhotosActivity activity;

	PhotosReloadCallback(MyPhotosActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onSuccess(RestApiResponse response) {
		activity.loadPics();
	}
}
