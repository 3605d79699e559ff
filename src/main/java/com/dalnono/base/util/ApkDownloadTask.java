/*
 * Downloads an APK from a URL into the app's data directory on a background thread and feeds
 * percentage progress to the shared SystemUtil.loadingDialog. That dialog must already exist
 * before execute is called; DownloadClickListener creates it. When the background work ends,
 * onPostExecute schedules an InstallTask to run at once on a timer thread. InstallTask reads
 * savePath and fileName from this object, so both must match where download writes. Errors are
 * logged and swallowed, so onPostExecute runs whether or not the file arrived.
 */
package com.dalnono.base.util;

import android.app.Activity;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;

import java.io.BufferedInputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.Date;

final class ApkDownloadTask extends AsyncTask<String, Integer, String> {
    Activity activity;
    String savePath;
    String fileName;

    public ApkDownloadTask(Activity activity) {
        this.activity = activity;
        // The directory is created here, on the calling thread, so download can open its output
        // file without checking for it.
        savePath = SystemUtil.getAppDataDir(this.activity) + "/download/";
        File dapkPath = new File(savePath);
        if (!dapkPath.exists()) {
            dapkPath.mkdirs();
        }
        // The name is fixed, so each download replaces the same file, and InstallTask finds it by
        // this name.
        fileName = "dalnono.apk";
    }

    @Override
    protected final String doInBackground(String... sUrl) {
        return download(sUrl);
    }

    /**
     * Only sUrl[0] is used and extra arguments are ignored; null is returned on every path, so the
     * result carries no success signal.
     */
    private String download(String... sUrl) {
        InputStream input = null;
        OutputStream output = null;
        try {
            URL url = new URL(sUrl[0]);
            URLConnection conection = url.openConnection();
            conection.connect();
            // getting file length
            int lenghtOfFile = conection.getContentLength();

            // input stream to read file - with 8k buffer
            input = new BufferedInputStream(url.openStream());

            // Output stream to write file
            File outputFile = new File(savePath, fileName);
            if (outputFile.exists()) {
                outputFile.delete();
            }
            output = new FileOutputStream(outputFile);
            byte data[] = new byte[1024];

            long total = 0;
            int count;
            while ((count = input.read(data)) != -1) {
                total += count;
                // publishing the progress....
                if (lenghtOfFile > 0) {
                    publishProgress((int) (total * 100 / lenghtOfFile));
                }
                // writing data to file
                output.write(data, 0, count);
            }

            // flushing output
            output.flush();

            // closing streams
            output.close();
            input.close();

        } catch (Exception e) {
            Log.d("DownloadFile", String.valueOf(e.getMessage()));
        } finally {
            // On success the streams are already closed and closing again does no harm; on an
            // exception these calls release whatever was opened.
            closeQuietly(output);
            closeQuietly(input);
        }
        return null;
    }

    /**
     * A null argument is a no-op, so this can be called for a stream that was never opened, and
     * any IOException from close is dropped.
     */
    private static void closeQuietly(Closeable c) {
        if (c == null) {
            return;
        }
        try {
            c.close();
        } catch (IOException ignored) {
        }
    }

    @Override
    protected final void onPreExecute() {
        super.onPreExecute();
        // Runs on the UI thread before doInBackground and depends on loadingDialog having been
        // assigned already.
        SystemUtil.loadingDialog.show();//显示对话框
    }

    @Override
    protected final void onProgressUpdate(Integer... progress) {
        super.onProgressUpdate(progress);
        SystemUtil.loadingDialog.setProgress(progress[0]);//更新进度
    }

    @Override
    protected final void onPostExecute(String unused) {
        super.onPostExecute(unused);
        // Passing the current time makes the install step run as soon as the timer thread starts,
        // off the UI thread.
        TimerHelper.schedule2(new InstallTask(this), new Date());
    }

    @Override
    protected final void onCancelled() {
        super.onCancelled();
        Toast.makeText(activity, "更新下载已取消!", Toast.LENGTH_SHORT).show();
    }
}
