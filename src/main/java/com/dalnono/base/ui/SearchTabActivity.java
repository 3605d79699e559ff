/*
 * Hosts two tabs under a shared title bar: condition search and search by number. Each tab runs
 * its own activity. A radio group stands in for the tab strip. onClick sets the title for the
 * tapped radio, then switches to the tab whose index matches the tag suffix.
 */
package com.dalnono.base.ui;

import android.app.TabActivity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TabHost;
import android.widget.TextView;

import com.dalnono.base.R;

public class SearchTabActivity extends TabActivity implements OnClickListener
{
	private TabHost tabHost;

	private Intent friendIntent;
	private Intent preciseIntent;

	/**
	 * Each radio button in the layout must carry the tag prefix plus its index, "radio_button0" or
	 * "radio_button1". tabCount must equal the number of tabs added in onCreate.
	 */
	private String radioTagPrefix = "radio_button";
	private int tabCount = 2;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		this.setContentView(new TitleBarContainer(this, R.layout.search_tab));

		friendIntent = new Intent(this, SearchFriendActivity.class);
		preciseIntent = new Intent(this, SearchFriendAccurateActivity.class);

		tabHost = getTabHost();

		TabHost.TabSpec spec = tabHost.newTabSpec("mFriend");
		Drawable dice1 = this.getResources().getDrawable(R.drawable.icon_3);
		spec.setIndicator(getString(R.string.search_condition), dice1);
		spec.setContent(friendIntent);
		tabHost.addTab(spec);
		spec = tabHost.newTabSpec("mSearchFriend");
		Drawable dice2 = this.getResources().getDrawable(R.drawable.icon_3);
		spec.setIndicator(getString(R.string.search_precise), dice2);
		spec.setContent(preciseIntent);
		tabHost.addTab(spec);

		TextView title = (TextView) findViewById(R.id.titleText);
		title.setText("条件搜索");
		// Tab 0 matches the initial "条件搜索" title set just above.
		tabHost.setCurrentTab(0);

		bindTabRadios();
	}

	private void bindTabRadios()
	{
		RadioGroup mainRadio = (RadioGroup) findViewById(R.id.main_radio);

		for (int i = 0; i < tabCount; i++)
		{
			// findViewWithTag returns null for a missing tag, so every tag from 0 to tabCount - 1
			// must exist in the layout.
			RadioButton radioTab = (RadioButton) mainRadio.findViewWithTag(radioTagPrefix + i);
			radioTab.setOnClickListener(this);
		}
	}

	@Override
	public void onClick(View v)
	{
		if (v.getTag().toString().equals(radioTagPrefix + 1)){
			TextView title = (TextView) findViewById(R.id.titleText);
			title.setText("ID搜索");
		}else if(v.getTag().toString().equals(radioTagPrefix + 0)){
			TextView title = (TextView) findViewById(R.id.titleText);
			title.setText("条件搜索");
		}

		// The tag suffix is the tab index: "radio_button1" selects tab 1, the number search. A
		// view whose tag matches nothing leaves the tab unchanged.
		for (int i = 0; i < tabCount; i++)
		{
			if (v.getTag().toString().equals(radioTagPrefix + i)){
				tabHost.setCurrentTab(i);
				break;
			}
		}
	}

}
