/*
 * Serves both as the grid's long-click listener and as the confirm dialog's button listener. The
 * long click stores the position and shows the dialog. The dialog's button builds a
 * DeleteImageRequest for the picture at that position and sends it with a PhotosReloadCallback.
 */
package com.dalnono.base.ui;

import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;

import com.dalnono.base.binding.UserSession;
import com.dalnono.base.service.restapi.RestApiTasks;
import com.dalnono.base.service.restapi.request.DeleteImageRequest;
import com.dalnono.base.util.DialogUtils;

/**
 * Long press on an own picture: confirm, then delete it on the server and reload the album.
 */
final class PhotoLongClickListener implements AdapterView.OnItemLongClickListener, DialogInterface.OnClickListener {

	final MyPhotosActivity activity;

	/**
	 * Shared by the two callbacks. The last long-pressed position is the one deleted.
	 */
	private int position;

	PhotoLongClickListener(MyPhotosActivity activity) {
		this.activity = activity;
	}

	@Override
	public final boolean onItemLongClick(AdapterView parent, View view, int position, long id) {
		this.position = position;
		DialogUtils.showAlertDialog(activity, "提示", "您确定要删除这张照片吗？", "确定", "取消", true, this, null);
		// Returning true consumes the long press.
		return true;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		DeleteImageRequest req = new DeleteImageRequest();
		req.setUid(String.valueOf(UserSession.getInstance().getToken().UserId));
		req.setToken(UserSession.getInstance().getToken().Token);
		// activity.pics is read at confirm time, so the index refers to whatever array the
		// activity holds then.
		req.setPicName(activity.pics[position].PicName);
		RestApiTasks.request(activity, req, new PhotosReloadCallback(activity));
	}
}
