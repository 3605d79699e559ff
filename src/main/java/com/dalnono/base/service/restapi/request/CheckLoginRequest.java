/*
 * Describes a mail-and-password login check: the caller sets mail, password and version, and
 * GetParameters sends them as mail, pwd and ver plus a constant client entry. UserTokenResponse is
 * the named reply type.
 */
package com.dalnono.base.service.restapi.request;

import com.dalnono.base.service.restapi.ApiRequest;
import com.dalnono.base.service.restapi.response.UserTokenResponse;

import java.util.HashMap;
import java.util.Map;

public final class CheckLoginRequest implements ApiRequest {

	private String mail;
	public final String getMail() { return mail; }
	public final void setMail(String value) { mail = value; } 
	
	@Override
	public final String GetApiPath() { return "/api/user/checklogin"; }

	private String password;
	public final String getPassword() { return password; }
	public final void setPassword(String value) { password = value; } 
	
	@Override
	public final Map GetParameters() {
		Map parameters = new HashMap();
		parameters.put("mail", mail);
		parameters.put("pwd", password);
		parameters.put("client", "android");
		parameters.put("ver", version);
		return parameters;
	}

	@Override
	public final Class getResponseClass() { return UserTokenResponse.class; }

	public final void setVersion(String value) {
		version = value;
	}
	
	/**
	 * This field is declared after the methods that use it, which Java allows, so it is the same
	 * version that setVersion writes and GetParameters reads.
	 */
	private String version;
}
