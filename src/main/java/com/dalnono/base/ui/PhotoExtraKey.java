package com.dalnono.base.ui;

/**
 * Intent extra keys of the photo album screen, used through name().
 */
public enum PhotoExtraKey {
	Int_TargetPersonId,
	String_Operating,
	String_Pic_Url,
}
