/*
 * Account-and-password login screen for a third-party platform chosen earlier. initView binds the
 * inputs. _initContent fills the account from the shared history, or requests the history, and
 * reads the platform passed under key 4002. The right title-bar button submits through
 * SubmitClickListener, which reads accountInput, passwordInput and platform directly. Two history
 * pickers exist: one uses a custom adapter over ProcessStateStore.accountHistory, the other a
 * snapshot copy shown as plain text items. Both keep the shown dialog in dialog.
 */
package com.nd.commplatform.login.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.nd.commplatform.PlatformManager;
import com.nd.commplatform.util.InputHelper;
import com.nd.commplatform.util.ProcessStateStore;
import com.nd.commplatform.res.LayoutIds;
import com.nd.commplatform.res.StringIds;
import com.nd.commplatform.res.ViewIds;
import com.nd.commplatform.entry.NdThirdPartyPlatform;
import com.nd.commplatform.session.ExitHelper;
import com.nd.commplatform.session.RouteParams;
import com.nd.commplatform.widget.NdFrameInnerContent;

import java.util.Vector;

/**
 * 账号登录界面
 */
public class AccountLoginContent2 extends NdFrameInnerContent {

	/**
	 * 记录历史添加的最大值
	 */
	private static final int MAX_HISTORY = 5;
	
	/**
	 * Passed as the first argument to add() when the history callback is registered with the
	 * frame.
	 */
	private static final int ADD_FIRST_PAGE = 1;

    private static final int INITIAL_PAGE = 4;
    
    private static final int MAX_VISIBLE_HISTORY = 5;
    
    /**
     * Read directly by SubmitClickListener, so it must be bound by initView before any submit.
     */
    protected EditText accountInput;
    private AlertDialog dialog;
    /**
     * Set from route params in _initContent and left null when none were given;
     * SubmitClickListener parses its type for the login call.
     */
    NdThirdPartyPlatform platform;
    private TextView platformLabel;
    private View clearButton;
    protected EditText passwordInput;
    
    public AccountLoginContent2(Context context) {
    	super(context);
	}

    /**
     * Registers the callback with the frame through add() before the request is sent, switching
     * the loading indicator off and then on around the registration. The result arrives in
     * AccountHistoryCallback.
     */
    private void loadHistory() {
        AccountHistoryCallback callback = new AccountHistoryCallback(this);
        notifyLoadStatus(false);
        add(ADD_FIRST_PAGE, callback, true);
        notifyLoadStatus(true);
        PlatformManager.getInstance().requestAccountHistory(getContext(), callback);
    }

    /**
     * Closes other popups, then preselects the history row whose text equals the current account
     * field, searching the shared list in order and stopping at the first match.
     */
    public void showHistoryPicker() {
        ExitHelper.dismissPopups();
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle(StringIds.SELECT_ACCOUNT_TITLE);
        String string = accountInput.getText().toString();
        int selectedItem = -1;
        if (string != null && ProcessStateStore.accountHistory != null) {
            for (int i = 0; i < ProcessStateStore.accountHistory.size(); i++) {
                if (string.equals(ProcessStateStore.accountHistory.get(i))) {
                    selectedItem = i;
                    break;
                }
            }
        }
        // Only rows below MAX_HISTORY can be preselected. For example, if the text matches the
        // sixth entry (index 5), selectedItem is reset to -1 and no row is checked.
        if (selectedItem >= MAX_HISTORY) {
            selectedItem = -1;
        }
        AccountPickerAdapter adapter = new AccountPickerAdapter(this, getContext(), this, LayoutIds.ACCOUNT_HISTORY_ITEM,
                ViewIds.HISTORY_LIST);
        adapter.setSelectedPosition(selectedItem);
        builder.setSingleChoiceItems(adapter, selectedItem, new AccountChoiceListener(this));
        builder.setNegativeButton(StringIds.CANCEL, new CancelChoiceListener(this));
        dialog = builder.show();
    }

