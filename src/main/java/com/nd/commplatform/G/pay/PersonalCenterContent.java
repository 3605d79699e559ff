/*
 * Builds the personal-center menu from a fixed set of rows, all handled by one MenuClickListener,
 * plus optional rows supplied by the caller. On the loading pass, _initContent reads the route
 * params stored under id 6001 and takes one of two paths. In one, a list of NdConfigItemEnum
 * values decides which built-in rows are visible. In the other, a custom_flag relabels or hides
 * the recharge row and a list of PersonalCenterItem entries is appended as extra rows.
 * confirmSwitchAccount chooses between a restart dialog and a logout dialog, whose button
 * listeners are separate classes.
 */
package com.nd.commplatform.G.pay;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.nd.commplatform.res.LayoutIds;
import com.nd.commplatform.res.StringIds;
import com.nd.commplatform.res.ViewIds;
import com.nd.commplatform.NdCommplatform;
import com.nd.commplatform.entry.NdConfigItemEnum;
import com.nd.commplatform.session.ExitHelper;
import com.nd.commplatform.session.RouteParams;
import com.nd.commplatform.widget.NdFrameInnerContent;

import java.util.Iterator;
import java.util.List;

public class PersonalCenterContent extends NdFrameInnerContent {

	protected View personInfoView;
	protected View permitManageView;
	protected View permissionSetView;
	protected View bean91ChargeView;
	protected View rechargeConsumeView;
	protected View systemMessageView;
	View feedbackView;
	View switchAccountView;
	View checkUpdateView;
	View aboutView;
	private TextView titleHintView;
	/**
	 * PersonalCenterItem entries read from custom_list; each one becomes an extra row.
	 */
	protected List customItems;
	/**
	 * Read from custom_flag. 0 hides the recharge row, while 1 and 2 relabel it, and
	 * MenuClickListener also uses it to choose the recharge page. It stays 0 when the enum path is
	 * taken.
	 */
	protected int customFlag;

	public PersonalCenterContent(Context context) {
		super(context);
	}

	/**
	 * Opens the center through ExitHelper with the fixed ids 4 and 5.
	 */
	public static void openPersonalCenter(Context context) {
		ExitHelper.launch(context, 4, 5, null);
	}

	/**
	 * Each row is VISIBLE when its enum value is in items and GONE otherwise. Every row that has a
	 * hot badge gets the badge hidden regardless of items; the switch-account and about rows have
	 * no badge. items must not be null, since contains is called on it directly.
	 */
	private void updateMenuVisibility(List items) {
		ImageView personInfoHotImageView = (ImageView) findViewById(ViewIds.person_info_hot);
		personInfoHotImageView.setVisibility(View.GONE);
		if (items.contains(NdConfigItemEnum.PersionInfo)) {
			personInfoView.setVisibility(View.VISIBLE);
		} else {
			personInfoView.setVisibility(View.GONE);
		}

		ImageView permitManageHotImageView = (ImageView) findViewById(ViewIds.permit_manage_hot);
		permitManageHotImageView.setVisibility(View.GONE);
		if (items.contains(NdConfigItemEnum.PermitManage)) {
			permitManageView.setVisibility(View.VISIBLE);
		} else {
			permitManageView.setVisibility(View.GONE);
		}

		ImageView permissionSetHotImageView = (ImageView) findViewById(ViewIds.permission_set_hot);
		permissionSetHotImageView.setVisibility(View.GONE);
		if (items.contains(NdConfigItemEnum.PermissionSet)) {
			permissionSetView.setVisibility(View.VISIBLE);
		} else {
			permissionSetView.setVisibility(View.GONE);
		}

		ImageView bean91ChargeHotImageView = (ImageView) findViewById(ViewIds.bean91_charge_hot);
		bean91ChargeHotImageView.setVisibility(View.GONE);
		if (items.contains(NdConfigItemEnum.Bean91Charge)) {
			bean91ChargeView.setVisibility(View.VISIBLE);
		} else {
			bean91ChargeView.setVisibility(View.GONE);
		}

		ImageView systemMessageHotImageView = (ImageView) findViewById(ViewIds.system_message_hot);
		systemMessageHotImageView.setVisibility(View.GONE);
		if (items.contains(NdConfigItemEnum.SystemMessage)) {
			systemMessageView.setVisibility(View.VISIBLE);
		} else {
			systemMessageView.setVisibility(View.GONE);
		}

		ImageView rechargeConsumHotImageView = (ImageView) findViewById(ViewIds.recharge_consume_hot);
		rechargeConsumHotImageView.setVisibility(View.GONE);
		if (items.contains(NdConfigItemEnum.RechargeConsum_Recode)) {
			rechargeConsumeView.setVisibility(View.VISIBLE);
		} else {
			rechargeConsumeView.setVisibility(View.GONE);
		}

		if (items.contains(NdConfigItemEnum.SwitchAccount)) {
			switchAccountView.setVisibility(View.VISIBLE);
		} else {
			switchAccountView.setVisibility(View.GONE);
		}

		ImageView checkUpdateHotImageView = (ImageView) findViewById(ViewIds.check_update_hot);
		checkUpdateHotImageView.setVisibility(View.GONE);
		if (items.contains(NdConfigItemEnum.CheckUpdate)) {
			checkUpdateView.setVisibility(View.VISIBLE);
		} else {
			checkUpdateView.setVisibility(View.GONE);
		}

		ImageView feedbackHotImageView = (ImageView) findViewById(ViewIds.feedback_hot);
		feedbackHotImageView.setVisibility(View.GONE);
		if (items.contains(NdConfigItemEnum.Feedback)) {
			feedbackView.setVisibility(View.VISIBLE);
		} else {
			feedbackView.setVisibility(View.GONE);
		}
		
		if (items.contains(NdConfigItemEnum.About)) {
			aboutView.setVisibility(View.VISIBLE);
		} else {
			aboutView.setVisibility(View.GONE);
		}

	}

