/*
 * Turns messages posted for MoreItemsActivity into long toasts. Code -1 shows a failure text with
 * msg.obj appended, code 0 shows a success text, and any other code shows msg.obj itself.
 */
package com.dalnono.base.ui;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

final class MoreItemsHandler extends Handler {

	final MoreItemsActivity activity;
	
	MoreItemsHandler(MoreItemsActivity activity) {
		this.activity = activity;
	}
	
	@Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);

        switch (msg.what) {
            case -1:
                Toast.makeText(activity, "操作失败:" + msg.obj, Toast.LENGTH_LONG).show();
                break;
            case 0:
                Toast.makeText(activity, "操作成功!", Toast.LENGTH_LONG).show();
                break;    
            default:
                // toString is called on msg.obj, so senders of other codes must supply a non-null
                // obj.
                Toast.makeText(activity, msg.obj.toString(), Toast.LENGTH_LONG).show();
        }
    }

}
