/*
 * Main-thread handler for MainActivity. Message code 4 redraws the menu grid, and other codes
 * change nothing here.
 */
package com.dalnono.base.ui;

import android.os.Handler;
import android.os.Message;

final class MainHandler extends Handler {

	final MainActivity activity;
	
	MainHandler(MainActivity activity) {
		this.activity = activity;
	}
	
	@Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 4:
            	activity.menuAdapter.notifyDataSetChanged();
            	break;
        }
    }

}
