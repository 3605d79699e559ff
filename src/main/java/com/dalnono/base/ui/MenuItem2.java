/*
 * Holder for one main menu entry: target activity, extras, enabled and disabled icons, label, and
 * the login flags read by the grid adapter and the click listener.
 */
package com.dalnono.base.ui;

import android.os.Bundle;

public final class MenuItem2 {

	final MainActivity activity;
	
	public MenuItem2(MainActivity activity) {
		this.activity = activity;
	}
	
	public int itemIndex;
	public Class nextActivity;
	public Bundle nextIntentData;
	public int rightIcon;
	public int rightIconDisable;
	public String mainText;
	public boolean isLoginNeeded;
	public boolean isLoginDependent;
}
