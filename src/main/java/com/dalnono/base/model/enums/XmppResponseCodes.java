/*
 * Seven named response codes; declaration order fixes each constant's ordinal() value.
 */
package com.dalnono.base.model.enums;

public enum XmppResponseCodes {
	Ok,
	AlreayHaveLoveRoom,
	DatingRoomPersonCountLimit,
	DatingHallPersonCountLimit,
	DatingStarted,
	AlreadyJoinThisRoom,
	DatingTicketsNotEnough,
}
