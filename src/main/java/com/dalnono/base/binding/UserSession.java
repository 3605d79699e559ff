/*
 * Process-wide singleton holding the user's token, profile and login flag. setToken marks the user
 * as logged in; clear resets all three.
 */
package com.dalnono.base.binding;

import com.dalnono.base.model.restapi.UserProfile;
import com.dalnono.base.model.restapi.UserToken;

/**
 * App User Session
 * 
 */
public final class UserSession {

	private static volatile UserSession instance;

	private static Object LOCK = new Object();

	private UserToken token;
	private UserProfile profile;

	private Boolean loggedIn = false;

	private UserSession() {
	}

	public static UserSession getInstance() {
		// Double-checked locking; the volatile instance keeps other threads from seeing a
		// half-built object.
		if (instance == null) {
			synchronized (LOCK) {
				if (instance == null) {
					instance = new UserSession();
				}
			}
		}
		return instance;
	}

	public final UserProfile getProfile() {
		return profile;
	}

	public final void setProfile(UserProfile profile) {
		this.profile = profile;
	}

	public final void setToken(UserToken token) {
		this.token = token;
		// Storing any token, even null, sets loggedIn to true.
		this.loggedIn = true;
	}

	public final void clear() {
		token = null;
		profile = null;
		// Unlike setProfile, this also drops the token and the login flag.
		loggedIn = false;
	}

	public final UserToken getToken() {
		return token;
	}

	public final Boolean getLoggedIn() {
		return loggedIn;
	}

}
