/*
 * Shows a confirm dialog listing the profile fields the user still has to fill in, taken from an
 * InCompleteFieldsMsgResponse. TaskJoinCallback issues this follow-up request when joining a task
 * fails because the profile is incomplete.
 */
package com.dalnono.base.ui;

import android.app.Activity;

import com.dalnono.base.service.restapi.RestApiCallback;
import com.dalnono.base.service.restapi.RestApiResponse;
import com.dalnono.base.service.restapi.response.InCompleteFieldsMsgResponse;
import com.dalnono.base.util.DialogUtils;

final class ProfileIncompleteCallback2 extends RestApiCallback {
	final TaskJoinCallback parent;
	
	ProfileIncompleteCallback2(TaskJoinCallback parent,
			Activity activity) {
		super();
		
		this.parent = parent;
		this.activity = activity;
	}
	
	private final Activity activity;

	@Override
	public void onSuccess(RestApiResponse response) {
		InCompleteFieldsMsgResponse msgResponse = (InCompleteFieldsMsgResponse)response;			
		
		DialogUtils.showConfirmDialog(
				this.activity,
				"您的资料不完整，请完善以下资料",
				msgResponse.getInCompleteFieldsMsg());

	}
}
