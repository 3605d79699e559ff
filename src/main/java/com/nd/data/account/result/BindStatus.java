package com.nd.data.account.result;

/** Whether the account still needs a phone, which one it has, and the server's activity text. */
public class BindStatus {
	private boolean needBind;
	private String phoneNo;
	private boolean hasActivity;
	private String activityInfo;

	public void setNeedBind(boolean needBind) {
		this.needBind = needBind;
	}

	public void setPhoneNo(String phoneNo) {
		this.phoneNo = phoneNo;
	}

	public void setHasActivity(boolean hasActivity) {
		this.hasActivity = hasActivity;
	}

	public String getActivityInfo() {
		return activityInfo;
	}

	public void setActivityInfo(String activityInfo) {
		this.activityInfo = activityInfo;
	}
}
