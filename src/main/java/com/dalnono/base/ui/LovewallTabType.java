package com.dalnono.base.ui;

/**
 * Picks which of the two love wall tabs is in use.
 */
public enum LovewallTabType {
	/** 爱墙 **/
	LovewallTab,
	
	/** 我的爱墙 **/
	MyLovewallTab
}
