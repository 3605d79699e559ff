/*
 * Shows either the unread or the read system message list, chosen by an intent boolean that
 * defaults to unread. Messages load by posting LoadMessagesThread to the UI handler at creation,
 * and again on each resume after the adapter is cleared. Resuming also stops BackgroundService.
 * Reading and deleting a message remove its row from the adapter, then update or delete the
 * matching MessageProvider row by mid.
 */
package com.dalnono.base.ui;

import android.app.NotificationManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.widget.ListView;
import android.widget.Toast;

import com.dalnono.base.R;
import com.dalnono.base.binding.UserSession;
import com.dalnono.base.service.BackgroundService;
import com.dalnono.base.service.provider.MessageProvider;

public class SysMsgActivity extends BaseActivity{

	private final int mode=1;
	Handler uiHandler=new Handler();
	Handler callbackHandler=new SysMsgHandler(this);
	
	boolean isUnread;
	
	SysMsgAdapter messageAdapter;
	private ListView listView;
	
	@Override
	protected void onResume() {
		super.onResume();
		stopService(new Intent(this,BackgroundService.class));
		// Clearing first stops a reload from duplicating rows already shown.
		messageAdapter.clear();
		uiHandler.post(new LoadMessagesThread(this));
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setLayout(R.layout.list_activity);
		// Without a logged-in session the activity finishes and returns before the adapter or list
		// is set up.
		if(!UserSession.getInstance().getLoggedIn()){
			Toast.makeText(this,	"您尚未登录！", Toast.LENGTH_SHORT).show();
			finish();
			return;
		}
		
		
		// The default of true means an intent without this extra opens the unread list.
		this.isUnread=this.getIntent().getBooleanExtra(MessageUnreadKey.Boolean_IsUnread.name(), true);
		
		messageAdapter=new SysMsgAdapter(this,this);
		uiHandler.post(new LoadMessagesThread(this));
		
		listView=(ListView)findViewById(R.id.listview);
		listView.setAdapter(messageAdapter);
		
		String title=isUnread?"未读消息列表":"已读消息列表";
		this.setTitle2(title);
		
		((NotificationManager)this.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(7758521);
	}
	
	// Only the unread list drops the item and flags the stored message as read.
	void markAsRead(int position, String messageId) {
		if (isUnread) {
			messageAdapter.removeMessage(position);
			ContentValues values = new ContentValues();
			values.put("readed", Boolean.valueOf(true));
			getApplicationContext().getContentResolver()
					.update(MessageProvider.CONTENT_URI, values, "mid=?", new String[]{messageId});
		}
	}
	
	/**
	 * Unlike markAsRead, deletion works on both lists and removes the stored row entirely.
	 */
	void deleteMessage(int position, String messageId) {
		messageAdapter.removeMessage(position);
		getApplicationContext().getContentResolver().delete(MessageProvider.CONTENT_URI, "mid=?", new String[]{messageId});
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back goes to MainActivity and finishes this activity. Returning false without calling
		// super keeps the default back handling from also running.
		if (keyCode == KeyEvent.KEYCODE_BACK) {

			Intent intent = new Intent(this, MainActivity.class);
			startActivity(intent);
			finish();
	
			return false;
		}
		return super.onKeyDown(keyCode, event);
	}
	
}
