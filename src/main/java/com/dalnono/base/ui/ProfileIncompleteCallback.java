/*
 * Handles the server's missing-fields message. A message longer than one character after trimming
 * is shown in a confirm dialog. Otherwise the session profile is marked complete, the greeting is
 * sent, and ProfileCompletedCallback confirms it.
 */
package com.dalnono.base.ui;

import com.dalnono.base.binding.UserSession;
import com.dalnono.base.service.restapi.RestApiCallback;
import com.dalnono.base.service.restapi.RestApiResponse;
import com.dalnono.base.service.restapi.RestApiTasks;
import com.dalnono.base.service.restapi.request.SayHelloRequest;
import com.dalnono.base.service.restapi.response.InCompleteFieldsMsgResponse;
import com.dalnono.base.util.DialogUtils;

final class ProfileIncompleteCallback extends RestApiCallback {

		final ProfileCheckClickListener listener;

		ProfileIncompleteCallback(ProfileCheckClickListener listener) {
			this.listener = listener;
		}

		@Override
		public final void onSuccess(RestApiResponse response) {
			InCompleteFieldsMsgResponse result = (InCompleteFieldsMsgResponse) response;
			String inCompleteMsg = result.getInCompleteFieldsMsg();
			// A trimmed length of 0 or 1 counts as complete. For example, "  " trims to an empty
			// string and goes straight to sending the greeting.
			if (inCompleteMsg.trim().length() > 1) {
				// 提示资料不完整
				DialogUtils.showConfirmDialog(listener.activity,
						"您的资料不完整，请完善下列资料：", inCompleteMsg);
			} else {
				
				//更新用户资料为信息完整
				UserSession.getInstance().getProfile().IsProfileComplete = true;
				
				// The session flag is already set, so later taps in ProfileCheckClickListener call
				// sendMsg directly.
				SayHelloRequest request = new SayHelloRequest();
				request.setPageId(listener.activity.targetPersonId);
				RestApiTasks.request(listener.activity, request,
						new ProfileCompletedCallback(this));
			}
		}
	}
