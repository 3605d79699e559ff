/*
 * Hosts two charm ranking tabs, each a CharmListActivity started with sex 2 or sex 1, and switches
 * between them from a radio group. The female tab is added first (index 0) and the male tab second
 * (index 1). The radio buttons tagged radio_button0 and radio_button1 map to those indexes in
 * onClick.
 */
package com.dalnono.base.ui;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TabHost;

import com.dalnono.base.R;

public class CharmTableActivity extends TabActivity implements
		View.OnClickListener {
	private TabHost tabHost;// 声明TabHost
	private Intent maleIntent;
	private Intent femaleIntent;
	/**
	 * Each radio button is found by this prefix plus its index, so tag i selects tab i.
	 */
	private String tagPrefix = "radio_button";
	private RadioGroup radioGroup;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.select_manorwoman_tab);// 设置主布局

		maleIntent = new Intent(this, CharmListActivity.class);
		maleIntent.putExtra(SexTypeKey.Int_SexType.name(),
				1);
		femaleIntent = new Intent(this, CharmListActivity.class);
		femaleIntent.putExtra(SexTypeKey.Int_SexType.name(), 2);
		radioGroup = ((RadioGroup) findViewById(R.id.main_radio));

		tabHost = getTabHost();
		TabHost.TabSpec tabSpecFemale = tabHost.newTabSpec("fmaleActivity");// 新建一个newTabSpec
		// The indicator label is empty, and both tabs share the same drawable.
		tabSpecFemale.setIndicator("",
				getResources().getDrawable(R.drawable.search_btn_bg));
		tabSpecFemale.setContent(femaleIntent);// 设置内容为新建的Intent
		tabHost.addTab(tabSpecFemale);// 把这一标签卡加入TabHost中

		TabHost.TabSpec tabSpecMale = tabHost.newTabSpec("maleActivity");// 新建一个newTabSpec
		tabSpecMale.setIndicator("",
				getResources().getDrawable(R.drawable.search_btn_bg));// 设置标签和图表
		tabSpecMale.setContent(maleIntent);
		tabHost.addTab(tabSpecMale);

		bindTabClicks();
	}

	private void bindTabClicks() {
		// Exactly two buttons are looked up; the layout must contain both tags, or rb is null.
		for (int i = 0; i < 2; i++) {
			String tag = tagPrefix + i;
			RadioButton rb = (RadioButton) radioGroup.findViewWithTag(tag);
			rb.setOnClickListener(this);
		}
	}

	@Override
	public void onClick(View v) {
		for (int i = 0; i < 2; i++) {
			String cTag = tagPrefix + i;
			// e.g. a click on the button tagged radio_button1 matches at i = 1 and shows the male
			// tab.
			if (v.getTag().toString().equals(cTag)) {
				tabHost.setCurrentTab(i);
				break;
			}
		}
	}
}
