/*
 * Base for the app's activities. On create it records the screen size, and setLayout or
 * setLayoutWithoutTitle wraps a layout in a TitleBarContainer kept in baseLayout. The title,
 * save-text, sound and user-list helpers look up their views inside baseLayout, so one of the
 * setLayout methods must run before them. It also supplies a progress dialog for dialog ids and
 * locks the orientation to portrait on each resume.
 */
package com.dalnono.base.ui;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.dalnono.base.R;

public abstract class BaseActivity extends Activity
{
	/**
	 * Pixel sizes taken from the default display in onCreate.
	 */
	int screenWidth;
	int screenHeight;

	public TitleBarContainer baseLayout;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getScreenWidthAndScreenHeight(); 
	}

	private void getScreenWidthAndScreenHeight() {
		WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
		Display display = windowManager.getDefaultDisplay();

		screenWidth = display.getWidth();
		screenHeight = display.getHeight(); 
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		// The dialog id is also used as a string resource id for the message, so callers pass an
		// R.string value; the spinner is indeterminate and can be cancelled.
		ProgressDialog d = new ProgressDialog(this);
		d.setMessage(this.getString(id));
		d.setIndeterminate(true);
		d.setCancelable(true);
		return d;
	}

	protected final void setLayout(int layout) {
		// baseLayout must be set here before any of the title helpers below run.
		baseLayout = new TitleBarContainer(this, layout);
		this.setContentView(baseLayout);
	}

	protected final void setLayoutWithoutTitle(int layout){
		// The extra byte argument selects the three-argument TitleBarContainer constructor;
		// setTitle2, hideTitleBar and setSaveText check for lyTitleBar before touching it.
		baseLayout = new TitleBarContainer(this,layout,(byte) 0);
		this.setContentView(baseLayout);
	}
	protected final void setTitle2(String title) {
		if (baseLayout.findViewById(R.id.lyTitleBar) != null) {
			TextView title_view = (TextView) baseLayout.findViewById(R.id.titleText);
			if (title_view != null) {
				// A null or empty title falls back to the app_name string.
				if (TextUtils.isEmpty(title)) {
					title_view.setText(this.getText(R.string.app_name));
				} else {
					title_view.setText(title);
				}
			}
		}
	}

	protected final void hideTitleBar(){
		if (baseLayout.findViewById(R.id.lyTitleBar) != null) {
			baseLayout.findViewById(R.id.lyTitleBar).setVisibility(View.GONE);
		}
	}
	protected final void setSaveText(String save) {
		if (baseLayout.findViewById(R.id.lyTitleBar) != null) {
			TextView titleSave = (TextView) baseLayout.findViewById(R.id.titleSave);
			titleSave.setVisibility(View.VISIBLE);
			if (titleSave != null) {
				titleSave.setText(save);
			}

		}
	}

	/**
	 * Set to false by initSoundButton and read through getIsMute; the click listener is given this
	 * activity.
	 */
	boolean isMute;

	public boolean getIsMute() {
		return this.isMute;
	}

	protected final void initSoundButton() {
		this.isMute = false; 
		// Unlike the title helpers, this has no null check, so the layout must contain
		// title_sound_btn.
		ImageButton imgBtnVolume = (ImageButton) baseLayout.findViewById(R.id.title_sound_btn);
		imgBtnVolume.setImageResource(R.drawable.volume);
		imgBtnVolume.setVisibility(View.VISIBLE);
		imgBtnVolume.setOnClickListener(new MuteToggleListener(this, imgBtnVolume));
	}

	protected final void initUserListButton() {
		// Requires title_user_list_btn in the layout; clicks go to a ReportRefreshClickListener
		// bound to this activity.
		Button title_user_list_btn = (Button) baseLayout.findViewById(R.id.title_user_list_btn);
		title_user_list_btn.setOnClickListener(new ReportRefreshClickListener(this));
		title_user_list_btn.setVisibility(View.VISIBLE);
	}
	protected final void hideUserListButton(){
		Button title_user_list_btn = (Button) baseLayout.findViewById(R.id.title_user_list_btn);	
		title_user_list_btn.setVisibility(View.GONE);
	}
	@Override
	protected void onResume() {
		super.onResume();

		// This is reapplied on every resume, so every subclass stays in portrait.
		this.setRequestedOrientation(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
	}

	/**
	 * Empty hook that subclasses may override.
	 */
	public void handleTextDialog() {
	}
}
