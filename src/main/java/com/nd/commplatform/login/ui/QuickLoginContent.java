/*
 * Drives a login screen with account-and-password entry, a chooser over earlier accounts and a row
 * of third-party platform icons. On a forced load, _initContent picks the request: in guest login
 * status it asks for the platform list while platformList is still null; otherwise it asks for the
 * account history or fills the fields from ProcessStateStore.accountHistory. refreshPlatforms
 * turns a platform list into icons whose images arrive later through PlatformIconCallback.
 * onConfigurationChanged calls buildLayout to swap in a portrait or landscape layout, copying the
 * typed text, and then redraws the icons. Each callback is passed to add before its request is
 * issued.
 */
package com.nd.commplatform.login.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.nd.commplatform.PlatformApiFacade;
import com.nd.commplatform.util.ProcessStateStore;
import com.nd.commplatform.util.InputHelper;
import com.nd.commplatform.PlatformService;
import com.nd.commplatform.res.Res;
import com.nd.commplatform.entry.NdLoginConfig;
import com.nd.commplatform.entry.NdLoginStatus;
import com.nd.commplatform.entry.NdThirdPartyPlatform;
import com.nd.commplatform.session.ExitHelper;
import com.nd.commplatform.widget.NdFrameInnerContent;

import java.util.List;
import java.util.Vector;

/**
 * 登录界面
 * 可以进行帐号或者第三方平台的登陆。
 * 
 */
public class QuickLoginContent extends NdFrameInnerContent {

	EditText passwordInput;
	CheckBox autoLoginCheck;
	EditText accountInput;

	/**
	 * 第三方平台列表
	 */
	List platformList;

	private static final int MODE_DEFAULT = 1;
	private static final int MODE_ACCOUNT = 2;
	private static final int MODE_GUEST = 3;

	/**
	 * Only a match among the first this many history entries is preselected in showAccountHistory;
	 * a match further down opens with nothing checked.
	 */
	private static final int MAX_HISTORY_ITEMS = 5;
	/**
	 * The same preselection cap, applied in showAccountPicker.
	 */
	private static final int MAX_PICKER_ITEMS = 5;

	private static final int MAX_ICON_ROWS = 4;

	/**
	 * Saved login settings, read in fillLastAccount and kept as returned there, possibly null.
	 */
	NdLoginConfig loginConfig;

	View forgotPasswordButton;
	private View guestLoginButton;
	private AlertDialog dialog;
	private TextView registerLink;
	private LinearLayout platformContainer;

	private TextView unusedText;
	private View accountDropdown;
	private View backButton;

	private ImageView logoView;

	public QuickLoginContent(Context context) {
		super(context);
	}

	/**
	 * 加载指定Icon
	 */
	private void loadPlatformIcon(NdThirdPartyPlatform platform, ImageView view) {
		// Images are fetched by platform type and checksum; the callback, registered with add
		// first, is given the target view and the platform.
		PlatformIconCallback callback = new PlatformIconCallback(this, view,
				platform);
		add(callback);
		PlatformService.getInstance()
				.fetchPlatformIcon(platform.getType(),
						platform.getCheckSum(), getContext(), callback);
	}

	/**
	 * 刷新平台列表
	 */
	final void refreshPlatforms(List platforms) {
		// A null or empty list hides the whole platform section instead of leaving an empty row.
		if (platforms == null || platforms.size() == 0) {
			findViewById(Res.id.platform_section).setVisibility(
					View.GONE);
			return;
		}
		findViewById(Res.id.platform_section)
				.setVisibility(View.VISIBLE);
		platformContainer.removeAllViews();
		DisplayMetrics metrics = getContext().getApplicationContext()
				.getResources().getDisplayMetrics();

		// One slot is the icon size plus the padding on both sides.
		int itemWidth = (int) (getContext().getResources().getDimension(
				Res.dimen.platform_icon_size)
				+ 2.0F * getContext().getResources().getDimension(
						Res.dimen.platform_icon_padding));

		// Counts the slots that fit across the full screen width, minus the container's side
		// paddings and twice the platform margin. Example: width 480, paddings 10 and 10, margin
		// 20, icon 48 and padding 6 give (480 - 20 - 40) / 60 = 7 slots. The int cast applies to
		// the margin before it is doubled.
		int leftCounts = (metrics.widthPixels
				- platformContainer.getPaddingLeft()
				- platformContainer.getPaddingRight() - (int) getContext()
				.getResources().getDimension(Res.dimen.platform_margin) * 2)
				/ itemWidth;

		int rows = platforms.size();
		// When the list overflows, one slot is given up for a "more" icon: 10 platforms and 7
		// slots show 6 icons plus that icon. If no slot fits at all, rows becomes -1, the loop is
		// skipped and only the "more" icon appears.
		if (rows > leftCounts) {
			rows = leftCounts - 1;
		}

		for (int i = 0; i < rows; ++i) {
			ImageView platformIcon = (ImageView) LayoutInflater.from(
					getContext()).inflate(Res.layout.platform_icon, null);

			NdThirdPartyPlatform platform = (NdThirdPartyPlatform) platforms
					.get(i);
			loadPlatformIcon(platform, platformIcon);
			// Each icon carries its NdThirdPartyPlatform as the view tag and gets its own
			// PlatformClickListener.
			platformIcon.setTag(platform);

			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
					(int) getContext().getResources().getDimension(
							Res.dimen.platform_icon_size),
					(int) getContext().getResources().getDimension(
							Res.dimen.platform_icon_size));
			platformContainer.addView(platformIcon, params);

			platformIcon
					.setOnClickListener(new PlatformClickListener(this));
		}

