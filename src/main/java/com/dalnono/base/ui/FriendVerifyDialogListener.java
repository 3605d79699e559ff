/*
 * Handles a single-choice friend verification dialog. List taps record the index on the activity,
 * and a button press sends that choice as a profile update.
 */
package com.dalnono.base.ui;

import android.content.DialogInterface;

import com.dalnono.base.R;
import com.dalnono.base.service.restapi.RestApiTasks;
import com.dalnono.base.service.restapi.request.SetUserProfileRequest;

final class FriendVerifyDialogListener implements DialogInterface.OnClickListener {

	final MoreItemsActivity activity;
	
	FriendVerifyDialogListener(MoreItemsActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		// List rows report a position of 0 or more, and dialog buttons report negative constants.
		if (which >= 0) {
			/** 选中列表项 **/
			activity.selectedVerifyIndex = which;
		} else {
			/** 点击对话框按钮，提交所选项 **/
			if (activity.selectedVerifyIndex >= 0) {
				// Nothing is sent while no row has been chosen, because the index stays below
				// zero.
				activity.showDialog(R.string.load);
				
				SetUserProfileRequest request = new SetUserProfileRequest();
		    	request.setField("FriendVerifyCode");
		    	// The option text at the chosen index is looked up in verifyCodeMap to get the
		    	// value that is sent.
		    	request.setValue((String) activity.verifyCodeMap.get(activity.verifyOptions[activity.selectedVerifyIndex]));
		    	
		    	activity.userProfile.FriendVerifyCode = activity.selectedVerifyIndex;
		    	
				RestApiTasks.request(activity, request, new FriendVerifyCallback(this));						
			}				
		}
	}

}
