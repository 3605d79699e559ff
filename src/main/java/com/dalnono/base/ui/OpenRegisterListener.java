/*
 * Click handler that starts RegisterActivity. FLAG_ACTIVITY_NO_HISTORY keeps the registration
 * screen off the back stack once the user leaves it.
 */
package com.dalnono.base.ui;

import android.content.Intent;
import android.view.View;

final class OpenRegisterListener implements View.OnClickListener {
	
	final MainActivity activity;
	
	OpenRegisterListener(MainActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {                    		
		Intent intent = new Intent(activity, RegisterActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
		activity.startActivity(intent);	                    		
	}

}
