/*
 * Builds the page in code: a label, three option rows and a pay-password checkbox, all wired to
 * one SwitchClickListener, with SaveClickListener on the title bar's confirm button. The option
 * rows act as a single choice: one row is highlighted and remembered in selected, which
 * currentSelection returns. On the first opening the page shows loading and starts a permission
 * request answered by PermissionCallback. The pay-password dialogs and setPayPasswordRequired hand
 * their outcomes to other listeners and callbacks of this package.
 */
package com.nd.commplatform.G.pay;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nd.commplatform.PlatformManager;
import com.nd.commplatform.entry.NDCanPayPassword;
import com.nd.commplatform.entry.NdPermission;
import com.nd.commplatform.res.StringIds;
import com.nd.commplatform.userrequest.PermissionRequest;
import com.nd.commplatform.widget.NdFrameInnerContent;

/**
 * Permission settings (page 1110): who may add the user as a friend, and whether paying asks for
 * the pay password. Its pieces are the listeners and callbacks of this package that name it.
 */
public class AccountSettingsContent extends NdFrameInnerContent {

	/**
	 * Typed as CompoundButton; it holds the CheckBox created in inflate.
	 */
	CompoundButton payPasswordSwitch;
	View everyoneOption;
	View friendsOption;
	View noneOption;
	NdPermission permission;
	private View selected;

	public AccountSettingsContent(Context context) {
		super(context);
	}

	@Override
	protected void configureFrameView() {
		mTitleBarEnable = true;
		mLeftBtnEnable = true;
		mTitle = "Permission settings";
		mRightBtnEnable = true;
		mRightBtnTxt = getContext().getString(StringIds.confirm);
		// The confirm button in the title bar runs a SaveClickListener built with this page.
		mRightAction = new SaveClickListener(this, (byte) 0);
		mIsBottomBarEnable = false;
		mIsContentScroll = true;
	}

	@Override
	protected View inflate(LayoutInflater inflater) {
		LinearLayout root = new LinearLayout(getContext());
		root.setOrientation(LinearLayout.VERTICAL);
		TextView label = new TextView(getContext());
		label.setText("Who may add me as a friend");
		root.addView(label);
		// The option fields are assigned here, so inflate must run before initView attaches
		// listeners to them.
		everyoneOption = option(root, "Everyone");
		friendsOption = option(root, "Friends of friends");
		noneOption = option(root, "Nobody");
		payPasswordSwitch = new CheckBox(getContext());
		payPasswordSwitch.setText("Ask for the pay password");
		root.addView(payPasswordSwitch);
		return root;
	}

	private View option(LinearLayout root, String text) {
		TextView v = new TextView(getContext());
		v.setText(text);
		v.setPadding(16, 16, 16, 16);
		root.addView(v);
		return v;
	}

	@Override
	protected void initView(View view) {
		SwitchClickListener listener = new SwitchClickListener(this, (byte) 0);
		payPasswordSwitch.setOnClickListener(listener);
		everyoneOption.setOnClickListener(listener);
		friendsOption.setOnClickListener(listener);
		noneOption.setOnClickListener(listener);
		// Everyone starts highlighted, so selected is set as soon as the view is initialised.
		highlightOption(everyoneOption);
	}

	/** Loads the current permission on the first opening. */
	@Override
	protected void _initContent(boolean isFirstCalled, int flag) {
		// Only a call with isFirstCalled set starts the request; any other call does nothing.
		if (isFirstCalled) {
			PermissionCallback callback = new PermissionCallback(this);
			add(4, callback, true);
			notifyLoadStatus(true);
			new PermissionRequest().requestPermission(PlatformManager.getInstance().getUserId(), null, null, null,
					getContext(), callback);
		}
	}

	View currentSelection() {
		return selected;
	}

	void highlightOption(View option) {
		View[] options = {everyoneOption, friendsOption, noneOption};
		// Exactly one of the three rows ends up gray. A view that is none of them clears every
		// highlight but is still stored as selected.
		for (View v : options) {
			v.setBackgroundColor(v == option ? Color.LTGRAY : Color.TRANSPARENT);
		}
		selected = option;
	}

	void onOptionClicked(View v) {
		highlightOption(v);
	}

	/** Asks for a new pay password (none is set yet). */
	void openSetPasswordPage() {
		EditText input = passwordInput();
		new AlertDialog.Builder(getContext()).setTitle(StringIds.pay_password_empty).setView(input)
				.setPositiveButton(StringIds.confirm, new InputDialogConfirmListener(this, input))
				.setNegativeButton(StringIds.cancel, new CancelDialogListener(this)).show();
	}

	/** Asks for the pay password before the switch changes. */
	void openChangePasswordPage() {
		EditText input = passwordInput();
		// Both password dialogs use the same title and a masked input and differ only in their
		// listeners. Setting a password uses InputDialogConfirmListener and CancelDialogListener;
		// changing it uses TextDialogConfirmListener and DismissDialogListener.
		new AlertDialog.Builder(getContext()).setTitle(StringIds.pay_password_empty).setView(input)
				.setPositiveButton(StringIds.confirm, new TextDialogConfirmListener(this, input))
				.setNegativeButton(StringIds.cancel, new DismissDialogListener(this)).show();
	}

	private EditText passwordInput() {
		EditText input = new EditText(getContext());
		input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
		return input;
	}

	/** Saves whether paying asks for the pay password; ToggleCheckCallback puts the switch back on failure. */
	void setPayPasswordRequired(boolean required) {
		NdPermission p = new NdPermission();
		// The flag is sent as 1 when the password is required and as 0 when it is not.
		p.setCanPayPassword(new NDCanPayPassword(required ? 1 : 0));
		ToggleCheckCallback callback = new ToggleCheckCallback(this, required);
		notifyLoadStatus(false);
		add(1, callback, true);
		notifyLoadStatus(true);
		PlatformManager.getInstance().setPermission(p, getContext(), callback);
	}
}
