/*
 * Builds the "more" settings screen. onCreate shows the update row or the 91 center row depending
 * on the market id, and registers every child of the root list for clicks. It also requests the
 * session user's simple profile through MoreItemsLoadCallback. onClick dispatches on each row's
 * view tag: it opens another activity, shows a single-choice dialog preselected from userProfile,
 * logs out, or posts MoreItemsLoadRunnable to a background HandlerThread for the 91 SDK.
 * loginNdCommplatform initialises that SDK and starts its login. showProgress and hideProgress
 * share one progressDialog field.
 */
package com.dalnono.base.ui;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Process;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.dalnono.base.R;
import com.dalnono.base.binding.DalnoNoApplication;
import com.dalnono.base.binding.UserSession;
import com.dalnono.base.model.restapi.UserProfile;
import com.dalnono.base.service.restapi.RestApiTasks;
import com.dalnono.base.service.restapi.request.GetSimpleProfileRequest;
import com.dalnono.base.util.PrefsKeys;
import com.dalnono.base.util.SystemUtil;
import com.nd.commplatform.NdCommplatform;
import com.nd.commplatform.entry.NdAppInfo;

import java.util.HashMap;
import java.util.Map;

public class MoreItemsActivity extends BaseActivity implements View.OnClickListener {

	private LinearLayout rootItems;

	/**
	 * Stays null until the profile arrives; onClick then falls back to option index 0 in both
	 * dialogs.
	 */
	UserProfile userProfile;

	/**
	 * 需要验证陌生人请求，不需要验证陌生人请求
	 */
	String[] verifyOptions = new String[] { "需要验证陌生人请求", "不需要验证陌生人请求" };

	/**
	 * 未设置，不允许陌生人消息，允许陌生人消息，不允许陌生人消息
	 */

	private String[] strangerMsgOptions = new String[] { "未设置，不允许陌生人消息", "允许陌生人消息",
			"不允许陌生人消息" };

	int selectedVerifyIndex = -1;

	/**
	 * 未设置，不允许陌生人消息，允许陌生人消息，不允许陌生人消息
	 */
	int selectedStrangerIndex = -1;

	/**
	 * Maps each verifyOptions label to its code string; filled in onCreate, so the keys must match
	 * those labels character for character.
	 */
	Map verifyCodeMap = new HashMap();

	private final int pendingState = -1;
	private final int defaultState = 0;

	Handler handler = new MoreItemsHandler(this);

	private HandlerThread sdkThread;

	@Override
	protected void onDestroy() {
		if (sdkThread != null) {
			sdkThread.quit();
		}
		super.onDestroy();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setLayout(R.layout.more_items);

		setTitle2("更多");

		LinearLayout checkUpdate = (LinearLayout) findViewById(R.id.more_items_check_update);

		int marketId = SystemUtil.getMarketId(this);

		// Market ids 3 and 17 hide the check-update row; every other id shows it.
		boolean shouldCheckUpdate = marketId != 3 && marketId != 17;

		checkUpdate.setVisibility(shouldCheckUpdate ? View.VISIBLE : View.GONE);

		
		// 91 center
		LinearLayout permissionCenter = (LinearLayout) findViewById(R.id.more_items_91_center);
		// Only market id 3 shows this row, so under id 3 the update row is hidden and this one is
		// visible.
		permissionCenter.setVisibility(SystemUtil.getMarketId(this) == 3 ? View.VISIBLE : View.GONE);

		rootItems = (LinearLayout) findViewById(R.id.root_items);

		// Every direct child is cast to LinearLayout, so a child of any other type throws
		// ClassCastException; onClick later tells the rows apart by their tags.
		int count = rootItems.getChildCount();
		for (int i = 0; i < count; i++) {
			LinearLayout item = (LinearLayout) rootItems.getChildAt(i);
			item.setOnClickListener(this);
		}

		verifyCodeMap.put("需要验证陌生人请求", "2");
		verifyCodeMap.put("不需要验证陌生人请求", "1");

		GetSimpleProfileRequest req = new GetSimpleProfileRequest();

		// Always loads the logged-in user's own profile, so this screen assumes a session token
		// exists.
		req.setPid(UserSession.getInstance().getToken().UserId);

		RestApiTasks.request(this, req, new MoreItemsLoadCallback(this));
	}

