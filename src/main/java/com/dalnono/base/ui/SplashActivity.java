/*
 * Startup screen that checks the device before starting the app. A missing external storage card
 * shows an error dialog whose button goes to SplashFinishClickListener. No network shows a dialog
 * handled by SplashCancelClickListener. Only when both checks pass does it get the application's
 * ChatManager and run SplashInitTask.
 */
package com.dalnono.base.ui;

import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Environment;

import com.dalnono.base.R;
import com.dalnono.base.binding.ChatManager;
import com.dalnono.base.binding.DalnoNoApplication;
import com.dalnono.base.util.NetworkUtils;

public class SplashActivity extends BaseActivity
{
	SplashConnectionListener loader;
	ChatManager binding;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		this.setContentView(R.layout.splash);

		String sdStatus = Environment.getExternalStorageState();
		// Storage is checked before the network, so a device lacking both sees only the storage
		// error.
		if (!sdStatus.equals(Environment.MEDIA_MOUNTED))
		{
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setTitle("错误");
			builder.setMessage("未找到存储卡，请插入存储卡后重试！");
			builder.setPositiveButton("确定", new SplashFinishClickListener(this));
			builder.show();
		}
		else if (!NetworkUtils.isNetworkAvailable(this))
		{
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setTitle("错误");
			builder.setMessage("您尚未连接互联网，请联网后重试！");
			builder.setPositiveButton("确定", new SplashCancelClickListener(this));
			builder.show();
		}
		else
		{
			this.binding = ((DalnoNoApplication) this.getApplication()).getOrCreateChatManager();
			// The cast picks the Void[] varargs form of execute, passing null as the argument
			// array.
			new SplashInitTask(this, (byte) 0).execute((Void[]) null);
		}
	}
}
