package com.nd.commplatform.entry;

/** The logged-in user's details. */
public class NdMyUserInfoDetail {
	private NdUserInfo userInfo;

	public void setUserInfo(NdUserInfo userInfo) {
		this.userInfo = userInfo;
	}
}
