/*
 * Lets the user pick a top-up amount for the platform passed in the intent and then continue to
 * payment. onCreate requests the matching payment module and builds a two-column grid of amount
 * radio buttons. Each button gets an AmountClickListener, and the next button gets a
 * PayNextClickListener. onActivityResult turns the payment screen's result into a success or
 * failure toast and decides where to go next.
 */
package com.dalnono.base.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import com.dalnono.base.R;
import com.dalnono.base.model.enums.ModuleNames;
import com.dalnono.base.model.enums.PayPlatforms;
import com.dalnono.base.util.ModuleRequestHelper;

public class PaySelectAmountActivity extends BaseActivity
{
	/**
	 * Amounts are shown as coins and laid out two per row, so the count must stay even for every
	 * entry to appear.
	 */
	int[] amounts = { 10, 50, 100, 200, 300, 500, 1000, 2000 };
	int selectedIndex = 0;
	int selectedRow = 0;
	/**
	 * Stays -1 when the intent carries no platform. In that case neither branch runs, and no
	 * amount buttons are built, but the next button is still wired.
	 */
	int platform = -1;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		this.setLayout(R.layout.recharge_select_amount_activity);
		this.hideTitleBar();

		this.platform = this.getIntent().getIntExtra(PayExtraKey.INT_PAY_PLATFORM.name(), -1);

		if (this.platform == PayPlatforms.Pay91.ordinal())
		{
			ModuleRequestHelper.requestModule(this, ModuleNames.Pay91);
			buildAmountOptions(amounts);
		}
		else if (this.platform == PayPlatforms.Yeepay.ordinal())
		{
			ModuleRequestHelper.requestModule(this, ModuleNames.PayYeepay);
			buildAmountOptions(amounts);
		}

		final Button nextBtn = (Button) this.findViewById(R.id.recharge_select_amount_next_btn);
		nextBtn.setOnClickListener(new PayNextClickListener(this));

	}

	private void buildAmountOptions(int[] amounts)
	{
		final RadioGroup amountRadioGroup = (RadioGroup) this.findViewById(R.id.recharge_select_amount_radiogroup);
		final TableLayout amountTable = new TableLayout(this);

		final TextView amountTextView = (TextView) this.findViewById(R.id.recharge_select_amount_money);

		// two amounts per table row
		for (int rowIndex = 0; rowIndex < amounts.length / 2; rowIndex++)
		{
			final TableRow row = new TableRow(this);
			for (int amountIndex = 0; amountIndex < 2; amountIndex++)
			{
				final int amount = amounts[rowIndex * 2 + amountIndex];
				final RadioButton radioButton = new RadioButton(this);
				radioButton.setText(amount + " 金币");
				radioButton.setTextColor(Color.BLACK);
				// The tag is "row_column". For example, 300 sits at index 4, which is row 2,
				// column 0, so its tag is "2_0".
				final String tag = rowIndex + "_" + amountIndex;
				radioButton.setTag(tag);

				radioButton.getGlobalVisibleRect(null);

				// Integer division, so 10 gives 1, 50 gives 5 and 2000 gives 200.
				int coin = (int) (amount / 10);
				radioButton.setOnClickListener(new AmountClickListener(this, amountRadioGroup, tag, coin, amount, amountTextView));

				row.addView(radioButton);
			}

			amountTable.addView(row);
		}

		// The buttons sit inside table rows rather than directly in the RadioGroup. The listener
		// receives the group and the tag so it can track the selection itself.
		amountRadioGroup.addView(amountTable);
	}

	@Override
	protected void onActivityResult(int arg0, int arg1, Intent arg2)
	{
		super.onActivityResult(arg0, arg1, arg2);

		// -1 is Activity.RESULT_OK. Any other code, including a cancel, falls through to the
		// failure toast and finishes this screen.
		if (arg1 == -1)
		{
			// Yeepay counts as successful only when result extras are returned
			if (platform == PayPlatforms.Yeepay.ordinal())
			{
				Intent bs = arg2;
				if (bs == null)
				{
					return;
				}

				Bundle bundle = arg2.getExtras();

				if (bundle == null)
				{
					return;
				}
			}

			// On success this screen is not finished; MainActivity is started on top of it.
			Toast.makeText(this, "充值成功！", Toast.LENGTH_SHORT).show();
			startActivity(new Intent(PaySelectAmountActivity.this, MainActivity.class));
		}
		else
		{
			Toast.makeText(this, "充值失败！", Toast.LENGTH_SHORT).show();
			finish();
		}
	}

}
