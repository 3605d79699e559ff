/*
 * An enum with a single constant, Int_ItemId.
 */
package com.dalnono.base.ui;

public enum CupidItemId {
	Int_ItemId
}
