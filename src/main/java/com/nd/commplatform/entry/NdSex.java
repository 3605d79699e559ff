/*
 * The three sex values NdUserInfo uses, including NULL as a value of its own.
 */
package com.nd.commplatform.entry;

public enum NdSex {
	Male, Female, NULL
}
