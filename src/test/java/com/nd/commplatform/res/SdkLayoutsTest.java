/*
 * Checks each layout in PAGES: it must inflate, hold a view for every listed id, and each view
 * must be an instance of the class listed after its id. A PAGES row is read left to right. An
 * Integer is an id looked up under the root and becomes the current view. A Class is tested
 * against the current view, which is the root until the first id, so a class right after the
 * layout checks the root's type. Ids come from three statically imported classes, Res.id and the
 * two ViewIds, so every name in the table must resolve in one of them.
 */
package com.nd.commplatform.res;

import static com.nd.commplatform.res.Res.id.*;
import static com.nd.commplatform.res.ViewIds.*;
import static com.nd.commplatform.resource.ViewIds.*;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nd.commplatform.widget.NdListBlankView;
import com.nd.commplatform.widget.NdListViewFooter;
import com.nd.commplatform.widget.NdTitleBar;
import com.nd.commplatform.widget.NdUserListItem;
import com.nd.commplatform.widget.goods.NdGoodsListItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Each SDK page's layout inflates and holds the views its code looks up, as the types it casts to. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SdkLayoutsTest {

	/** layout, [root type], then each id looked up, [the type it is cast to] */
	private static final Object[][] PAGES = {
		{LayoutIds.ACCOUNT_HISTORY_ITEM, HISTORY_LIST, TextView.class},
		{LayoutIds.account_info, account_info_header, TextView.class, account_info_row, TextView.class, account_info_status, TextView.class, app_icon, ImageView.class, app_version, TextView.class, bind_status, TextView.class, sdk_version, TextView.class, user_name, TextView.class},
		{LayoutIds.ACCOUNT_LOGIN_LAYOUT, ACCOUNT_INPUT, EditText.class, CLEAR_BUTTON, PASSWORD_INPUT, EditText.class, PLATFORM_LABEL, TextView.class},
		{LayoutIds.accountRegisterLayout, accountCodeEdit, EditText.class, accountCountdownText, TextView.class, accountNameEdit, EditText.class, accountPhoneEdit, EditText.class, accountSendCodeButton, accountSubmitButton},
		{LayoutIds.app_version, app_icon, ImageView.class, app_name, TextView.class, update_hint, TextView.class, update_info, TextView.class, version_code, TextView.class, version_hint, TextView.class, version_subtitle, TextView.class},
		{LayoutIds.downloadProgress, LinearLayout.class, cancelButton, Button.class, progressBar, ProgressBar.class, sizeText, TextView.class, titleText, TextView.class},
		{LayoutIds.goods_list_item, NdGoodsListItem.class, goodsContent, TextView.class, goodsFlag, ImageView.class, goodsHead, ImageView.class, goodsName, TextView.class, goodsPrice, TextView.class},
		{LayoutIds.goods_list_page, goods_list, ListView.class},
		{LayoutIds.helpLayout, closeButton, exitButton, infoText, TextView.class, refreshButton},
		{LayoutIds.list_blank, NdListBlankView.class, loading_text, TextView.class, no_data_text, TextView.class},
		{LayoutIds.list_footer, NdListViewFooter.class, footer_progress, ProgressBar.class},
		{LayoutIds.LIST_VIEW, ListView.class},
		{LayoutIds.modify_password, new_password_input, EditText.class, old_password_input, EditText.class},
		{LayoutIds.passwordResetLayout, confirmPasswordEdit, EditText.class, newPasswordEdit, EditText.class, resetSubmitButton},
		{LayoutIds.PAY_RECORD_DETAIL, APP_NAME_TEXT, TextView.class, COUNT_TEXT, TextView.class, PAY_TEXT, TextView.class, PRODUCT_NAME_TEXT, TextView.class, SERIAL_TEXT, TextView.class, TIME_TEXT, TextView.class},
		{LayoutIds.pay_record_list, ListView.class},
		{LayoutIds.pay_web_page, progress_bar, ProgressBar.class, web_container, LinearLayout.class},
		{LayoutIds.personal_center, about, bean91_charge, bean91_charge_hot, ImageView.class, check_update, check_update_hot, ImageView.class, feedback, feedback_hot, ImageView.class, menu_container, ViewGroup.class, permission_set, permission_set_hot, ImageView.class, permit_manage, permit_manage_hot, ImageView.class, person_info, person_info_hot, ImageView.class, recharge_consume, recharge_consume_hot, ImageView.class, recharge_consume_label, TextView.class, switch_account, system_message, system_message_hot, ImageView.class, title_hint, TextView.class},
		{LayoutIds.personal_center_item, item_icon, ImageView.class, item_title, TextView.class},
		{LayoutIds.phoneBindLayout, bindCodeEdit, EditText.class, bindCountdownText, TextView.class, bindPhoneEdit, EditText.class, bindSendCodeButton, Button.class, bindSubmitButton, Button.class, closeButton},
		{LayoutIds.phoneRegisterLayout, registerCodeEdit, EditText.class, registerPhoneEdit, EditText.class, registerSendCodeButton, registerSubmitButton, registerTimerText, TextView.class, registerTipText, TextView.class},
		{LayoutIds.phoneVerifyLayout, closeButton, verifyPhoneText, TextView.class, verifySendButton, Button.class},
		{LayoutIds.platform_panel, content_container, RelativeLayout.class, title_bar, NdTitleBar.class},
		{LayoutIds.product_detail, buy_button, Button.class, limit_count, TextView.class, limit_time, TextView.class, minus_button, Button.class, origin_price, TextView.class, plus_button, Button.class, product_desc, TextView.class, product_icon, ImageView.class, product_name, TextView.class, progress_bar, ProgressBar.class, quantity_group, ViewGroup.class, quantity_input, EditText.class, sale_price, TextView.class, subscribe_count, TextView.class, time_long, TextView.class},
		{LayoutIds.recharge_detail, record_amount, TextView.class, record_time, TextView.class, record_type, TextView.class},
		{LayoutIds.record_list_item, item_count, TextView.class, item_desc, TextView.class, item_time, TextView.class, item_title, TextView.class},
		{LayoutIds.reset_password, first_password_input, EditText.class, second_password_input, EditText.class},
		{LayoutIds.simple_action, first_button, second_button},
		{LayoutIds.supportLayout, closeButton, exitButton, reloadButton},
		{LayoutIds.third_account_bind, account_input, EditText.class, bind_hint, TextView.class, password_input, EditText.class},
		{LayoutIds.THIRD_PARTY_PLATFORM, ACCOUNT_VIEW, AMOUNT_TEXT, TextView.class, AUTO_CHECKBOX, CheckBox.class, BALANCE_TEXT, TextView.class, HIDDEN_SECTION, HINT_LAYOUT, HINT_TEXT, TextView.class, ICON_VIEW, ImageView.class, RECORD_VIEW, STATUS_TEXT, TextView.class, SUBTITLE, TextView.class},
		{LayoutIds.THIRD_PARTY_WEB_LAYOUT, PROGRESS_BAR, ProgressBar.class, WEB_CONTAINER, LinearLayout.class},
		{LayoutIds.tipsLayout, accountText, TextView.class, closeButton, dismissButton, tipsText, TextView.class},
		{LayoutIds.user_list_item, NdUserListItem.class, userContent, TextView.class, userFlag, ImageView.class, userHeader, ImageView.class, userName, TextView.class},
		{LayoutIds.WEB_PAY, CONTENT_LAYOUT, LinearLayout.class, PROGRESS_BAR, ProgressBar.class},
		{Res.layout.account_item, account_item_text, TextView.class},
		{Res.layout.login, account_dropdown, auto_login_check, CheckBox.class, back_button, forgot_password, guest_hidden_area, guest_login_button, login_account, EditText.class, login_password, EditText.class, platform_container, LinearLayout.class, register_link, TextView.class, optional_row, platform_section},
		{Res.layout.login_land, account_dropdown, auto_login_check, CheckBox.class, back_button, forgot_password, guest_hidden_area, guest_login_button, login_account, EditText.class, login_password, EditText.class, platform_container, LinearLayout.class, register_link, TextView.class, optional_row, platform_section},
		{Res.layout.platform_icon, ImageView.class},
		{Res.layout.register, agreement_check, CheckBox.class, agreement_text, TextView.class, back_button, login_button, Button.class, register_account, EditText.class, register_password, EditText.class, register_submit, Button.class, tips_text, TextView.class},
		{Res.layout.register_frame},
		{Res.layout.register_land, agreement_check, CheckBox.class, agreement_text, TextView.class, back_button, login_button, Button.class, register_account, EditText.class, register_password, EditText.class, register_submit, Button.class, tips_text, TextView.class},
		{Res.layout.settings, back_item, help_item},
	};

	/**
	 * The single test walks all rows and stops at the first failed assertion, so a broken layout
	 * hides the checks of the rows after it.
	 */
	@Test
	public void pagesHoldTheirViews() {
		LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
		for (Object[] page : PAGES) {
			// The layout is inflated with no parent, so it returns the layout's own top view. That
			// view is both the search root and the first current view.
			View root = inflater.inflate((Integer) page[0], null);
			// view is reset for every row, so a row's leading class checks only that row's root.
			// For example, {LayoutIds.LIST_VIEW, ListView.class} requires the root itself to be a
			// ListView. A row with only the layout, such as Res.layout.register_frame, checks just
			// that it inflates.
			View view = root;
			for (int i = 1; i < page.length; i++) {
				// The failure message is the layout's resource entry name plus the table position.
				// Ids and classes both count: in the ACCOUNT_LOGIN_LAYOUT row, #1 is
				// ACCOUNT_INPUT, #2 its EditText check, #3 CLEAR_BUTTON and #4 PASSWORD_INPUT.
				String where = RuntimeEnvironment.getApplication().getResources().getResourceEntryName((Integer) page[0]) + " #" + i;
				// Ids are Integer after autoboxing in the Object table, and classes are Class
				// objects, so the element's type decides which check runs.
				if (page[i] instanceof Integer) {
					// Every lookup starts again from the root, not from the previous view, so the
					// order of ids in a row doesn't matter. An id listed with no class after it,
					// like CLEAR_BUTTON, is only checked for existence.
					view = root.findViewById((Integer) page[i]);
					assertTrue(where, view != null);
				} else {
					// isInstance accepts subclasses, so an EditText passes a TextView.class check
					// and any view group passes ViewGroup.class. A failed lookup has already
					// stopped the test, so this never tests null.
					assertTrue(where, ((Class<?>) page[i]).isInstance(view));
				}
			}
		}
	}
}
