/*
 * Builds the agreement page in code as a vertical stack: the agreement text with a link span, the
 * accepting check box, a hidden mark, the account field and the buttons. configureFrameView sets
 * up a title bar whose confirm starts disabled, initView creates the timeout handler, and
 * _initContent fills the account on first show. confirm checks the typed account against the saved
 * login config, disables the confirm button, registers the callback under 2 and starts a 30 second
 * timer before logging in. The timer calls onContentHidden, which drops the waiting callback.
 */
package com.nd.commplatform.login.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.nd.commplatform.PlatformManager;
import com.nd.commplatform.entry.NdLoginConfig;
import com.nd.commplatform.res.Res;
import com.nd.commplatform.res.StringIds;
import com.nd.commplatform.res.ViewIds;
import com.nd.commplatform.session.ExitHelper;
import com.nd.commplatform.widget.NdFrameInnerContent;

/**
 * The agreement page (1007): the agreement, the box that accepts it, and the account to go on with.
 * Confirm logs that account in with the login saved for it on this device; the answer goes to
 * LoginCallback, and an answer that does not come in time frees the confirm button again.
 */
public class ProtocolContent extends NdFrameInnerContent {
	/**
	 * Message code of the login timer; handleMessage acts only on this what value.
	 */
	private static final int LOGIN_TIMEOUT = 31314341;

	/** An account handed to this page and not logged in yet. */
	static String cachedAccount;

	EditText accountEdit;
	View cancelButton;
	Handler handler;

	public ProtocolContent(Context context) {
		super(context);
	}

	public static void show() {
		ExitHelper.navigate(1007, null);
	}

	@Override
	protected void configureFrameView() {
		mTitleBarEnable = true;
		mLeftBtnEnable = true;
		mTitle = getContext().getString(Res.string.agreement_link);
		// Starts disabled, and confirm() returns at once while mRightBtnEnable is false.
		mRightBtnEnable = false;
		mRightBtnTxt = getContext().getString(StringIds.confirm);
		mRightAction = new ConfirmClickListener(this, (byte) 0);
		mIsBottomBarEnable = false;
		mIsContentScroll = true;
	}

	@Override
	protected View inflate(LayoutInflater inflater) {
		Context context = getContext();
		LinearLayout page = new LinearLayout(context);
		page.setOrientation(LinearLayout.VERTICAL);
		String text = context.getString(Res.string.agreement_text);
		String link = context.getString(Res.string.agreement_link);
		TextView agreement = new TextView(context);
		SpannableString styled = new SpannableString(text);
		// The span is set only when the link text occurs in the agreement text; otherwise the text
		// stays plain and no link movement method is installed.
		if (text.indexOf(link) >= 0) {
			styled.setSpan(new AgreementSpan(this, (byte) 0), text.indexOf(link), text.indexOf(link) + link.length(),
					Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			agreement.setMovementMethod(LinkMovementMethod.getInstance());
		}
		agreement.setText(styled);
		page.addView(agreement);
		CheckBox check = new CheckBox(context);
		check.setText(link);
		check.setOnCheckedChangeListener(new AgreementCheckListener(this, (byte) 0));
		page.addView(check);
		TextView mark = new TextView(context);
		mark.setId(ViewIds.AGREEMENT_MARK);
		mark.setText("\u2714");
		// INVISIBLE, not GONE, so the mark keeps its space in the layout while hidden.
		mark.setVisibility(View.INVISIBLE);
		page.addView(mark);
		accountEdit = new EditText(context);
		accountEdit.setSingleLine(true);
		page.addView(accountEdit);
		Button confirm = new Button(context);
		confirm.setId(ViewIds.confirm_button);
		confirm.setText(StringIds.confirm);
		confirm.setOnClickListener(new ConfirmClickListener(this, (byte) 0));
		page.addView(confirm);
		Button cancel = new Button(context);
		cancel.setText(StringIds.cancel);
		cancel.setOnClickListener(new ClearClickListener2(this));
		page.addView(cancel);
		cancelButton = new Button(context);
		((Button) cancelButton).setText(link);
		cancelButton.setOnClickListener(new ActionClickListener(this, (byte) 0));
		page.addView(cancelButton);
		return page;
	}

	@Override
	protected void initView(View view) {
		// Created here, so confirm() depends on initView having run: a valid login reaches
		// sendEmptyMessageDelayed, which needs this handler.
		handler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				if (msg.what == LOGIN_TIMEOUT) {
					// On timeout the waiting callback is dropped and confirm can be pressed again.
					onContentHidden();
					findViewById(ViewIds.confirm_button).setEnabled(true);
				}
			}
		};
		setOnInvisibleListener(new FrameInvisibleListener(this));
	}

	@Override
	protected void _initContent(boolean first, int category) {
		// Only the first show fills the field; later shows keep what the user typed.
		if (first) {
			NdLoginConfig config = PlatformManager.getInstance().getLoginConfig(getContext());
			// An account handed to the page wins over the saved user name; with neither,
			// setText(null) leaves the field empty.
			accountEdit.setText(cachedAccount != null ? cachedAccount : config == null ? null : config.getUserName());
		}
	}

	final void confirm() {
		if (!mRightBtnEnable) {
			return; // the agreement is not accepted
		}
		String account = accountEdit.getText().toString();
		NdLoginConfig config = PlatformManager.getInstance().getLoginConfig(getContext());
		// The saved config must hold a password and a user name that equals the typed text
		// exactly; a name differing only by a trailing space fails, and a toast is shown instead
		// of a login.
		if (config == null || config.getPassword() == null || !account.equals(config.getUserName())) {
			Toast.makeText(getContext(), Res.string.account_invalid, Toast.LENGTH_LONG).show();
			return;
		}
		// Disabled before the login starts, so a second tap cannot start another login while this
		// one waits.
		findViewById(ViewIds.confirm_button).setEnabled(false);
		LoginCallback callback = new LoginCallback(this);
		add(2, callback, true);
		notifyLoadStatus(true);
		// 30000 ms: if the timer fires first, the handler drops the callback and frees the button.
		handler.sendEmptyMessageDelayed(LOGIN_TIMEOUT, 30000);
		// The password comes from the saved config, never from the page. The fourth argument,
		// which LoginClickListener takes from the auto-login box, is always true here.
		PlatformManager.getInstance().login(0, account, config.getPassword(), true, getContext(), callback);
	}

	/** Drops a login still waiting for its answer. */
	final void onContentHidden() {
		// The loading indicator is turned off only when remove(2) gives back a callback, that is,
		// when a login was still waiting.
		if (remove(2) != null) {
			notifyLoadStatus(false);
		}
	}
}
