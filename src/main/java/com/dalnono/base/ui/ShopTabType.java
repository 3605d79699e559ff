/*
 * Tabs of the shop screen; ShopPurchaseHandler selects MY_ITEM_TAB after a purchase.
 */
package com.dalnono.base.ui;

public enum ShopTabType {
	BUY_ITEM_TAB, MY_ITEM_TAB
};
