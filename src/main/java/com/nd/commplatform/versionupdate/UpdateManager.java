/*
 * Downloads one update package on a worker thread and reports to a DownloadProgressDialog. start
 * runs run on a new thread, which reads the URL in 8 KB blocks into the file and passes each
 * block's progress to a ProgressForwarder built on this manager. progressCallback doubles as the
 * cancel flag: onCancel sets it to null, the read loop stops and the partial file is deleted. On
 * success the dialog closes and the file is opened with the package installer; on failure the file
 * is deleted and the dialog hears onFailure.
 */
package com.nd.commplatform.versionupdate;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.nd.commplatform.dialog.CancelCallback;
import com.nd.commplatform.dialog.DownloadProgressDialog;
import com.nd.commplatform.util.ProgressCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * One download of an update package on a worker thread. Progress goes through ProgressForwarder
 * to progressCallback; the finished package is handed to the system installer. Cancelling the
 * dialog stops the download and deletes the partial file.
 */
public class UpdateManager implements Runnable, CancelCallback
{
	/** Told of the progress of the current download. */
	public interface DownloadListener
	{
		void onDownloadProgress(int id, long current, long total);
	}

	/**
	 * Last id handed out; each new manager takes the next one, so the first is 1.
	 */
	private static int lastId;

	int downloadId;
	/**
	 * Volatile because onCancel clears it on the dialog's thread while the worker thread tests it
	 * between blocks.
	 */
	volatile DownloadListener progressCallback;

	private final String url;
	private final File file;
	private final long size;
	private final Context context;
	private final DownloadProgressDialog dialog;
	private final Handler handler = new Handler(Looper.getMainLooper());

	UpdateManager(String url, File file, long size, Context context, DownloadProgressDialog dialog)
	{
		this.url = url;
		this.file = file;
		this.size = size;
		this.context = context;
		this.dialog = dialog;
		downloadId = ++lastId;
		// the dialog shows the progress on the main thread
		final ProgressCallback shown = dialog.getProgressCallback();
		// Progress arrives on the worker thread; each call is posted so the dialog's onProgress
		// runs on the main thread.
		progressCallback = new DownloadListener()
		{
			public void onDownloadProgress(final int id, final long current, final long total)
			{
				handler.post(new Runnable()
				{
					public void run()
					{
						shown.onProgress(id, current, total);
					}
				});
			}
		};
	}

	void start()
	{
		new Thread(this).start();
	}

	@Override
	public void onCancel()
	{
		progressCallback = null;
	}

	@Override
	public void run()
	{
		ProgressCallback forwarder = new ProgressForwarder(this);
		int status = -1;
		try
		{
			HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
			status = conn.getResponseCode();
			if (status != HttpURLConnection.HTTP_OK)
			{
				throw new Exception("HTTP " + status);
			}
			// Uses Content-Length when positive, else the size passed in: a length of -1 with size
			// 5000 gives total 5000.
			long total = conn.getContentLength() > 0 ? conn.getContentLength() : size;
			file.getParentFile().mkdirs();
			InputStream in = conn.getInputStream();
			OutputStream out = new FileOutputStream(file);
			byte[] buf = new byte[8192];
			long done = 0;
			try
			{
				// Ends at end of stream or as soon as a cancel has cleared progressCallback.
				for (int n; (n = in.read(buf)) > 0 && progressCallback != null;)
				{
					out.write(buf, 0, n);
					done += n;
					forwarder.onProgress(downloadId, done, total);
				}
			}
			finally
			{
				out.close();
				in.close();
			}
			// A cancelled download leaves only part of the file, so it is removed and nothing is
			// installed.
			if (progressCallback == null)
			{
				file.delete();
				return;
			}
			handler.post(new Runnable()
			{
				public void run()
				{
					dialog.dismiss();
					Intent intent = new Intent(Intent.ACTION_VIEW);
					intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
					intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					context.startActivity(intent);
				}
			});
		}
		catch (Exception e)
		{
			file.delete();
			// a broken transfer after an OK answer still counts as failed
			final int code = status == HttpURLConnection.HTTP_OK ? -1 : status;
			handler.post(new Runnable()
			{
				public void run()
				{
					// After a cancel no failure is reported to the dialog.
					if (progressCallback != null)
					{
						dialog.getProgressCallback().onFailure(downloadId, code);
					}
				}
			});
		}
	}
}
