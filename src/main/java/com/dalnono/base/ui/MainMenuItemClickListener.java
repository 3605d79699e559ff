/*
 * Opens the activity behind a tapped main menu item, or shows a short toast if the item needs
 * login and the user is not logged in. Extras come from the item's Bundle. Items that depend on
 * login also get the current user's id.
 */
package com.dalnono.base.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.dalnono.base.binding.UserSession;

final class MainMenuItemClickListener implements AdapterView.OnItemClickListener {

	final MainActivity activity;
	
	MainMenuItemClickListener(MainActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onItemClick(AdapterView parentView, View v, int position,
			long id) {
		MenuItem2 selectedMenu = activity.findMenuItem(position);
		
		if (selectedMenu.isLoginNeeded && !activity.loggedIn) {
			Toast.makeText(activity, "您还没有登录!", Toast.LENGTH_SHORT).show();
		} else {
			Intent intent = new Intent(activity, selectedMenu.nextActivity);
			
            if (selectedMenu.nextIntentData != null) {
            	Bundle bundle = selectedMenu.nextIntentData;
                Object value;
				// Only Integer and String values are copied; any other value type in the bundle is
				// skipped.
				for (String key : bundle.keySet()) {
                    value = bundle.get(key);
                    if (value instanceof Integer) {
                    	intent.putExtra(key, (Integer) value);
                    } else if (value instanceof String) {
                    	intent.putExtra(key, (String) value);
                    }
                }
            }
            // Example: a login-dependent item tapped while logged in gets Int_TargetPersonId set
            // to the token's UserId. This replaces any extra with the same name copied above.
            if (selectedMenu.isLoginDependent && UserSession.getInstance().getLoggedIn())
            	intent.putExtra(IntentExtraKey.Int_TargetPersonId.name(), UserSession.getInstance().getToken().UserId);
            activity.startActivity(intent);			
		}
	}

}
