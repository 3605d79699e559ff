/*
 * Hosts the platform panels in one Activity. After setting the orientation, onCreate either gives
 * up on a non-positive app id or builds the panel window, registers a ControlCenterPanel with
 * ExitHelper and shows the panel named by the intent extras. Keys, activity results and
 * configuration changes are forwarded to the panel or its current content. onResume registers the
 * panel again, and onDestroy unregisters it and reports pending login or pay results from
 * ProcessStateStore.
 */
package com.nd.commplatform.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Toast;

import com.nd.commplatform.util.ProcessStateStore;
import com.nd.commplatform.common.PlatformState;
import com.nd.commplatform.PlatformManager;
import com.nd.commplatform.res.StringIds;
import com.nd.commplatform.NdCommplatform;
import com.nd.commplatform.NdMiscCallbackListener;
import com.nd.commplatform.session.BuyFlowState;
import com.nd.commplatform.session.ExitHelper;
import com.nd.commplatform.session.ControlCenterPanel;
import com.nd.commplatform.entry.NdAppInfo;
import com.nd.commplatform.widget.NdFrameInnerContent;
import com.nd.commplatform.widget.NdPlatformPanelHelper;

public class SNSControlCenterActivity extends Activity{
	protected NdPlatformPanelHelper mHelper;
	/**
	 * Stays null when onCreate returns early and after onDestroy, so the handlers that use it test
	 * it first.
	 */
	protected ControlCenterPanel mControlCenter;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// 1. 设置屏幕方向
		requestOrientation();
		
		super.onCreate(savedInstanceState);

		// With an app id of 0 or less, the platform is initialized with id 0, a toast is shown,
		// and onCreate returns before any view is set.
		if(NdCommplatform.getInstance().getAppId() <= 0) {
			NdAppInfo appInfo = new NdAppInfo();
			appInfo.setCtx(this);
			NdCommplatform.getInstance().initial(0, appInfo);
			Toast.makeText(this, StringIds.APP_ID_INVALID, Toast.LENGTH_LONG).show();
			return;
		}
		
		// 2. 设置通用基准面板的外框容器
		mHelper = new NdPlatformPanelHelper();
		mHelper.init(this);
		setContentView(mHelper.getWindow());
		
		// 3. 设置最大面积所属的Panel
		mControlCenter = new ControlCenterPanel(this, mHelper);
		// Registered before showPanel, which is passed only the category and view; both are -1
		// when the extras are absent.
		ExitHelper.setControlCenter(mControlCenter);
		
		// 4. 根据情况显示特定的Panel
		int category = getIntent().getIntExtra("intent_category", -1);
		int view = getIntent().getIntExtra("intent_view", -1);
		mHelper.setCategory(category);
		ExitHelper.showPanel(category, view, null);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (mHelper != null) {
			mHelper.destory();
			mHelper = null;
		}
		mControlCenter = null;
		ExitHelper.setControlCenter((ControlCenterPanel)null);
		
		notifyProcess();
		if (PlatformState.platformBackground != null)
			PlatformState.platformBackground.onPlatformBackground();
	}
	
	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		PlatformManager.getInstance().restoreInstanceState(savedInstanceState);
		// Platform state is restored before the platform is reinitialized with id 0 and before
		// super restores the views; if no session came back, the activity finishes.
		reInitSys(savedInstanceState);
		super.onRestoreInstanceState(savedInstanceState);
		if(PlatformManager.getInstance().getSession() == null) {
			finish();
		}
	}

	private void reInitSys(Bundle savedInstanceState) {
		NdAppInfo appInfo = new NdAppInfo();
		appInfo.setCtx(this);
		NdCommplatform.getInstance().initial(0, appInfo);
	}
	
	
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		PlatformManager.getInstance().saveInstanceState(outState);
		super.onSaveInstanceState(outState);
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// With no panel or no current content the result is dropped, and super is not called.
		if (mControlCenter != null) {
			NdFrameInnerContent content = mControlCenter.getCurrentContent();
			if (content!=null) {
				content.onActivityResult(requestCode, resultCode, data);
			}
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (mControlCenter == null)
			return super.onKeyDown(keyCode, event);
		
		NdFrameInnerContent content = mControlCenter.getCurrentContent();
		if (content != null && content.onKeyDown(keyCode, event))
			return true;
		
		switch(keyCode) {
		case KeyEvent.KEYCODE_BACK:
			// A Back press not consumed by the content goes to ExitHelper and is reported handled,
			// so super never sees it.
			ExitHelper.handleBack(null);
			return true;
		default:
			return super.onKeyDown(keyCode, event);
		}
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		if (mControlCenter != null) {
			mControlCenter.onConfigurationChanged(newConfig);
		}
	}
	
	/**
	 * Each pending slot is read and cleared before its listener runs; slot 1 also clears slot 3,
	 * and slot 2 also resets BuyFlowState.
	 */
	private static void notifyProcess() {
		ProcessStateStore.load();
		if (ProcessStateStore.isPending(1)) {
			int resp = ProcessStateStore.getResult(1);
			ProcessStateStore.clear(1);
			ProcessStateStore.clear(3);
			NdMiscCallbackListener.finishLoginProcess(resp);
		}
		if (ProcessStateStore.isPending(2)) {
			int resp = ProcessStateStore.getResult(2);
			ProcessStateStore.clear(2);
			// the pay flow's order goes with it, so the next pay shows its own
			BuyFlowState.reset();
			NdMiscCallbackListener.finishPayProcess(resp);
		}
	}
	
	private void requestOrientation() {
		// Mode 0 is portrait, 1 is landscape, and any other value follows the sensor.
		switch(PlatformState.displayMode) {
		case 0:
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
			break;
		case 1:
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
			break;
		default:
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
			break;
		}
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// SNSLoginActivity or another instance may have replaced the registration, so this puts
		// back this activity's panel, which is null if onCreate returned early.
		ExitHelper.setControlCenter(mControlCenter);
		
		boolean login = PlatformManager.getInstance().isLoggedIn();
		if (login)
			ExitHelper.updateLoginView(login);
		else
			ExitHelper.updateLogoutView();
	}

	
}
