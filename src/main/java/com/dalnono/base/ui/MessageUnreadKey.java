/*
 * An enum with a single constant, Boolean_IsUnread.
 */
package com.dalnono.base.ui;

public enum MessageUnreadKey
{
    Boolean_IsUnread;
}
