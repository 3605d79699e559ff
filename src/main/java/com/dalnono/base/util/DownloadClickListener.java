/*
 * Dialog button handler that starts an update download. It builds a fresh horizontal progress
 * dialog with a range of 0 to 100, stores it in SystemUtil.loadingDialog for ApkDownloadTask to
 * show and update, then executes the task with the APK URL.
 */
package com.dalnono.base.util;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;

final class DownloadClickListener implements DialogInterface.OnClickListener {
    private final Activity activity;
    private final ApkDownloadTask task;
    private final String apkUrl;

    DownloadClickListener(Activity activity, ApkDownloadTask task, String apkUrl) {
        this.activity = activity;
        this.task = task;
        this.apkUrl = apkUrl;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        SystemUtil.loadingDialog = new ProgressDialog(activity);
        SystemUtil.loadingDialog.setMessage("下载中，请稍后...");
        SystemUtil.loadingDialog.setIndeterminate(false);//设置进度为可确定的
        SystemUtil.loadingDialog.setMax(100);//设置进度条的最大值
        SystemUtil.loadingDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);//设置进度条的形式为水平
        SystemUtil.loadingDialog.setCancelable(false);//返回键是否能够关闭掉对话框，默认为可以关闭
        // An AsyncTask instance can be executed only once, so a second call on the same task
        // throws IllegalStateException.
        task.execute(apkUrl);
    }
}
