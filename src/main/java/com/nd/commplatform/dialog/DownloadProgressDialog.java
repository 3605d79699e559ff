/*
 * Builds a download progress dialog from an inflated layout with a title, a progress bar, a size
 * label and a cancel button. The constructor creates a DownloadProgressListener, exposed by
 * getProgressCallback, which writes sizes and percent into the package-visible progressBar and
 * sizeText fields. The cancel button and the back key both run the optional CancelCallback and
 * then cancel the dialog, so setCancelListener should be called before either can happen.
 */
package com.nd.commplatform.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.nd.commplatform.res.LayoutIds;
import com.nd.commplatform.res.StringIds;
import com.nd.commplatform.res.ViewIds;
import com.nd.commplatform.util.ProgressCallback;

public class DownloadProgressDialog extends AlertDialog {

	// =========================================================================
	// Fields
	// =========================================================================

	private LinearLayout rootLayout;

	private TextView titleText;

	/**
	 * Package-visible so DownloadProgressListener can update it; with a maximum of 100 it holds a
	 * percentage.
	 */
	ProgressBar progressBar;

	TextView sizeText;

	private Button confirmButton;

	/**
	 * Package-visible so DownloadProgressListener can click it when a download fails.
	 */
	Button cancelButton;

	private String fileName;

	Context context;

	private LayoutInflater inflater;

	private ProgressCallback progressCallback;

	/**
	 * Null until setCancelListener runs; both places that call onCancel check for null first.
	 */
	CancelCallback cancelListener;

	// =========================================================================
	// Constructors
	// =========================================================================

	public DownloadProgressDialog(String fileName, Context context) {
		super(context);
		this.context = context;
		this.fileName = fileName;

		inflater = (LayoutInflater) this.context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		LinearLayout linearLayout = (LinearLayout) inflater.inflate(
				LayoutIds.downloadProgress, null);
		progressBar = (ProgressBar) linearLayout
				.findViewById(ViewIds.progressBar);
		// A maximum of 100 matches the listener's current * 100 / total, which gives a whole
		// percent.
		progressBar.setMax(100);
		titleText = (TextView) linearLayout.findViewById(ViewIds.titleText);
		sizeText = (TextView) linearLayout.findViewById(ViewIds.sizeText);
		// Must follow the sizeText lookup; puts "--" in both the current and the total slot until
		// the first progress report.
		resetSizeText();
		createProgressCallback();
		cancelButton = (Button) linearLayout.findViewById(ViewIds.cancelButton);
		cancelButton.setOnClickListener(new CancelClickListener(this));
		updateTitle();
		setView(linearLayout);
	}

	private void updateTitle() {
		// Skipped when the layout has no title view.
		if (titleText != null) {
			String title = context.getResources().getString(
					StringIds.titleFormat);
			titleText.setText(String.format(title, this.fileName));
		}
	}

	private void resetSizeText() {
		String resetText = "--";
		String resetSize = String.format(context.getResources().getString(
				StringIds.sizeFormatKb), resetText, resetText);
		sizeText.setText(resetSize);
	}

	private void createProgressCallback() {
		progressCallback = new DownloadProgressListener(this);
	}

	// =========================================================================
	// set - get
	// =========================================================================

	public void setCancelListener(CancelCallback cancelListener) {
		this.cancelListener = cancelListener;
	}

	public ProgressCallback getProgressCallback() {
		return progressCallback;
	}

	// =========================================================================
	// Override
	// =========================================================================

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean result = false;
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			if (cancelListener != null) {
				cancelListener.onCancel();
			}
			// Back notifies the listener, cancels the dialog and returns false; every other key
			// goes to the default AlertDialog handling.
			DownloadProgressDialog.this.cancel();
			break;
		default:
			result = super.onKeyDown(keyCode, event);
		}
		return result;
	}

}
