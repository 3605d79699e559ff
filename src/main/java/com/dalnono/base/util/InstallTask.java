/*
 * Timer task that runs after ApkDownloadTask finishes. It dismisses the shared progress dialog,
 * then compares the downloaded APK's signing certificates with those of the installed app. On a
 * mismatch it deletes the file; on a match it opens the system package installer on it.
 */
package com.dalnono.base.util;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

import java.io.File;
import java.util.Arrays;
import java.util.TimerTask;

final class InstallTask extends TimerTask {
    final ApkDownloadTask task;

    InstallTask(ApkDownloadTask task) {
        this.task = task;
    }

    @Override
    public final void run() {//计时器到时后关闭对话框并开始安装
        SystemUtil.loadingDialog.dismiss();//关闭对话框
        File apkFile = new File(task.savePath, task.fileName);
        if (!hasSameSigner(apkFile)) {
            apkFile.delete();
            return;
        }
        // 安装进程
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
        task.activity.startActivity(i);
    }

    /**
     * Returns true only when the archive parses, carries at least one signature, and its signature
     * array equals the installed package's element by element. A missing or unreadable file also
     * gives false, so a failed download is deleted.
     */
    private boolean hasSameSigner(File apkFile) {
        try {
            PackageManager pm = task.activity.getPackageManager();
            PackageInfo archive = pm.getPackageArchiveInfo(apkFile.getPath(), PackageManager.GET_SIGNATURES);
            PackageInfo installed = pm.getPackageInfo(task.activity.getPackageName(), PackageManager.GET_SIGNATURES);
            return archive != null && archive.signatures != null && archive.signatures.length > 0
                    && Arrays.equals(archive.signatures, installed.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
