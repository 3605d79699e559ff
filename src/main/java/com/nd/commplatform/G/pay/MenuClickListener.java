/*
 * Routes clicks on the personal-center menu rows to pages by comparing the clicked view, by
 * identity, with the row views that PersonalCenterContent keeps in its fields. One instance serves
 * every built-in row.
 */
package com.nd.commplatform.G.pay;

import android.view.View;

import com.nd.commplatform.session.ExitHelper;

class MenuClickListener implements View.OnClickListener {
	final PersonalCenterContent owner;

	MenuClickListener(PersonalCenterContent c) {
		owner = c;
	}

	@Override
	public void onClick(View v) {
		if (v == owner.personInfoView) {
			ExitHelper.openPage(1108, null);
		} else if (v == owner.permitManageView) {
			ExitHelper.openPage(1102, null);
		} else if (v == owner.permissionSetView) {
			ExitHelper.openPage(1110, null);
		} else if (v == owner.bean91ChargeView) {
			ExitHelper.openPage(1114, null);
		} else if (v == owner.systemMessageView) {
			ExitHelper.openPage(3, null);
		} else if (v == owner.rechargeConsumeView) {
			// The recharge row picks its page from owner.customFlag: 1 gives 1112, 2 gives 1107,
			// and 0 or any other value keeps 1113.
			int pageId = 1113;
			if (owner.customFlag != 0) {
				if (1 == owner.customFlag) {
					pageId = 1112;
				} else if (2 == owner.customFlag) {
					pageId = 1107;
				}
			}
			ExitHelper.openPage(pageId, null);
		} else if (v == owner.feedbackView) {
			ExitHelper.openPage(602, null);
		} else if (v == owner.aboutView) {
			ExitHelper.openPage(1119, null);
		} else if (v == owner.checkUpdateView) {
			AppVersionContent.openUpdatePage();
		} else if (v == owner.switchAccountView) {
			// The switch-account row opens a confirmation dialog instead of a page.
			owner.confirmSwitchAccount();
		}
	}
}
