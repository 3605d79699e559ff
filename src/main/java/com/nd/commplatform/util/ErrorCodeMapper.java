package com.nd.commplatform.util;

/** Maps a server result code onto the SDK's public codes; the server sends the SDK's codes. */
public class ErrorCodeMapper {
	public static int map(int code) {
		return code;
	}
}
