package com.nd.commplatform.entry;

/** A third-party platform the user can log in with. */
public class NdThirdPartyPlatform {
	private String type;
	private String name;
	private String checkSum;
	/** 1: logs in with the platform's account and password; else through the platform's web page. */
	private int loginType;

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getCheckSum() {
		return checkSum;
	}

	public void setCheckSum(String checkSum) {
		this.checkSum = checkSum;
	}

	public int getLoginType() {
		return loginType;
	}

	public void setLoginType(int loginType) {
		this.loginType = loginType;
	}
}
