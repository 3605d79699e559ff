package com.dalnono.base.ui;

import android.os.Bundle;

/**
 * One entry of the main menu grid: target screen, extras, icons, title and access flags.
 */
public final class MenuItem2 {

	final MainActivity activity;
	
	public MenuItem2(MainActivity activity) {
		this.activity = activity;
	}
	
	public int id;
	public Class targetActivity;
	public Bundle extras;
	public int normalIcon;
	public int lockedIcon;
	public String title;
	public boolean requiresLogin;
	public boolean requiresTarget;
}
