package com.dalnono.base.ui;

/**
 * What the photo album screen is opened for; passed as the String_Operating extra through name().
 */
public enum OperatingKey {
	String_Operating_ListPic,
	String_Operating_SelectPic,
}
