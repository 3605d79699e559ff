/*
 * Switches account by restarting the app. It reports the switch with code -51, clears the stored
 * login state and relaunches the app's launch activity with FLAG_ACTIVITY_CLEAR_TOP. It then ends
 * the current process.
 */
package com.nd.commplatform.G.pay;

import android.content.DialogInterface;
import android.content.Intent;

import com.nd.commplatform.NdMiscCallbackListener;
import com.nd.commplatform.PlatformManager;
import com.nd.commplatform.session.ExitHelper;

class RestartAppConfirmListener implements DialogInterface.OnClickListener {
	final PersonalCenterContent owner;

	RestartAppConfirmListener(PersonalCenterContent c) {
		owner = c;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		NdMiscCallbackListener.onSwitchAccount(-51);
		PlatformManager.getInstance().clearLoginState(owner.getContext(), false);
		Intent intent = new Intent();
		intent = owner.getContext().getPackageManager().getLaunchIntentForPackage(
						owner.getContext().getPackageName());
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		ExitHelper.getCurrentContext().startActivity(intent); // 重新启动当前应用
		// The process is killed only after startActivity, so the relaunch has already been
		// requested through the current context.
		android.os.Process.killProcess(android.os.Process.myPid());
	}
}
