/*
 * Single-constant enum whose name() can act as an intent extra key, as other key enums do here.
 */
package com.dalnono.base.ui;

public enum ExtraKey {
	INT_TARGET_PERSON_ID
}
