/*
 * The two states of a hall room: Waiting, shown with a colored heart, or Started.
 */
package com.dalnono.base.ui;

enum RoomStatus {
	Waiting, Started;
}
