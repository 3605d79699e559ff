/*
 * Builds an account screen that shows the platform balance, the login status, an auto-option
 * checkbox, a hint row and a records row. initView finds the views and wires one ClickListener
 * that dispatches by view id. The hint and records rows push new child views, the account row logs
 * in or out, and the checkbox writes its state back to PlatformManager. Each content init resyncs
 * the checkbox from PlatformManager, loads data on the first call and shows the login dialog. The
 * load helpers register their callbacks with add before starting requests. refreshHint shows or
 * hides the hint row from the cached platform list.
 */
package com.nd.commplatform.G.pay;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.nd.commplatform.PlatformManager;
import com.nd.commplatform.entry.NdThirdPartyPlatform;
import com.nd.commplatform.account.helper.LoginDialogHelper;
import com.nd.commplatform.res.DrawableIds;
import com.nd.commplatform.res.LayoutIds;
import com.nd.commplatform.res.StringIds;
import com.nd.commplatform.res.ViewIds;
import com.nd.commplatform.widget.NdFrameInnerContent;

import java.util.List;

public class ThirdPartyPlatformView extends NdFrameInnerContent {
	private static final int TASK_LOAD_PLATFORM = 1;
	private static final int TASK_LOAD_BALANCE = 2;
	private static final int TASK_LOAD_ACCOUNT = 3;
	private static final int TASK_LOAD_RECORDS = 4;

	TextView balanceText;

	protected View hintLayout;

	protected TextView subtitleText;

	protected View accountView;

	protected TextView statusText;

	protected CheckBox autoCheckBox;

	private TextView hintText;

	ImageView iconView;

	protected View recordView;

	protected TextView amountText;

	/**
	 * Cached lists. _initContent rebuilds the hint row from them only when both are non-null.
	 */
	List platformList;
	List recordList;

	public ThirdPartyPlatformView(Context context) {
		super(context);
	}

	/**
	 * Registers the callback under TASK_LOAD_ACCOUNT, then starts the third-party login with the
	 * platform's type and checksum.
	 */
	private void loadPlatformLogin(NdThirdPartyPlatform platform) {
		ThirdPartyLoginCallback cb = new ThirdPartyLoginCallback(this);
		add(TASK_LOAD_ACCOUNT, cb, true);
		PlatformManager.getInstance().thirdPartyLogin(platform.getType(), platform.getCheckSum(), getContext(), cb);
	}

	/**
	 * Registers an untagged callback and brackets the start of the request with load-status
	 * notifications, false and then true.
	 */
	private void queryOrder(String serial, String checksum) {
		OrderQueryCallback cb = new OrderQueryCallback(this);
		add(cb);
		notifyLoadStatus(false);
		PlatformManager.getInstance().queryOrder(getContext(), serial, checksum, cb);
		notifyLoadStatus(true);
	}

	private void loadBalance() {
		BalanceCallback cb = new BalanceCallback(this);
		notifyLoadStatus(false);
		add(TASK_LOAD_PLATFORM, cb, true);
		notifyLoadStatus(true);
		PlatformManager.getInstance().requestBalance(getContext(), cb);
	}

	private void loadRecords() {
		RecordsCallback cb = new RecordsCallback(this);
		add(TASK_LOAD_RECORDS, cb, true);
		PlatformManager.getInstance().requestRecords(getContext(), cb);
	}

	/**
	 * Reached from the account-row click when logged out. Registers the callback under
	 * TASK_LOAD_BALANCE, toggles the load status, then requests account data.
	 */
	final void loadAccount() {
		AccountCallback cb = new AccountCallback(this);
		notifyLoadStatus(false);
		add(TASK_LOAD_BALANCE, cb, true);
		notifyLoadStatus(true);
		PlatformManager.getInstance().requestAccount(getContext(), cb);
	}
	private class ClickListener implements View.OnClickListener {
		public void onClick(View v) {
			int id = v.getId();
			// Dispatches by the clicked view's id; ids not listed here are ignored.
			if (id == ViewIds.HINT_LAYOUT) {
				Context context = ThirdPartyPlatformView.this.getContext();
				AppliedPromotionListView view = new AppliedPromotionListView(context);
				ThirdPartyPlatformView.this.addView(view.getView());
			} else if (id == ViewIds.RECORD_VIEW) {
				PayRecordListContent view = new PayRecordListContent(getContext());
				ThirdPartyPlatformView.this.addView(view);
			} else if (id == ViewIds.ACCOUNT_VIEW) {
				// Login state decides the action. When logged out, it starts the account request;
				// when logged in, it logs out at once and sets the status text without waiting for
				// any callback.
				if (!PlatformManager.getInstance().isLoggedIn()) {
					loadAccount();
				} else {
					PlatformManager.getInstance().logout(getContext());
					statusText.setText(StringIds.STATUS_LOGGED_OUT);
				}
			} else if (id == ViewIds.AUTO_CHECKBOX) {
				// A CheckBox toggles before its click listener runs, so the stored value matches
				// what the user now sees.
				PlatformManager.getInstance().setAutoEnabled(getContext(), autoCheckBox.isChecked());
			}
		}
	}

