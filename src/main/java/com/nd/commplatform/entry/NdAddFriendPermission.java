package com.nd.commplatform.entry;

/** Whether others may add the user as a friend. */
public class NdAddFriendPermission {
	private String uin;
	private int canAddFriend;

	public void setUin(String uin) {
		this.uin = uin;
	}

	public int getCanAddFriend() {
		return canAddFriend;
	}

	public void setCanAddFriend(int canAddFriend) {
		this.canAddFriend = canAddFriend;
	}
}
