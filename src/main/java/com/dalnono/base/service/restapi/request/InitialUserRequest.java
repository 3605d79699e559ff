/*
 * Describes the user-initialisation call, which carries an id, old and new passwords, profile
 * data, device identifiers and client details in one request. Each setter stores one field, and
 * GetParameters then copies all fifteen fields into a new map, so the order of the setter calls
 * does not matter. RestApiResponse is named as the reply type.
 */
package com.dalnono.base.service.restapi.request;

import com.dalnono.base.service.restapi.ApiRequest;
import com.dalnono.base.service.restapi.RestApiResponse;

import java.util.HashMap;
import java.util.Map;

public final class InitialUserRequest implements ApiRequest {
	private int userId;
	private String oldPassword;
	private String newPassword;
	private String sex;
	private String birthday;
	private String channel;
	private String mode;
	private String systemVersion;
	private String version;
	private String mobile;
	/**
	 * imei and imsi are plain strings, and no format is checked before they are sent.
	 */
	private String imei;
	private String imsi;
	private String username;
	private String inviteCode;
	private String uin;
	
	@Override
	public final String GetApiPath() { return "/api/user/initial"; }
	
	public final void setImsi(String value) {
		imsi = value;
	}

	public final void setImei(String value) {
		imei = value;
	}

	public final void setMobile(String value) {
		mobile = value;
	}

	public final void setVersion(String value) {
		version = value;
	}

	public final void setSystemVersion(String value) {
		systemVersion = value;
	}

	public final void setMode(String value) {
		mode = value;
	}

	public final void setChannel(String value) {
		channel = value;
	}

	public final void setUsername(String value) {
		username = value;
	}

	public final void setUserId(int value) {
		userId = value;
	}

	public final void setOldPassword(String value) {
		oldPassword = value;
	}

	public final void setNewPassword(String value) {
		newPassword = value;
	}

	public final void setSex(String value) {
		sex = value;
	}

	public final void setBirthday(String value) {
		birthday = value;
	}

	public final void setInviteCode(String value) {
		inviteCode = value;
	}

	public final void setUin(String value) {
		uin = value;
	}

	@Override
	public final Class getResponseClass() { return RestApiResponse.class; }

	@Override
	public final Map GetParameters() {
		Map parameters = new HashMap();
		// Only userId is converted to text. The fourteen String fields go in unchanged, so any
		// left unset are stored as null values.
		parameters.put("uid", String.valueOf(userId));
		parameters.put("oldpwd", oldPassword);
		parameters.put("newpwd", newPassword);
		parameters.put("sex", sex);
		parameters.put("birth", birthday);
		parameters.put("username", username);
		parameters.put("inviteCode", inviteCode);
		parameters.put("imsi", imsi);
		parameters.put("imei", imei);
		parameters.put("mobile", mobile);
		// Several fields use short keys: ver for version, sver for systemVersion, m for mode and c
		// for channel.
		parameters.put("ver", version);
		parameters.put("sver", systemVersion);
		parameters.put("m", mode);
		parameters.put("c", channel);
		parameters.put("uin", uin);
		return parameters;
	}
}
