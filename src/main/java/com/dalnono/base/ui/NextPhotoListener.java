/*
 * Click handler for the "next" button of a profile dialog, stepping through a list of profile ids
 * with the activity's shared currentPosition counter. Each step sends a profile request and a
 * pictures request for the new id together, and PhotoProfileCallback then refreshes the same
 * dialog's views with the results. A click at the last id closes this dialog and asks the activity
 * to dismiss its dialogs.
 */
package com.dalnono.base.ui;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.dalnono.base.service.restapi.RestApiTasks;
import com.dalnono.base.service.restapi.request.GetDetailProfileRequest;
import com.dalnono.base.service.restapi.request.GetUserPicsRequest;

final class NextPhotoListener implements View.OnClickListener {

	final DatingRoomActivity activity;
	
	private final Dialog dialog;
	private final ImageView imageView;
	private final LinearLayout layout;
	private final Button nextButton;
	private final Integer[] picIds;
	private final ScrollView scrollView;
	
	NextPhotoListener(DatingRoomActivity activity, Integer[] picIds,
			ScrollView scrollView, Button nextButton, Dialog dialog,
			ImageView imageView, LinearLayout layout) {
		this.activity = activity;
		this.picIds = picIds;
		this.scrollView = scrollView;
		this.nextButton = nextButton;
		this.dialog = dialog;
		this.imageView = imageView;
		this.layout = layout;
	}
	
	@Override
	public final void onClick(View v) {
		// With 3 ids, clicks at positions 0 and 1 advance, and a click at position 2 takes the
		// closing branch.
		if (activity.currentPosition < picIds.length - 1) {
			// Scroll to top of dialog
			scrollView.scrollTo(0, 0);
			
			// Incremented before the requests are built, so both target the new id.
			activity.currentPosition++;
			GetDetailProfileRequest getDetailReq = new GetDetailProfileRequest();
			getDetailReq.setPid(picIds[activity.currentPosition]);

			// Send an API request to get user pictures
			GetUserPicsRequest getPicsReq = new GetUserPicsRequest();
			getPicsReq.setPid(picIds[activity.currentPosition]);
			
			// Fetch the next profile and its pictures
			RestApiTasks.executeAll(activity,
				new PhotoProfileCallback(this, getDetailReq, getPicsReq, dialog, imageView, layout),
				getDetailReq, getPicsReq);
			
			// Change text of the dismiss button
			nextButton.setText(activity.currentPosition < picIds.length - 1 ? "下一位" : "我已看完");
		} else {
			dialog.dismiss();
			// The dialog is taken out of the activity's tracked list after being dismissed, before
			// the remaining dialogs are handled.
			activity.dialogs.remove(dialog);
			activity.dismissAllDialogs();
		}
	}
}
