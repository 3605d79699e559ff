/*
 * Turns download progress reports into the dialog's size label and percent bar. On an error status
 * it shows a toast and cancels through the dialog's cancel button.
 */
package com.nd.commplatform.dialog;

import android.widget.Toast;

import com.nd.commplatform.res.StringIds;
import com.nd.commplatform.util.ProgressCallback;

import java.net.HttpURLConnection;
import java.text.DecimalFormat;

final class DownloadProgressListener implements ProgressCallback {

	final DownloadProgressDialog dialog;

	DownloadProgressListener(DownloadProgressDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void onComplete(int requestId, int result) {

	}

	@Override
	public final void onProgress(int requestId, long current, long total) {
		// A zero total is ignored, which also keeps the percent division from dividing by zero.
		if (0 != total) {
			String progress = null;
			DecimalFormat df = new DecimalFormat("##.##");
			// Sizes below 1 MB (1048576 bytes) show in KB, larger ones in MB; e.g. 1536 of 3145728
			// bytes gives 1.5 KB of 3 MB. If current has passed 1 MB while total has not, no
			// format matches and the label keeps its old text.
			if (current < 1024 * 1024 && total < 1024 * 1024) {
				progress = String.format(dialog.context.getResources()
						.getString(StringIds.sizeFormatKb), df
						.format(current / 1024.0),
						df.format(total / 1024.0));
			} else if (current < 1024 * 1024 && total >= 1024 * 1024) {
				progress = String.format(dialog.context.getResources()
						.getString(StringIds.sizeFormatKbMb), df
						.format(current / 1024.0), df.format(total
						/ (1024.0 * 1024.0)));
			} else if (current >= 1024 * 1024 && total >= 1024 * 1024) {
				progress = String.format(dialog.context.getResources()
						.getString(StringIds.sizeFormatMb), df
						.format(current / (1024.0 * 1024.0)), df.format(total
						/ (1024.0 * 1024.0)));
			}
			if (progress != null) {
				dialog.sizeText.setText(progress);
			}
			dialog.progressBar.setProgress((int) (current * 100 / total));
		}
	}

	@Override
	public final void onFailure(int requestId, int result) {
		// 2xx and redirect statuses are not treated as failures
		if ((result >= 200 && result <= 299)
				|| (result == HttpURLConnection.HTTP_MOVED_PERM)
				|| (result == HttpURLConnection.HTTP_MOVED_TEMP)) {
			return;
		}
		Toast.makeText(dialog.context, StringIds.downloadFailed,
				Toast.LENGTH_SHORT).show();
		if (dialog.cancelButton != null) {
			// performClick runs CancelClickListener, which notifies the cancel callback and
			// cancels the dialog.
			dialog.cancelButton.performClick();
		}
	}

}
