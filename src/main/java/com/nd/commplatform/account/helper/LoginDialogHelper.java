package com.nd.commplatform.account.helper;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.config.SessionState;
import com.nd.commplatform.request2.LoginStatusRequest;
import com.nd.commplatform.util.ProcessStateStore;
import com.nd.data.account.result.BindStatus;

/**
 * What follows a login: the prompt to bind a phone (when the app turned it on and the account has
 * no phone), and the account's bind status with the activity text that the phone pages show.
 */
public class LoginDialogHelper {
	public interface CompletionCallback {
		void onComplete();
	}

	private static boolean phoneBindPrompt;
	private static boolean active = true;
	private static boolean loaded;
	private static BindStatus status;
	private static AlertDialog prompt;

	/** Whether a login ends with the phone-bind prompt (NdCommplatform.ndSetShowPhoneBind). */
	public static void setOpenPayPage(boolean show) {
		phoneBindPrompt = show;
	}

	/** Off once the account was registered with a phone, so no prompt follows. */
	public static void setActive(boolean on) {
		active = on;
	}

	public static void setLoaded(boolean on) {
		loaded = on;
	}

	public static void show(Context context, final CompletionCallback callback) {
		if (!phoneBindPrompt || !active || SessionState.hasPhoneNum != 0) {
			callback.onComplete();
			return;
		}
		DialogInterface.OnClickListener done = new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				callback.onComplete();
			}
		};
		prompt = new AlertDialog.Builder(context)
				.setMessage("Bind a phone to this account in the personal centre to keep it safe.")
				.setPositiveButton(android.R.string.ok, done)
				.setCancelable(false)
				.show();
	}

	/** After a login made on a page. */
	public static void show(View page, CompletionCallback callback) {
		show(page.getContext(), callback);
	}

	public static void show(Context context, final NdCallbackListener listener) {
		show(context, new CompletionCallback() {
			public void onComplete() {
				listener.callback(0, null);
			}
		});
	}

	public static void showLoginDialog(Context context, CompletionCallback callback) {
		show(context, callback);
	}

	/** Closes the prompt if it is open. */
	public static void setProgressVisible(boolean visible) {
		if (!visible && prompt != null) {
			prompt.dismiss();
			prompt = null;
		}
	}

	/** The session the server handed over with a result. */
	public static void saveSession(String session) {
		SessionState.sessionId = session;
	}

	/** Loads the bind status unless it is loaded already; the callback hears of it either way. */
	public static void load(Context context, final LoadCallback callback) {
		if (loaded && status != null) {
			if (callback != null) {
				callback.onLoaded();
			}
			return;
		}
		new LoginStatusRequest().startRequest(context, new NdCallbackListener() {
			public void callback(int code, Object data) {
				if (code == 0) {
					status = (BindStatus) data;
				}
				loaded = true;
				if (callback != null) {
					callback.onLoaded();
				}
			}
		});
	}

	public static void refresh(Context context) {
		loaded = false;
		load(context, null);
	}

	/** A login made on the phone pages: its result is reported when the pages close. */
	public static void completeLogin(Context context) {
		ProcessStateStore.setState(1, 0);
	}

	public static CharSequence getHelpText() {
		return status == null || status.getActivityInfo() == null ? "" : status.getActivityInfo();
	}

	public static Object getTipValue() {
		return getHelpText();
	}
}
