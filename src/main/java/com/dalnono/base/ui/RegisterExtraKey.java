/*
 * Single intent extra key; its name() is the key string.
 */
package com.dalnono.base.ui;

public enum RegisterExtraKey {
	String_Uin
}
