/*
 * Shop screen with two tabs: items for sale and the user's own items. Each tab runs its own
 * activity. The tabs are keyed by ShopTabType names, and two radio buttons stand in for the tab
 * strip. onClick maps a button's id to the matching tab. selectTab lets code switch tabs by
 * simulating a tap.
 */
package com.dalnono.base.ui;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TabHost;

import com.dalnono.base.R;

public class ShopTableActivity extends TabActivity implements OnClickListener
{

	private TabHost tabHost;

	RadioButton buyItemButton;
	RadioButton myItemButton;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		this.setContentView(R.layout.goodsitem_store_tab_activity);

		final RadioGroup tabGroup = (RadioGroup) this.findViewById(R.id.main_radio);
		this.buyItemButton = (RadioButton) tabGroup.findViewById(R.id.buy_item);
		this.myItemButton = (RadioButton) tabGroup.findViewById(R.id.my_item);

		this.buyItemButton.setOnClickListener(this);
		this.myItemButton.setOnClickListener(this);

		final Intent buyItems = new Intent(this, ShoppingActivity.class);
		final Intent MyItems = new Intent(this, MyItemActivity.class);

		tabHost = this.getTabHost();

		// The tab tag is the enum name, so onClick can switch with setCurrentTabByTag using the
		// same name.
		TabHost.TabSpec spec = tabHost.newTabSpec(ShopTabType.BUY_ITEM_TAB.name());
		spec.setIndicator("", this.getResources().getDrawable(R.drawable.buy_item));
		spec.setContent(buyItems);
		tabHost.addTab(spec);

		spec = tabHost.newTabSpec(ShopTabType.MY_ITEM_TAB.name());
		spec.setIndicator("", this.getResources().getDrawable(R.drawable.my_items));
		spec.setContent(MyItems);
		tabHost.addTab(spec);
	}

	/**
	 * performClick goes through onClick, so a switch from code follows the same path as a user
	 * tap. Other enum values do nothing.
	 */
	public final void selectTab(ShopTabType tab)
	{
		if (tab == ShopTabType.BUY_ITEM_TAB)
		{
			buyItemButton.performClick();
		}
		else if (tab == ShopTabType.MY_ITEM_TAB)
		{
			myItemButton.performClick();
		}
	}

	@Override
	public void onClick(View v)
	{
		if (v.getId() == R.id.my_item)
		{
			tabHost.setCurrentTabByTag(ShopTabType.MY_ITEM_TAB.name());
			// After switching, the button's pressed state is cleared.
			this.myItemButton.setPressed(false);
		}
		else if (v.getId() == R.id.buy_item)
		{
			tabHost.setCurrentTabByTag(ShopTabType.BUY_ITEM_TAB.name());
			this.buyItemButton.setPressed(false);
		}

	}
}
