package com.nd.common.codec;

import java.util.Base64;

/** Base64 for images sent and received. */
public class Base64Coder {
	public static char[] encode(byte[] data) {
		return Base64.getEncoder().encodeToString(data).toCharArray();
	}

	public static byte[] decode(String text) {
		return Base64.getDecoder().decode(text);
	}
}
