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

	UpdateVersionListener(Activity paramActivity, boolean paramBoolean) {
		this.activity = paramActivity;
		this.showResult = paramBoolean;
	}

	@Override
	public final void onSuccess(RestApiResponse paramRestApiResponse) {
		Version localVersion = ((VersionResponse) paramRestApiResponse)
				.getVersion();
		boolean bool1 = localVersion.ForceUpdate;
		if (!bool1) {
			DalnoNoApplication localDalnoNoApplication = (DalnoNoApplication) this.activity
					.getApplication();
			Date localDate = new Date();
			localDalnoNoApplication.setLastSyncDate(localDate);
		}
		if (compareVersions(SystemUtil.getVersionName(this.activity),
				localVersion.VersionNum) < 0) {
			String str1 = localVersion.UpdateUrl;
			String str2 = localVersion.Description;
			boolean bool3 = localVersion.ForceUpdate;
			Activity localActivity = this.activity;
			AlertDialog.Builder localBuilder = new AlertDialog.Builder(localActivity);
			localBuilder.setTitle("提示");
			localBuilder.setCancelable(false);
			String str3 = "发现新版本，是否立即更新？";
			if (bool3)
				str3 = "您的版本过旧，请更新版本！";
			String str4 = str3
					+ "\n-----------------------------\n" + str2;
			localBuilder.setMessage(str4);
			ApkDownloadTask localApkDownloadTask = new ApkDownloadTask(
					localActivity);
			localBuilder.setPositiveButton("确定",
					new DownloadClickListener(localActivity, localApkDownloadTask, str1));
			if (!bool3) {
				localBuilder.setNegativeButton("取消", null);
			}
			else {
				localBuilder.setNegativeButton("取消", new FinishClickListener(
						localActivity));
			}
			localBuilder.show();
		} else if (this.showResult) {
			Toast.makeText(this.activity, "已经为最新版本!", 0).show();
		}
	}

	private static int compareVersions(String v1, String v2) {
		String[] p1 = v1.trim().split("\\.");
		String[] p2 = v2.trim().split("\\.");
		int n = Math.max(p1.length, p2.length);
		for (int i = 0; i < n; i++) {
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
