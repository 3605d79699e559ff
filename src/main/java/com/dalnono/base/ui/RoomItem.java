/*
 * Plain holder for one room's JID, display title and status, filled field by field by
 * RoomListCallback after construction.
 */
package com.dalnono.base.ui;

final class RoomItem {
	
	final DatingHallActivity activity;
	
	RoomItem(DatingHallActivity activity) {
		this.activity = activity;
	}
	
	String roomJid;
	RoomStatus status;
	String title;
	
	public final RoomStatus getStatus() {
		return status;
	}
}
