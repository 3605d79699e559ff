/*
 * Holds three permission values behind plain accessors with no checks: an add-friend permission
 * object, a pay-password permission object, and an integer that starts at 1.
 */
package com.nd.commplatform.entry;

public class NdPermission {
	private NdAddFriendPermission addFriendPermission;
	private NDCanPayPassword mCanPayPassword;
	private int mCanPassword = 1;
	
	public NdAddFriendPermission getAddFriendPermission() {
		return addFriendPermission;
	}
	
	public void setAddFriendPermission(NdAddFriendPermission addFriendPermission) {
		this.addFriendPermission = addFriendPermission;
	}
	public NDCanPayPassword getCanPayPassword() {
		return mCanPayPassword;
	}
	public void setCanPayPassword(NDCanPayPassword mCanPayPassword) {
		this.mCanPayPassword = mCanPayPassword;
	}

	public int getCanPassword() {
		return mCanPassword;
	}

	public void setCanPassword(int canPassword) {
		this.mCanPassword = canPassword;
	}
}
