package com.nd.commplatform.util;

/** Checks what the user typed. */
public class InputChecker {
	/** 6 to 12 letters or digits. */
	public static boolean isValidPassword(String password) {
		return password != null && password.matches("[A-Za-z0-9]{6,12}");
	}
}
