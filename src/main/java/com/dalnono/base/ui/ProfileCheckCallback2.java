/*
 * Finishes the Cupid item's profile check: an empty incomplete-fields message means the profile is
 * complete; otherwise a dialog lists the missing fields.
 */
package com.dalnono.base.ui;

import com.dalnono.base.binding.UserSession;
import com.dalnono.base.model.restapi.UserGoodsItem;
import com.dalnono.base.service.restapi.RestApiCallback;
import com.dalnono.base.service.restapi.RestApiResponse;
import com.dalnono.base.service.restapi.response.InCompleteFieldsMsgResponse;
import com.dalnono.base.util.DialogUtils;

final class ProfileCheckCallback2 extends RestApiCallback {
	final ItemUseListener parent;

	private final UserGoodsItem item;

	ProfileCheckCallback2(ItemUseListener parent, UserGoodsItem item) {
		this.parent = parent;
		this.item = item;
	}

	@Override
	public void onSuccess(RestApiResponse response) {
		InCompleteFieldsMsgResponse res = (InCompleteFieldsMsgResponse) response;
		if (res.getInCompleteFieldsMsg().length() <= 0) {
			// Caching the flag in the session lets ItemUseListener skip this request on later
			// Cupid clicks.
			UserSession.getInstance().getProfile().IsProfileComplete = true;
			this.parent.openCupidSetting(this.item);
		} else {
			DialogUtils.showConfirmDialog(this.parent.parent.activity, "您的资料不完整，请完善下列资料：", res.getInCompleteFieldsMsg());
		}
	}
}