    @Override
    protected void _initContent(boolean firstTime, int freeSpace) {
        // Runs on every entry; everything after it in this method only happens the first time the
        // content is shown.
        clearFocus();
        if (firstTime) {
            // A null history triggers a request, while a non-empty one puts its first entry in the
            // account field. An empty list leaves the field as it is.
            if (ProcessStateStore.accountHistory == null) {
                loadHistory();
            }
            else if (ProcessStateStore.accountHistory.size() > 0) {
                accountInput.setText((CharSequence) ProcessStateStore.accountHistory.get(0));
            }
        }
        if (firstTime) {
            // Params under key 4002 are optional; without them the platform label stays hidden and
            // platform stays null.
            RouteParams params = ExitHelper.getParams(4002);
            if (params != null) {
                platform = (NdThirdPartyPlatform) params.get("platform");
                platformLabel.setText(getContext().getString(StringIds.PLATFORM_LOGIN_FORMAT, platform.getName()));
                platformLabel.setVisibility(View.VISIBLE);
            }
        }
    }
    

    public void showHistoryPickerCopy() {
        // The shared history is copied into a local Vector, so the dialog items and
        // HistoryChoiceListener index the same list even if ProcessStateStore.accountHistory is
        // replaced later. A null history gives an empty dialog.
        Vector<String> historyList = new Vector<String>();
        if (ProcessStateStore.accountHistory != null) {
            historyList.addAll(ProcessStateStore.accountHistory);
        }
        ExitHelper.dismissPopups();
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle(StringIds.SELECT_ACCOUNT_TITLE);
        String string = accountInput.getText().toString();
        int selectedItem = -1;
        if (string != null) {
            for (int i = 0; i < historyList.size(); i++) {
                if (string.equals(historyList.get(i))) {
                    selectedItem = i;
                    break;
                }
            }
        }
        // Same preselection limit as showHistoryPicker: a match at index 5 or beyond shows no
        // checked row.
        if (selectedItem >= MAX_HISTORY) {
            selectedItem = -1;
        }
        builder.setSingleChoiceItems(historyList.toArray(new CharSequence[historyList.size()]), selectedItem,
                new HistoryChoiceListener(this, historyList));
        builder.setNegativeButton(StringIds.CANCEL, new CancelHistoryListener(this));
        dialog = builder.show();
    }
    

    @Override
    protected void configureFrameView() {
        mTitleBarEnable = true;
        mLeftBtnEnable = true;
        mTitle = getContext().getString(StringIds.TITLE_ACCOUNT_LOGIN);
        mRightBtnEnable = true;
        mRightBtnTxt = getContext().getString(StringIds.RIGHT_BUTTON);
        // The right button submits the form; the byte argument is ignored by SubmitClickListener.
        mRightAction = new SubmitClickListener(this, ((byte)0));
        mIsBottomBarEnable = false;
        mIsContentScroll = true;
    }

    @Override
    protected View inflate(LayoutInflater inflater) {
        return inflater.inflate(LayoutIds.ACCOUNT_LOGIN_LAYOUT, null);
    }

    @Override
    protected void initView(View inflateView) {
        accountInput = (EditText) inflateView.findViewById(ViewIds.ACCOUNT_INPUT);
        InputHelper.showKeyboard(accountInput);

        clearButton = inflateView.findViewById(ViewIds.CLEAR_BUTTON);
        clearButton.setOnClickListener(new ClearClickListener(this, ((byte) 0)));
        passwordInput = (EditText) inflateView.findViewById(ViewIds.PASSWORD_INPUT);
        platformLabel = (TextView) inflateView.findViewById(ViewIds.PLATFORM_LABEL);
        // Stays hidden until _initContent finds platform params.
        platformLabel.setVisibility(View.GONE);
    }

    @Override
    public NdFrameInnerContent onConfigurationChanged(int newConfig) {
        // Asks for the keyboard on the account field again before the frame handles the
        // configuration change.
        InputHelper.showKeyboard(accountInput);
        return super.onConfigurationChanged(newConfig);
    }
}
