/*
 * Hosts two tabs, the public love wall and the user's own wall, as activities in a TabHost.
 * Switching is driven by a RadioGroup of buttons rather than the tab indicators. Each tab's tag is
 * a LovewallTabType name, which onClick uses to select it. The my-wall tab is only shown to
 * logged-in users, and the pressed look of the two buttons is kept by hand.
 */
package com.dalnono.base.ui;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TabHost;
import android.widget.Toast;

import com.dalnono.base.R;
import com.dalnono.base.binding.UserSession;

public class LovewallTabActivity extends TabActivity implements View.OnClickListener {
	RadioButton loveWallTab;
	RadioButton myLoveWallTab;

	private TabHost tabHost;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.lovewall_tab_activity);

		RadioGroup radioGroup = (RadioGroup) findViewById(R.id.lovewall_tab_group);

		loveWallTab = (RadioButton) radioGroup.findViewById(R.id.love_wall_tab);
		myLoveWallTab = (RadioButton) radioGroup.findViewById(R.id.my_love_wall_tab);

		// The first tab added becomes current, so its button starts out shown as pressed.
		loveWallTab.setPressed(true);
		loveWallTab.setOnClickListener(this);
		myLoveWallTab.setOnClickListener(this);

		Intent viewLoveWall = new Intent(this, LoveWallActivity.class);

		Intent viewMyLoveWall = new Intent(this, MyLovewallActivity.class);

		tabHost = this.getTabHost();

		// The tag must equal the name passed to setCurrentTabByTag in onClick.
		TabHost.TabSpec spec = tabHost.newTabSpec(LovewallTabType.LovewallTab.name());
		// Empty label; only the drawable shows as the indicator.
		spec.setIndicator("", getResources().getDrawable(R.drawable.love_wall_tab));
		spec.setContent(viewLoveWall);

		tabHost.addTab(spec);

		spec = tabHost.newTabSpec(LovewallTabType.MyLovewallTab.name());
		spec.setIndicator("", getResources().getDrawable(R.drawable.my_lovewall_tab));
		spec.setContent(viewMyLoveWall);

		tabHost.addTab(spec);
	}

	/**
	 * Goes through performClick so the same onClick path runs; the login check for the my-wall tab
	 * happens here and again in onClick, and a logged-out user only gets the toast.
	 */
	public final void selectTab(LovewallTabType tabType) {
		if (tabType == LovewallTabType.LovewallTab) {
			loveWallTab.performClick();
		} else if (tabType == LovewallTabType.MyLovewallTab) {
			if (!UserSession.getInstance().getLoggedIn()) {
				Toast.makeText(this, "您尚未登录！", Toast.LENGTH_SHORT).show();
			} else {
				myLoveWallTab.performClick();
			}
		}
	}

	@Override
	public void onClick(View view) {
		// Switching to the public wall needs no login.
		if (view.getId() == R.id.love_wall_tab) {
			tabHost.setCurrentTabByTag(LovewallTabType.LovewallTab.name());
			// set pressed color.
			myLoveWallTab.setPressed(false);
		} else if (view.getId() == R.id.my_love_wall_tab) {
			// When logged out the current tab and both pressed states stay as they were.
			if (!UserSession.getInstance().getLoggedIn()) {
				Toast.makeText(this, "您尚未登录！", Toast.LENGTH_SHORT).show();
			} else {

				tabHost.setCurrentTabByTag(LovewallTabType.MyLovewallTab.name());

				// set pressed color.
				loveWallTab.setPressed(false);
			}
		}
	}
}
