/*
 * Result handler of the platform version update check. It first posts ClearUpdatingRunnable, then
 * reacts to the integer state in result when code is 0: state 2 posts ExitRunnable, other states
 * only show toasts, and some toasts depend on showResult.
 */
package com.dalnono.base.util;

import android.app.Activity;
import android.widget.Toast;

import com.nd.commplatform.NdCallbackListener;

final class UpdateCallback extends NdCallbackListener {
	final UpdateCheckRunnable checkRunnable;
	private final Activity activity;
	private final boolean showResult;

	UpdateCallback(UpdateCheckRunnable checkRunnable, Activity activity,
			boolean showResult) {
		this.checkRunnable = checkRunnable;
		this.activity = activity;
		this.showResult = showResult;
	}

	public final void callback(int code, Object result) {
		// result is unboxed only in the switch, which runs only when code is 0, so a non-zero code
		// never reads it.
		Integer state = (Integer) result;
		// Posted before any ExitRunnable, so on the UI thread the sync date is first set to now
		// and then replaced with the earlier date.
		this.activity.runOnUiThread(new ClearUpdatingRunnable(this, this.activity));
		if (code == 0) {
			// the result object carries the update state
			switch (state) {
			case 0:
				if (this.showResult)
					Toast.makeText(this.activity, "已为最新版本！", Toast.LENGTH_SHORT).show();
				break;
			case 1:
			case 3:
				break;
			case 2:
				this.activity.runOnUiThread(new ExitRunnable(this, this.activity));
				break;
			case 4:
				if (this.showResult)
					Toast.makeText(this.activity, "版本检测失败！", Toast.LENGTH_LONG).show();
				break;
			// States 5 and 6 toast even when showResult is false; states 1 and 3 do nothing beyond
			// clearing the spinner.
			case 5:
				Toast.makeText(this.activity, "更新下载中，请稍后...", Toast.LENGTH_SHORT).show();
				break;
			case 6:
				Toast.makeText(this.activity, "更新下载中，请稍后...", Toast.LENGTH_SHORT).show();
				break;
			default:
				if (this.showResult)
					Toast.makeText(this.activity, "版本检测失败！", Toast.LENGTH_LONG).show();
				break;
			}
		} else if (this.showResult) {
			Toast.makeText(this.activity, "网络异常或者服务端出错", Toast.LENGTH_LONG).show();
		}
	}
}
