package com.nd.crypto.util;

import java.util.Base64;

/** Bytes as Base64 text. */
public class ByteEncoder {
	public static String encode(byte[] data) {
		return data == null ? null : Base64.getEncoder().encodeToString(data);
	}
}
