/*
 * Fills the version label with the app's version name and market id, e.g. "版本：1.2,3", and hides
 * the title bar that setLayout adds.
 */
package com.dalnono.base.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.dalnono.base.R;
import com.dalnono.base.util.SystemUtil;

/**
 * 显示一些通用的静态信息。
 * 
 */
public class AboutActivity extends BaseActivity {

	private TextView versionText;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setLayout(R.layout.about);

		versionText = (TextView) findViewById(R.id.mversion);
		String version = SystemUtil.getVersionName(this);
		int marketId = SystemUtil.getMarketId(this);
		versionText.setText("版本：" + version+","+marketId);
		
		// setLayout wraps the content in a TitleBarContainer; the null check lets this step pass
		// if the bar is absent.
		View titleBar = findViewById(R.id.lyTitleBar);
		if(titleBar != null){
			titleBar.setVisibility(View.GONE);
		}
	}
}
