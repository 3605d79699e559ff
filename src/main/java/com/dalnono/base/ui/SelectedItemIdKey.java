/*
 * An enum with a single constant, Int_SelectedItemId.
 */
package com.dalnono.base.ui;

public enum SelectedItemIdKey
{
    Int_SelectedItemId;
}
