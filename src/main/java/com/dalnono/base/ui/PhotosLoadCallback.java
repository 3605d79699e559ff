/*
 * Handles the album load reply. It stores the server's picture list on the activity, then notifies
 * the adapter so the list redraws from the new pictures.
 */
package com.dalnono.base.ui;

import com.dalnono.base.service.restapi.RestApiCallback;
import com.dalnono.base.service.restapi.RestApiResponse;
import com.dalnono.base.service.restapi.response.UserPicsResponse;

final class PhotosLoadCallback extends RestApiCallback {

	final MyPhotosActivity activity;

	PhotosLoadCallback(MyPhotosActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onSuccess(RestApiResponse response) {
		activity.pics = ((UserPicsResponse) response).getUserPics();
		activity.adapter.notifyDataSetChanged();
	}
}