	/**
	 * If the platform requires a restart when switching accounts, the restart dialog is shown.
	 * Otherwise a confirm dialog is shown whose positive button logs out through
	 * SwitchAccountConfirmListener. The negative listeners of both dialogs do nothing.
	 */
	final void confirmSwitchAccount() {
		if (NdCommplatform.getInstance().isRestartWhenSwitchAccount()) {
			confirmRestartApp();
		} else {
			AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
			builder.setTitle(getContext().getResources().getString(
					StringIds.switch_account_title));
			builder.setMessage(getContext().getResources().getString(
					StringIds.switch_account_message));
			builder.setPositiveButton(getContext().getResources().getString(
					StringIds.switch_account_confirm), new SwitchAccountConfirmListener(this));
			builder.setNegativeButton(getContext().getResources().getString(
					StringIds.cancel), new SwitchAccountCancelListener(this));
			builder.show();
		}
	}

	/**
	 * The positive button runs RestartAppConfirmListener, which relaunches the app and then ends
	 * the process.
	 */
	private void confirmRestartApp() {
		AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
		builder.setTitle(getContext().getResources()
				.getString(StringIds.switch_account_title));
		builder.setMessage(getContext().getResources().getString(
				StringIds.restart_app_message));
		builder.setPositiveButton(getContext().getResources()
				.getString(StringIds.restart_app_confirm),
				new RestartAppConfirmListener(this));
		builder.setNegativeButton(getContext().getResources()
				.getString(StringIds.cancel), new RestartAppCancelListener(this));
		builder.show();
	}