		// rows differs from the list size only in the overflow case above, so the "more" icon
		// appears exactly then, wired to AccountListClickListener instead of a platform listener.
		if (rows != platforms.size()) {
			ImageView platformIcon = (ImageView) LayoutInflater.from(
					getContext()).inflate(Res.layout.platform_icon, null);
			platformIcon
					.setImageResource(Res.drawable.platform_more);

			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
					(int) getContext().getResources().getDimension(
							Res.dimen.platform_icon_size),
					(int) getContext().getResources().getDimension(
							Res.dimen.platform_icon_size));
			platformContainer.addView(platformIcon, params);

			platformIcon
					.setOnClickListener(new AccountListClickListener(this));

		}
	}

	/**
	 * 帐号和密码校验
	 */
	final boolean checkAccountFields(String email, String password) {
		// Only emptiness is checked here, with no format rules; the account is tested first, so
		// when both are empty only the account toast shows.
		if (email == null || email.length() == 0) {
			Toast.makeText(getContext(), Res.string.account_invalid,
					Toast.LENGTH_LONG).show();
			return false;
		}
		if (password == null || password.length() == 0) {
			Toast.makeText(getContext(), Res.string.password_empty,
					Toast.LENGTH_LONG).show();
			return false;
		}
		return true;
	}

	/**
	 * 用迭代的帐号填充登录窗口
	 */
	final void fillLastAccount(List accountList) {
		// The saved config is reused only when its user name equals a history entry exactly, since
		// List.indexOf compares with equals.
		loginConfig = PlatformService.getInstance().getLoginConfig(getContext());
		boolean isLastUsedFound = false;
		if ((loginConfig != null) && (loginConfig.getUserName() != null)) {
			if (-1 != accountList.indexOf(loginConfig.getUserName())) {
				isLastUsedFound = true;
			}
		}

		if (isLastUsedFound) // 找到，显示该帐号及密码
		{
			autoLoginCheck.setChecked(loginConfig.isAutoLogin());
			accountInput.setText(loginConfig.getUserName());
			passwordInput.setText(loginConfig.getPassword());
		} else// 没有找到，显示最近登录的帐号，密码为空
		{
			// Otherwise the saved config is cleared, auto-login defaults to checked, the first
			// history entry is shown and the password is emptied; an empty list leaves the account
			// text unchanged.
			PlatformService.getInstance()
					.clearLoginConfig(getContext());
			autoLoginCheck.setChecked(true);
			if (accountList.size() > 0) {
				accountInput.setText((CharSequence) accountList.get(0));
			}
			passwordInput.setText(null);
		}
		clearFocus();
	}

	public static void openAccountCenter() {
		ExitHelper.openContent(1004, true, null);
	}

	/**
	 * 游客登陆请求
	 */
	final void requestGuestLogin() {
		// Issues requestPlatformList with a PlatformListCallback; the loading flag is turned off
		// before add and on again before the request, the same sequence requestLoginHistory uses
		// with add id 1.
		PlatformListCallback guestCallback = new PlatformListCallback(
				this);
		notifyLoadStatus(false);
		add(2, guestCallback, true);
		notifyLoadStatus(true);
		PlatformService.getInstance()
				.requestPlatformList(getContext(), guestCallback);
	}

	/**
	 * 在登陆前请求登陆历史
	 */
	private void requestLoginHistory() {
		AccountListCallback callback = new AccountListCallback(
				this);
		notifyLoadStatus(false);
		add(1, callback, true);
		notifyLoadStatus(true);
		PlatformService.getInstance().requestAccountList(getContext(), callback);
	}

	/**
	 * 重新启动登陆界面
	 */
	private void buildLayout() {
		// Inflates a fresh portrait or landscape layout, copies the account and password text from
		// the still-attached old views, then replaces the parent's children; the new
		// platformContainer starts empty.
		View vg;
		if (ExitHelper.isLandscape()) {
			vg = inflate(this.getContext(), Res.layout.login_land,
					null);
		} else {
			vg = inflate(this.getContext(), Res.layout.login,
					null);
		}
		// back button
		backButton = (View) vg.findViewById(Res.id.back_button);
		backButton.setOnClickListener(new LogoutClickListener(this));

		// guest login button
		guestLoginButton = (View) vg
				.findViewById(Res.id.guest_login_button);
		guestLoginButton.setOnClickListener(new ShowAgreementClickListener(this));

		// forgot
		forgotPasswordButton = (View) vg
				.findViewById(Res.id.forgot_password);

		forgotPasswordButton
				.setOnClickListener(new ForgotPasswordClickListener(this));

		// login
		accountInput = (EditText) vg.findViewById(Res.id.login_account);

		// vg is not attached yet, so this lookup still returns the old account field and its text.
		EditText account = (EditText) this
				.findViewById(Res.id.login_account);
		accountInput.setText(account.getText());
		InputHelper.configure(accountInput);

		accountDropdown = (View) vg.findViewById(Res.id.account_dropdown);
		accountDropdown.setOnClickListener(new NextClickListener(this));

		passwordInput = (EditText) vg
				.findViewById(Res.id.login_password);
		vg.findViewById(Res.id.login_button).setOnClickListener(new LoginClickListener(this));
		EditText password = (EditText) this
				.findViewById(Res.id.login_password);
		passwordInput.setText(password.getText());

		autoLoginCheck = (CheckBox) vg.findViewById(Res.id.auto_login_check);
		vg.findViewById(Res.id.optional_row).setVisibility(View.GONE);
		platformContainer = (LinearLayout) vg
				.findViewById(Res.id.platform_container);
		// quick register
		registerLink = (TextView) vg.findViewById(Res.id.register_link);
		registerLink.setOnClickListener(new RegisterAccountClickListener(this));

		// 处理窗口
		ViewGroup vgParent = (ViewGroup) getChildAt(0);
		// The old views are removed only after their text has been copied above.
		vgParent.removeAllViews();
		vgParent.addView(vg, new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT,
				LinearLayout.LayoutParams.FILL_PARENT));

		// Guest sessions hide both the guest login button and guest_hidden_area, matching
		// initView.
		if (PlatformApiFacade.getInstance().getLoginStatus() == NdLoginStatus.GuestLogin) {
			vg.findViewById(Res.id.guest_hidden_area)
					.setVisibility(View.GONE);
			guestLoginButton.setVisibility(View.GONE);
		}
	}

	/**
	 * Builds a single-choice dialog over a copy of ProcessStateStore.accountHistory, so later
	 * changes to that list do not alter the items shown; with no history, the dialog opens empty.
	 * Every entry must be a CharSequence, or toArray throws ArrayStoreException. The entry equal
	 * to the current account text is preselected, and the dialog is kept in the dialog field.
	 */
	public void showAccountHistory() {
		int defaultPos = -1;
		int i = 0;
		Vector candidates = new Vector();

		if (ProcessStateStore.accountHistory != null) {
			candidates.addAll(ProcessStateStore.accountHistory);
		}

		ExitHelper.dismissPopups();
		AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
		builder.setTitle(Res.string.choose_account);

		String currAccount = accountInput.getText().toString();

		if (currAccount != null) {
			for (i = 0; i < candidates.size(); ++i) {
				if (currAccount.equals(candidates.get(i))) {
					defaultPos = i;
					break;
				}
			}
			// Example: a match at index 6 is past the cap of 5, so defaultPos resets to -1 and
			// nothing is checked.
			if (defaultPos >= MAX_HISTORY_ITEMS) {
				defaultPos = -1;
			}
		}

		builder.setSingleChoiceItems(
				(CharSequence[]) candidates
						.toArray(new CharSequence[candidates.size()]),
				defaultPos, new AccountSelectListener(this,
						candidates));

		builder.setNegativeButton(Res.string.cancel,
				new DismissDialogListener(this));

		dialog = builder.show();
	}

	/**
	 * Gives the same preselection as showAccountHistory but reads the history in place and lists
	 * the items through AccountPickerAdapter, whose selected position is set to the dialog's
	 * checked item so the two agree.
	 */
	public void showAccountPicker() {
		int defaultPos = -1;
		int i = 0;

		ExitHelper.dismissPopups();
		AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
		builder.setTitle(Res.string.choose_account);

		String currAccount = accountInput.getText().toString();

		if (currAccount != null) {
			if (ProcessStateStore.accountHistory != null) {
				for (i = 0; i < ProcessStateStore.accountHistory.size(); ++i) {
					if (currAccount.equals(ProcessStateStore.accountHistory.get(i))) {
						defaultPos = i;
						break;
					}
				}
			}
		}

		// The cap sits outside the history check; with no history, defaultPos is already -1.
		if (defaultPos >= MAX_PICKER_ITEMS) {
			defaultPos = -1;
		}

		AccountPickerAdapter adapter = new AccountPickerAdapter(this,
				getContext(), this, Res.layout.account_item,
				Res.id.account_item_text);

		adapter.setSelectedPosition(defaultPos);
		builder.setSingleChoiceItems(adapter, defaultPos,
				new AccountItemSelectListener(this));

		builder.setNegativeButton(Res.string.cancel,
				new CancelDialogListener(this));

		dialog = builder.show();
		return;
	}

	@Override
	protected void configureFrameView() {

		// No title bar, side buttons, bottom bar or scrolling; the layout supplies its own back
		// button.
		mTitleBarEnable = false;
		mLeftBtnEnable = false;
		mTitle = null;
		mRightBtnEnable = false;
		mRightBtnTxt = null;
		mRightAction = null;
		mIsBottomBarEnable = false;
		mIsContentScroll = false;
	}

	@Override
	protected View inflate(LayoutInflater inflater) { 
		return (ViewGroup) inflater.inflate(Res.layout.login_frame,
				null);
	}

	@Override
	protected void _initContent(boolean forceToLoad, int status) {
		clearFocus();
		if (forceToLoad) {
			// 如果不存在最近登陆的帐号信息，那么发送登陆请求
			if (PlatformApiFacade.getInstance().getLoginStatus() == NdLoginStatus.GuestLogin) {
				// In guest status only the platform list is needed, and a list already held skips
				// the request.
				if (platformList == null) // 游客登陆，检测是否需要进行平台列表的请求
				{
					requestGuestLogin();
				}
			} else {
				// A null history has never been loaded, so it is requested; an empty list skips
				// both the request and the filling, leaving the fields as they are.
				if (ProcessStateStore.accountHistory == null) {
					requestLoginHistory();
				} else if (ProcessStateStore.accountHistory.size() > 0) {
					fillLastAccount(ProcessStateStore.accountHistory);
				}
			}
			// 刷新外部平台选项
			if (platformList != null) {
				refreshPlatforms(platformList);
			}
		}
	}

	@Override
	protected void initView(View initView) {
		// 初始化登录窗口

		View vg;
		if (ExitHelper.isLandscape()) {
			vg = inflate(this.getContext(), Res.layout.login_land,
					null);
		} else {
			vg = inflate(this.getContext(), Res.layout.login,
					null);
		}
		((ViewGroup) initView).addView(vg, new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT,
				LinearLayout.LayoutParams.FILL_PARENT));

		// back button
		backButton = (View) initView.findViewById(Res.id.back_button);

		backButton.setOnClickListener(new DismissClickListener(this));

		// guest login button
		guestLoginButton = (View) initView
				.findViewById(Res.id.guest_login_button);
		guestLoginButton
				.setOnClickListener(new ShowAgreementClickListener(this));

		// forgot
		forgotPasswordButton = (View) initView.findViewById(Res.id.forgot_password);
		forgotPasswordButton
				.setOnClickListener(new ForgotPasswordClickListener(this));

		// login
		accountInput = (EditText) initView.findViewById(Res.id.login_account);
		InputHelper.configure(accountInput);
		accountDropdown = (View) initView.findViewById(Res.id.account_dropdown);
		accountDropdown.setOnClickListener(new NextClickListener(this));
		passwordInput = (EditText) initView
				.findViewById(Res.id.login_password);
		initView.findViewById(Res.id.login_button).setOnClickListener(new LoginClickListener(this));
		autoLoginCheck = (CheckBox) initView
				.findViewById(Res.id.auto_login_check);
		findViewById(Res.id.optional_row).setVisibility(View.GONE);

		platformContainer = (LinearLayout) initView
				.findViewById(Res.id.platform_container);
		// quick register
		registerLink = (TextView) initView.findViewById(Res.id.register_link);
		registerLink.setOnClickListener(new AccountSubmitClickListener(this));

		if (PlatformApiFacade.getInstance().getLoginStatus() == NdLoginStatus.GuestLogin) {
			initView.findViewById(
					Res.id.guest_hidden_area).setVisibility(View.GONE);
			guestLoginButton.setVisibility(View.GONE);
		}
	}

	@Override
	public NdFrameInnerContent onConfigurationChanged(int newConfig) {
		// buildLayout leaves platformContainer empty, so the icons are rebuilt immediately
		// whenever a list is known.
		buildLayout();
		if (platformList != null)
			refreshPlatforms(platformList);
		return super.onConfigurationChanged(newConfig);
	}
}
