/*
 * Holds the two room id kinds, STRING_ROOM_JID and INT_ROOM_NUM, in declaration order.
 */
package com.dalnono.base.ui;

public enum RoomIdType
{
    STRING_ROOM_JID, 
    INT_ROOM_NUM();
}
