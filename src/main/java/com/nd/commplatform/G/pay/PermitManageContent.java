package com.nd.commplatform.G.pay;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.PlatformManager;
import com.nd.commplatform.entry.NdPermission;
import com.nd.commplatform.userrequest.PermissionRequest;
import com.nd.commplatform.util.CacheCleaner;
import com.nd.commplatform.widget.NdFrameInnerContent;

/**
 * Permits (page 1102): what the platform holds for the user, who may add them as a friend and
 * whether paying asks for the pay password. The permission settings page (1110) changes them.
 */
public class PermitManageContent extends NdFrameInnerContent {
	private TextView addFriendText;
	private TextView payPasswordText;

	public PermitManageContent(Context context) {
		super(context);
	}

	@Override
	protected void configureFrameView() {
		mTitleBarEnable = true;
		mLeftBtnEnable = true;
		mTitle = "Permits";
		mRightBtnEnable = false;
		mIsBottomBarEnable = false;
		mIsContentScroll = true;
	}

	@Override
	protected View inflate(LayoutInflater inflater) {
		LinearLayout root = new LinearLayout(getContext());
		root.setOrientation(LinearLayout.VERTICAL);
		addFriendText = new TextView(getContext());
		root.addView(addFriendText);
		payPasswordText = new TextView(getContext());
		root.addView(payPasswordText);
		return root;
	}

	@Override
	protected void initView(View view) {
	}

	/** Loads the permits on the first opening. */
	@Override
	protected void _initContent(boolean isFirstCalled, int flag) {
		if (isFirstCalled) {
			NdCallbackListener callback = new NdCallbackListener() {
				public void callback(int code, Object data) {
					notifyLoadStatus(false);
					if (code == 0 && data != null) {
						show((NdPermission) data);
					} else {
						CacheCleaner.showError(getContext(), code);
					}
				}
			};
			add(1, callback, true);
			notifyLoadStatus(true);
			new PermissionRequest().requestPermission(PlatformManager.getInstance().getUserId(), null, null, null,
					getContext(), callback);
		}
	}

	/** 0 is everyone, 2 friends of friends, anything else nobody, as the settings page reads them. */
	void show(NdPermission permission) {
		if (permission.getAddFriendPermission() != null) {
			int canAdd = permission.getAddFriendPermission().getCanAddFriend();
			addFriendText.setText("Who may add me as a friend: "
					+ (canAdd == 0 ? "Everyone" : canAdd == 2 ? "Friends of friends" : "Nobody"));
		}
		if (permission.getCanPayPassword() != null) {
			payPasswordText.setText("Paying asks for the pay password: "
					+ (permission.getCanPayPassword().value() == 1 ? "yes" : "no"));
		}
	}
}
