package com.dalnono.base.ui;

/**
 * Picks between the two message tabs.
 */
public enum MessageTabType {
	/** 未读消息 **/
	UNREAD_TAB,
    
	/** 已读消息 **/
	READED_TAB
}