	@Override
	public void onClick(View v) {
		// Each clickable row needs a tag, because toString() on a null tag throws; a tag matching
		// none of the strings below does nothing.
		if (v.getTag().toString().equals("logout")) {
			UserSession.getInstance().clear();
			DalnoNoApplication.releaseChatManager();
			// 清除本地保存的登陆状态记录
			SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(this)
					.edit();
			editor.putString(PrefsKeys.emailPrefKey, "");
			editor.putString(PrefsKeys.passwordPrefKey, "");
			// commit() writes synchronously, so the blank email and password are stored before
			// MainActivity starts.
			editor.commit();
			Intent intent = new Intent(MoreItemsActivity.this,
					MainActivity.class);
			// CLEAR_TOP finishes any activities above an existing MainActivity in the task, so
			// back does not return to this logged-out screen.
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
		} else if (v.getTag().toString().equals("love_room")) {
			startActivity(new Intent(MoreItemsActivity.this,
					LoveRoomActivity.class));
		} else if (v.getTag().toString().equals("message")) {
			startActivity(new Intent(MoreItemsActivity.this,
					SysMsgActivity.class));
		} else if (v.getTag().toString().equals("verification")) {
			AlertDialog.Builder dialog = new AlertDialog.Builder(MoreItemsActivity.this);

			FriendVerifyDialogListener listenter = new FriendVerifyDialogListener(this);

			dialog.setTitle("请选择好友验证方式");

			// Code 1 preselects index 1, whose label verifyCodeMap maps to "1"; any other code,
			// for example 2, or no profile yet preselects index 0.
			int index = userProfile != null && userProfile.FriendVerifyCode == 1 ? 1 : 0;

			dialog.setSingleChoiceItems(verifyOptions, index, listenter);

			dialog.setPositiveButton("确定", listenter);

			dialog.show();
		} else if (v.getTag().toString().equals("strangeMsg")) {
			AlertDialog.Builder dialog = new AlertDialog.Builder(MoreItemsActivity.this);

			AllowStrangerMsgClickListener listener = new AllowStrangerMsgClickListener(this);

			// The stranger-message code is used directly as the list index, so it must lie in 0..2
			// for the three options.
			int index = userProfile != null ? userProfile.AllowStrangerMsgCode : 0;

			dialog.setTitle("是否接受陌生人消息");

			dialog.setSingleChoiceItems(strangerMsgOptions, index, listener);

			dialog.setPositiveButton("确定", listener);

			dialog.show();
		} else if (v.getTag().toString().equals("prefs")) {
			startActivity(new Intent(MoreItemsActivity.this,
					PrefsActivity.class));
		} else if (v.getTag().toString().equals("check_version")) {
			
			SystemUtil.checkUpdate(this, true);
		} else if (v.getTag().toString().equals("91_center")) {
			Toast.makeText(this, "正在前往91个人中心，请稍后...", Toast.LENGTH_LONG).show();
			// The runnable runs on this thread's looper, off the UI thread.
			if (sdkThread == null) {
				// Created once on the first tap and reused afterwards; onDestroy quits it.
				sdkThread = new HandlerThread("init[sdk]",
						Process.THREAD_PRIORITY_BACKGROUND);
				sdkThread.start();
			}
			new Handler(sdkThread.getLooper()).post(new MoreItemsLoadRunnable(this));
		} else if (v.getTag().toString().equals("about_dalnono")) {

			startActivity(new Intent(this, AboutActivity.class));
		}
	}

	/**
	 * Initializes the 91 platform SDK and starts its login.
	 */
	final void loginNdCommplatform() {
		// The two runnables are only queued on handler and run later on its looper, while
		// initial() and ndLogin() run on the calling thread.
		handler.post(new MoreItemsStartRunnable(this));

		NdAppInfo appInfo = new NdAppInfo();
		appInfo.setAppId(0);
		appInfo.setAppKey("YOUR_ND_APP_KEY");
		appInfo.setCtx(getApplicationContext());
		NdCommplatform.getInstance().initial(0, appInfo);

		handler.post(new MoreItemsStopRunnable(this));

		NdCommplatform.getInstance().ndLogin(this, new PlatformLoginListener(this));
	}

	private ProgressDialog progressDialog;

	/**
	 * Each call builds a new dialog and overwrites the field, so hideProgress cancels only the
	 * most recent one.
	 */
	protected final void showProgress() {
		progressDialog = new ProgressDialog(this);
		progressDialog.setMessage("正在加载...");
		progressDialog.setIndeterminate(true);
		progressDialog.setCancelable(false);
		progressDialog.show();
	}

	protected final void hideProgress() {
		// Does nothing if showProgress has never run.
		if (progressDialog != null) {
			progressDialog.cancel();
		}
	}

}
