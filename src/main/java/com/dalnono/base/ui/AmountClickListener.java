package com.dalnono.base.ui;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.dalnono.base.util.ViewUtils;

import java.util.List;

/**
 * Picks one amount. The buttons sit in table rows inside the group, so the group cannot uncheck
 * the others itself: every button whose tag differs is unchecked here.
 */
final class AmountClickListener implements View.OnClickListener {

	final PaySelectAmountActivity activity;

	private final RadioGroup group;
	private final String tag;
	private final int coin;
	private final int amount;
	private final TextView moneyView;

	AmountClickListener(PaySelectAmountActivity activity, RadioGroup group, String tag, int coin, int amount,
			TextView moneyView) {
		this.activity = activity;
		this.group = group;
		this.tag = tag;
		this.coin = coin;
		this.amount = amount;
		this.moneyView = moneyView;
	}

	@Override
	public final void onClick(View v) {
		for (RadioButton button : (List<RadioButton>) ViewUtils.findChildrenByClass(group, RadioButton.class)) {
			button.setChecked(tag.equals(button.getTag()));
		}
		// the tag is "row_column"
		String[] parts = tag.split("_");
		activity.selectedRow = Integer.parseInt(parts[0]);
		activity.selectedIndex = Integer.parseInt(parts[1]);
		moneyView.setText(amount + " 金币 = " + coin + " 元");
	}
}
