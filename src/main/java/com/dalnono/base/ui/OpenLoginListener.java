/*
 * Click handler that starts LoginActivity from MainActivity with a plain intent, so the main
 * screen stays on the back stack.
 */
package com.dalnono.base.ui;

import android.content.Intent;
import android.view.View;

final class OpenLoginListener implements View.OnClickListener {

	final MainActivity activity;
	
	OpenLoginListener(MainActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {                    		
		Intent intent = new Intent(activity, LoginActivity.class);
		activity.startActivity(intent);	                    		
	}

}
