/*
 * Keys for intent extras; each constant's name() is used as the key string.
 */
package com.dalnono.base.ui;

public enum IntentExtraKey {
	Int_TargetPersonId,
}
