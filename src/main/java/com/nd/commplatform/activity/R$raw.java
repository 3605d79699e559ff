/*
 * Holds the number 2130968576 for the single raw resource nd_res.
 */
package com.nd.commplatform.activity;

public final class R$raw {
	public static int nd_res = 2130968576;
}
