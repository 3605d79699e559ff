/*
 * Frame page that lists the user's system messages in a vertical layout. The first opening asks
 * PlatformManager for the messages. The callback turns loading off and passes the JSONArray to
 * show, which inflates one row per message and binds it through MessageItemBinder with a
 * MessageItem that reads Title, Time and Content from the message's JSON. A failed load shows the
 * error and adds no rows.
 */
package com.nd.commplatform.G.pay;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.PlatformManager;
import com.nd.commplatform.list.LoadableItem;
import com.nd.commplatform.list.MessageItemBinder;
import com.nd.commplatform.res.LayoutIds;
import com.nd.commplatform.util.CacheCleaner;
import com.nd.commplatform.widget.NdFrameInnerContent;
import com.nd.commplatform.widget.NdMessageListItem;

import org.json.JSONArray;
import org.json.JSONObject;

/** System messages (page 3): the user's messages from the platform, one row each. */
public class SystemMessageContent extends NdFrameInnerContent {
	/**
	 * Created in inflate and returned as the page's view; show appends rows to it.
	 */
	private LinearLayout rows;

	public SystemMessageContent(Context context) {
		super(context);
	}

	@Override
	protected void configureFrameView() {
		mTitleBarEnable = true;
		mLeftBtnEnable = true;
		mTitle = "Messages";
		mRightBtnEnable = false;
		mIsBottomBarEnable = false;
		mIsContentScroll = true;
	}

	@Override
	protected View inflate(LayoutInflater inflater) {
		rows = new LinearLayout(getContext());
		rows.setOrientation(LinearLayout.VERTICAL);
		return rows;
	}

	@Override
	protected void initView(View view) {
	}

	/** Loads the messages on the first opening. */
	@Override
	protected void _initContent(boolean isFirstCalled, int flag) {
		// Only the first call loads; later calls keep the rows already added.
		if (isFirstCalled) {
			NdCallbackListener callback = new NdCallbackListener() {
				public void callback(int code, Object data) {
					notifyLoadStatus(false);
					if (code == 0) {
						show((JSONArray) data);
					} else {
						CacheCleaner.showError(getContext(), code);
					}
				}
			};
			// The callback is handed to the frame's add before the request is sent.
			add(1, callback, true);
			notifyLoadStatus(true);
			PlatformManager.getInstance().loadSystemMessages(getContext(), callback);
		}
	}

	void show(JSONArray messages) {
		LayoutInflater inflater = LayoutInflater.from(getContext());
		// The null check sits in the loop condition, so a null array adds no rows and falls
		// through to the empty text below.
		for (int i = 0; messages != null && i < messages.length(); i++) {
			// Inflated against rows to get its layout params but not attached (false); addView
			// attaches it after binding.
			NdMessageListItem row = (NdMessageListItem) inflater.inflate(LayoutIds.user_message, rows, false);
			// Each row gets its own MessageItem, so rows share no item state.
			MessageItemBinder binder = new MessageItemBinder(row, new MessageItem());
			binder.setPosition(i);
			// optJSONObject gives null for an entry that is not an object; what the row then shows
			// depends on the binder.
			binder.bind(messages.optJSONObject(i));
			rows.addView(row);
		}
		// Checked after the loop, so a null array and an empty one both end with the single "No
		// messages" line.
		if (rows.getChildCount() == 0) {
			TextView empty = new TextView(getContext());
			empty.setText("No messages");
			rows.addView(empty);
		}
	}

	/** A message row's data: the message's JSONObject; system messages carry no avatar. */
	private static final class MessageItem extends LoadableItem {
		/**
		 * Reads the inherited data field as the row's message; the text methods below all go
		 * through it.
		 */
		private JSONObject message() {
			return (JSONObject) data;
		}

		public boolean checkLoadable() {
			return false;
		}

		/**
		 * optString gives an empty string for a missing key, never null, so a message without Time
		 * shows a blank subtitle.
		 */
		public String fetchSubtitle() {
			return message().optString("Time");
		}

		public CharSequence loadSummary() {
			return message().optString("Content");
		}

		public String loadTitle() {
			return message().optString("Title");
		}

		/** The title is the server's; nothing renames it. */
		public void setTitle(String title) {
		}

		/**
		 * Same field as the subtitle: both show the message's Time.
		 */
		public String loadTime() {
			return message().optString("Time");
		}

		public String loadAvatarUrl() {
			return null;
		}
	}
}
