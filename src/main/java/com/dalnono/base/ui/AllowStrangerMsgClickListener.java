/*
 * Handles clicks in a single-choice dialog. A list item click only stores the chosen index on the
 * activity. A later button press sends that stored index to the server as the AllowStrangerMsgCode
 * field, and AllowStrangerMsgCallback reports the result.
 */
package com.dalnono.base.ui;

import android.content.DialogInterface;

import com.dalnono.base.R;
import com.dalnono.base.service.restapi.RestApiTasks;
import com.dalnono.base.service.restapi.request.SetUserProfileByFieldRequest;

final class AllowStrangerMsgClickListener implements
			android.content.DialogInterface.OnClickListener {

		final MoreItemsActivity activity;

		AllowStrangerMsgClickListener(MoreItemsActivity activity) {
			this.activity = activity;
		}

		@Override
		public final void onClick(DialogInterface dialog, int which) {
			// Dialog list items report indexes from 0, while the standard dialog buttons report
			// negative constants, so every button press falls through to the else branch.
			if(which >= 0){
				activity.selectedStrangerIndex = which;
			}
			else if(activity.selectedStrangerIndex >= 0){
				activity.showDialog(R.string.load);
				SetUserProfileByFieldRequest request = new SetUserProfileByFieldRequest();
				request.setField("AllowStrangerMsgCode");
				request.setValue(String.valueOf(activity.selectedStrangerIndex));
				// The cached profile is changed before the request goes out, so it holds the new
				// code whatever the request's outcome.
				activity.userProfile.AllowStrangerMsgCode = activity.selectedStrangerIndex;
				RestApiTasks.request(activity, request, new AllowStrangerMsgCallback(
						this));
			}
		}
	}
