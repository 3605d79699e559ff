/*
 * Handles the REST version reply for markets other than 3 and 17. A reply that does not force an
 * update records now as the last sync date. The installed version name is then compared with the
 * server's, and an older install gets a non-cancelable dialog whose confirm button starts an
 * ApkDownloadTask on the update URL.
 */
package com.dalnono.base.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.Toast;

import com.dalnono.base.binding.DalnoNoApplication;
import com.dalnono.base.model.restapi.Version;
import com.dalnono.base.service.restapi.RestApiCallback;
import com.dalnono.base.service.restapi.RestApiResponse;
import com.dalnono.base.service.restapi.response.VersionResponse;

import java.util.Date;

final class UpdateVersionListener extends RestApiCallback {
	private final Activity activity;
	private final boolean showResult;

	UpdateVersionListener(Activity activity, boolean showResult) {
		this.activity = activity;
		this.showResult = showResult;
	}

	@Override
	public final void onSuccess(RestApiResponse response) {
		Version version = ((VersionResponse) response)
				.getVersion();
		if (!version.ForceUpdate) {
			DalnoNoApplication app = (DalnoNoApplication) this.activity
					.getApplication();
			Date now = new Date();
			app.setLastSyncDate(now);
		}
		if (compareVersions(SystemUtil.getVersionName(this.activity),
				version.VersionNum) < 0) {
			String updateUrl = version.UpdateUrl;
			String description = version.Description;
			boolean forceUpdate = version.ForceUpdate;
			Activity activity = this.activity;
			AlertDialog.Builder builder = new AlertDialog.Builder(activity);
			builder.setTitle("提示");
			builder.setCancelable(false);
			String prompt = "发现新版本，是否立即更新？";
			if (forceUpdate)
				prompt = "您的版本过旧，请更新版本！";
			String message = prompt
					+ "\n-----------------------------\n" + description;
			builder.setMessage(message);
			ApkDownloadTask downloadTask = new ApkDownloadTask(
					activity);
			builder.setPositiveButton("确定",
					new DownloadClickListener(activity, downloadTask, updateUrl));
			// Without force, the null listener just lets the button dismiss the dialog; with
			// force, the cancel button gets a FinishClickListener instead.
			if (!forceUpdate) {
				builder.setNegativeButton("取消", null);
			}
			else {
				builder.setNegativeButton("取消", new FinishClickListener(
						activity));
			}
			builder.show();
		} else if (this.showResult) {
			Toast.makeText(this.activity, "已经为最新版本!", Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * Compares dot-separated numeric parts from left to right, treating missing parts as 0: 1.2
	 * against 1.10 gives -1, and 1.0 against 1 gives 0.
	 */
	private static int compareVersions(String v1, String v2) {
		String[] p1 = v1.trim().split("\\.");
		String[] p2 = v2.trim().split("\\.");
		int n = Math.max(p1.length, p2.length);
		for (int i = 0; i < n; i++) {
			// Each part keeps only its leading digits, so 2b reads as 2 and a part with no leading
			// digit reads as 0.
			String s1 = i < p1.length ? p1[i].trim().replaceAll("\\D.*$", "") : "";
			String s2 = i < p2.length ? p2[i].trim().replaceAll("\\D.*$", "") : "";
			long n1 = s1.length() == 0 ? 0 : Long.parseLong(s1);
			long n2 = s2.length() == 0 ? 0 : Long.parseLong(s2);
			if (n1 != n2)
				return n1 < n2 ? -1 : 1;
		}
		return 0;
	}
}
