/*
 * Settings screen built entirely from the prefs XML resource loaded in onCreate. The tree-click
 * override only hands the click on to PreferenceActivity's default handling.
 */
package com.dalnono.base.ui;

import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceScreen;

import com.dalnono.base.R;

public class PrefsActivity extends PreferenceActivity
{

	@Override
	public boolean onPreferenceTreeClick(PreferenceScreen preferenceScreen, Preference preference)
	{
		return super.onPreferenceTreeClick(preferenceScreen, preference);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Load the preferences from an XML resource
		addPreferencesFromResource(R.xml.prefs);
	}
}
