/*
 * Builds an upload request from the session token and the file at the activity's picPath. It then
 * closes the preview dialog and sends the request with a callback that reloads the album on
 * success.
 */
package com.dalnono.base.ui;

import android.app.Dialog;
import android.view.View;

import com.dalnono.base.binding.UserSession;
import com.dalnono.base.service.restapi.FileContent;
import com.dalnono.base.service.restapi.RestApiTasks;
import com.dalnono.base.service.restapi.request.UploadImageRequest;

import java.io.File;

/**
 * Uploads the previewed picture and closes the dialog; the album reloads when the server has it.
 */
final class UploadDialogClickListener implements View.OnClickListener {

	final MyPhotosActivity activity;

	private final Dialog dialog;

	UploadDialogClickListener(MyPhotosActivity activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View v) {
		UploadImageRequest req = new UploadImageRequest();
		// The user id is sent as text and comes from the same session token that supplies the
		// token string on the next line.
		req.setUserId(String.valueOf(UserSession.getInstance().getToken().UserId));
		req.setToken(UserSession.getInstance().getToken().Token);
		req.setDescription("");
		req.setFile(new FileContent(new File(activity.picPath)));
		dialog.dismiss();
		RestApiTasks.request(activity, req, new PhotosReloadCallback(activity));
	}
}
