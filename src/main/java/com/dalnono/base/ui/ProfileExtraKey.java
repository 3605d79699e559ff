/*
 * Intent extra keys, used by name(), whose prefixes give each value's type.
 */
package com.dalnono.base.ui;

public enum ProfileExtraKey {
	Int_UserId, Str_Password, Str_Email, Str_Uin
}
