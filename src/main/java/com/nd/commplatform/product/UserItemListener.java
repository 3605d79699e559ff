/*
 * Supplies the header row's texts: the title is the platform's nickname, and the summary is built
 * from the balance held in the row's data. setTitle ignores any title, and there is no time or
 * avatar.
 */
package com.nd.commplatform.product;

import java.text.DecimalFormat;

import com.nd.commplatform.PlatformManager;
import com.nd.commplatform.entry.NdVirtualCurrency;
import com.nd.commplatform.entry.NdVirtualCurrencyBalance;
import com.nd.commplatform.list.BaseItem;
import com.nd.commplatform.res.StringIds;

/** The goods list's header row: the user's nickname and balance. */
final class UserItemListener extends BaseItem {
	UserItemListener(GoodsListPage owner) {
		this.owner = owner;
	}

	final GoodsListPage owner;

	@Override
	public CharSequence loadSummary() {
		NdVirtualCurrencyBalance balance = (NdVirtualCurrencyBalance) data;
		// Always two decimals: a balance of 12.5 is shown as 12.50. data must hold a balance, or
		// this line fails on null.
		String amount = new DecimalFormat("0.00").format(balance.getBalance());
		NdVirtualCurrency currency = balance.getCurrency();
		if (currency != null) {
			// Unit and name follow the amount with no space; without a currency, only the number
			// goes into the format.
			amount = amount + currency.getUnit() + currency.getName();
		}
		return owner.getContext().getString(StringIds.SUBTITLE_BALANCE_FORMAT, amount);
	}

	@Override
	public String loadTitle() {
		return PlatformManager.getInstance().getNickName();
	}

	@Override
	public void setTitle(String title) {
	}

	@Override
	public String loadTime() {
		return null;
	}

	@Override
	public String loadAvatarUrl() {
		return null;
	}
}
