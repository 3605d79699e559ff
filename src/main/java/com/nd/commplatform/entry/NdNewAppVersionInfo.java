/*
 * Plain holder for a newer version's number, download link, app name, notice text, size and update
 * type. The setters store values unchecked, so the meanings given in the class comment depend on
 * whoever fills it.
 */
package com.nd.commplatform.entry;

/** A newer version of the app: update type 1 forced, 2 optional; a size below 0 is unknown. */
public class NdNewAppVersionInfo {
	private String newVersion;
	private String newVersionUrl;
	private String appName;
	private String notify;
	private long softSize;
	private int updateType;

	public String getNewVersion() {
		return newVersion;
	}

	public void setNewVersion(String newVersion) {
		this.newVersion = newVersion;
	}

	public String getNewVersionUrl() {
		return newVersionUrl;
	}

	public void setNewVersionUrl(String newVersionUrl) {
		this.newVersionUrl = newVersionUrl;
	}

	public String getAppName() {
		return appName;
	}

	public void setAppName(String appName) {
		this.appName = appName;
	}

	public String getNotify() {
		return notify;
	}

	public void setNotify(String notify) {
		this.notify = notify;
	}

	public long getSoftSize() {
		return softSize;
	}

	public void setSoftSize(long softSize) {
		this.softSize = softSize;
	}

	public int getUpdateType() {
		return updateType;
	}

	/**
	 * Any int is accepted here, including values other than 1 or 2.
	 */
	public void setUpdateType(int updateType) {
		this.updateType = updateType;
	}
}
