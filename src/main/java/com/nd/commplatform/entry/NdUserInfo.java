/*
 * Holds a user's profile as written through setters: uin, nickname, birth year, month and day,
 * sex, province, city, real name, points, emotion and checksum. NdMyUserInfoDetail wraps this
 * object.
 */
package com.nd.commplatform.entry;

/** A platform user's profile. */
public class NdUserInfo {
	private String uin;
	private String nickName;
	/**
	 * The birth date is kept as three separate strings; nothing here checks or combines them.
	 */
	private String bornYear;
	private String bornMonth;
	private String bornDay;
	private NdSex sex;
	private String province;
	private String city;
	private String trueName;
	/**
	 * Kept as a string, not as a number.
	 */
	private String point;
	private String emotion;
	private String checkSum;

	public void setUin(String uin) {
		this.uin = uin;
	}

	public void setNickName(String nickName) {
		this.nickName = nickName;
	}

	public void setBornYear(String bornYear) {
		this.bornYear = bornYear;
	}

	public void setBornMonth(String bornMonth) {
		this.bornMonth = bornMonth;
	}

	public void setBornDay(String bornDay) {
		this.bornDay = bornDay;
	}

	public void setSex(NdSex sex) {
		this.sex = sex;
	}

	public void setProvince(String province) {
		this.province = province;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public void setTrueName(String trueName) {
		this.trueName = trueName;
	}

	public void setPoint(String point) {
		this.point = point;
	}

	public void setEmotion(String emotion) {
		this.emotion = emotion;
	}

	public void setCheckSum(String checkSum) {
		this.checkSum = checkSum;
	}
}