	@Override
	protected void _initContent(boolean isLoadingStart, int loadingSeq) {
		if (isLoadingStart) {
			// Params under 6001 are consumed once: each branch removes them after use, so a later
			// opening does not reuse them.
			RouteParams params = ExitHelper.getParams(6001);
			// The enum path is taken only when custom_type equals "NdConfigItemEnum". Any other
			// non-null params take the flag path, where custom_flag must be present because it is
			// unboxed into an int.
			if (params != null
					&& params.get("custom_type") != null
					&& params.get("custom_type").equals(
							"NdConfigItemEnum")) {
				List items = (List) params.get("custom_list");
				updateMenuVisibility(items);
				ExitHelper.removeParams(6001);
			} else if (params != null) {
				customFlag = (Integer) params
						.get("custom_flag");
				// Flag 0 hides the row, and 1 and 2 set its label. Any other value leaves the row
				// and its label as laid out.
				if (customFlag == 0) {
					rechargeConsumeView.setVisibility(View.GONE);
				} else if (1 == customFlag) {
					((TextView) findViewById(ViewIds.recharge_consume_label))
							.setText(StringIds.recharge_record);
				} else if (2 == customFlag) {
					((TextView) findViewById(ViewIds.recharge_consume_label))
							.setText(StringIds.consume_record);
				}
				customItems = (List) params
						.get("custom_list");

				ViewGroup v = (ViewGroup) findViewById(ViewIds.menu_container);
				// When the recharge row is hidden, the child fourth from the end of the menu
				// container is hidden too. The count is taken before custom rows are added, so
				// with 10 children this hides index 6.
				if (rechargeConsumeView.getVisibility() == View.GONE) {
					v.getChildAt(v.getChildCount() - 4).setVisibility(View.GONE);
				}
				
				// A null or empty list adds no rows.
				if (null != customItems && customItems.size() > 0) {
					LayoutInflater inflater = LayoutInflater
							.from(getContext());

					for (Iterator iterator = customItems
							.iterator(); iterator.hasNext();) {
						NdCommplatform.PersonalCenterItem item = (NdCommplatform.PersonalCenterItem) iterator
								.next();
						View customItemView = inflater.inflate(LayoutIds.personal_center_item, null);
						customItemView.setFocusable(false);
						
						ImageView iocnImageView = (ImageView)customItemView.findViewById(ViewIds.item_icon);
						TextView titleTextView = (TextView)customItemView.findViewById(ViewIds.item_title);
						iocnImageView.setBackgroundDrawable(item.mIcon);
						titleTextView.setText(item.mTitle);
						// The item is kept as the view's tag so PersonalCenterItemListener can
						// recover it on click.
						customItemView.setTag(item);
						// Each row is inserted before the last two children. Because the count
						// grows by one each time, later items land after earlier ones: with 10
						// children the first goes to index 8 and the second to index 9, keeping
						// list order.
						v.addView(customItemView, v.getChildCount() - 2);
						customItemView.setOnClickListener(new PersonalCenterItemListener(this));
					}
				}

				ExitHelper.removeParams(6001);
			}
		}
	}

	@Override
	protected void configureFrameView() {
		mTitleBarEnable = true;
		mLeftBtnEnable = true;
		mTitle = getContext().getString(StringIds.personal_center_title);

		mRightBtnEnable = false;
		mRightBtnTxt = null;
		mRightAction = null;
		mIsBottomBarEnable = true;
		mIsContentScroll = true;
	}

	@Override
	protected View inflate(LayoutInflater inflater) {
		return inflater.inflate(LayoutIds.personal_center, null);
	}

	@Override
	protected void initView(View baseView) {
		// One listener serves every built-in row and tells them apart by identity, so each field
		// must hold exactly the view that receives the listener.
		MenuClickListener listener = new MenuClickListener(this);
		personInfoView = baseView.findViewById(ViewIds.person_info);
		personInfoView.setOnClickListener(listener);
		permitManageView = baseView.findViewById(ViewIds.permit_manage);
		permitManageView.setOnClickListener(listener);
		permissionSetView = baseView.findViewById(ViewIds.permission_set);
		permissionSetView.setOnClickListener(listener);
		bean91ChargeView = baseView.findViewById(ViewIds.bean91_charge);
		bean91ChargeView.setOnClickListener(listener);
		systemMessageView = baseView.findViewById(ViewIds.system_message);
		systemMessageView.setOnClickListener(listener);
		rechargeConsumeView = baseView.findViewById(ViewIds.recharge_consume);
		rechargeConsumeView.setOnClickListener(listener);
		feedbackView = baseView.findViewById(ViewIds.feedback);
		feedbackView.setOnClickListener(listener);
		
		aboutView = baseView.findViewById(ViewIds.about);
		aboutView.setOnClickListener(listener);
		
		// Only looked up here; it gets no listener.
		titleHintView = (TextView) baseView.findViewById(ViewIds.title_hint);
		checkUpdateView = baseView.findViewById(ViewIds.check_update);
		checkUpdateView.setOnClickListener(listener);
		switchAccountView = baseView.findViewById(ViewIds.switch_account);
		switchAccountView.setOnClickListener(listener);
	}

}