	@Override
	protected void _initContent(boolean isFirstCalled, int flag) {
		// This runs on every init, so a change made elsewhere to the auto setting shows when the
		// screen returns.
		autoCheckBox.setChecked(PlatformManager.getInstance().isAutoEnabled(getContext()));

		if (isFirstCalled) {
			loadRecords();
			// With both lists cached, the hint row is rebuilt from memory; otherwise the balance
			// request is sent.
			if (platformList != null && recordList != null) {
				refreshHint(platformList);
			} else {
				loadBalance();
			}
		} else {
			// 显示当前的登陆状态
			if (PlatformManager.getInstance().isLoggedIn()) {
				statusText.setText(StringIds.STATUS_LOGGED_IN);
			} else {
				statusText.setText(StringIds.STATUS_LOGGED_OUT);
			}
			if (platformList != null && recordList != null) {
				refreshHint(platformList);
			}
		}
		// The load status and the login dialog run on every init, first or not, with a
		// ChannelCallback bound to this view.
		notifyLoadStatus(true);
		LoginDialogHelper.show(getContext(), new ChannelCallback(this));
	}

	@Override
	protected void configureFrameView() {
		mTitleBarEnable = true;
		mLeftBtnEnable = true;
		mTitle = getContext().getString(StringIds.TITLE_THIRD_PARTY_PLATFORM);
		mRightBtnEnable = false;
		mRightBtnTxt = null;
		mRightAction = null;

		mIsBottomBarEnable = false;
		mIsContentScroll = true;
	}

	@Override
	protected View inflate(LayoutInflater inflater) {
		View contentView = inflater.inflate(LayoutIds.THIRD_PARTY_PLATFORM, null);
		return contentView;
	}

	@Override
	protected void initView(View contentView) {
		ClickListener clickListener = new ClickListener();
		subtitleText = (TextView) contentView.findViewById(ViewIds.SUBTITLE);
		autoCheckBox = (CheckBox) contentView.findViewById(ViewIds.AUTO_CHECKBOX);
		autoCheckBox.setOnClickListener(clickListener);
		accountView = contentView.findViewById(ViewIds.ACCOUNT_VIEW);
		accountView.setOnClickListener(clickListener);
		statusText = (TextView) contentView.findViewById(ViewIds.STATUS_TEXT);
		hintLayout = contentView.findViewById(ViewIds.HINT_LAYOUT);
		hintLayout.setOnClickListener(clickListener);
		iconView = (ImageView) contentView.findViewById(ViewIds.ICON_VIEW);
		hintText = (TextView) contentView.findViewById(ViewIds.HINT_TEXT);
		recordView = contentView.findViewById(ViewIds.RECORD_VIEW);
		recordView.setOnClickListener(clickListener);
		amountText = (TextView) contentView.findViewById(ViewIds.AMOUNT_TEXT);
		balanceText = (TextView) contentView.findViewById(ViewIds.BALANCE_TEXT);
		// The subtitle is filled once, from the balance text PlatformManager holds when the views
		// are built; later inits do not refresh it.
		subtitleText.setText(getContext().getString(StringIds.SUBTITLE_BALANCE_FORMAT,
				PlatformManager.getInstance().getBalanceText()));
		contentView.findViewById(ViewIds.HIDDEN_SECTION).setVisibility(View.GONE);
	}

	/**
	 * A null or empty list hides the hint row. Any entry shows it with a fixed icon and hint text,
	 * so the list's contents are never displayed.
	 */
	final void refreshHint(List platfromList) {
		if (platfromList == null || platfromList.size() == 0)
			hintLayout.setVisibility(View.GONE);
		else {
			hintLayout.setVisibility(View.VISIBLE);
			iconView.setImageResource(DrawableIds.ICON_HINT);
			hintText.setText(StringIds.HINT_SELECT_PLATFORM);
		}
	}
}
