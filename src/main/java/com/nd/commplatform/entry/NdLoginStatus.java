/*
 * The three login states: account, guest, or not logged in.
 */
package com.nd.commplatform.entry;

public enum NdLoginStatus {
	AccountLogin, GuestLogin, NotLogin
}
