package com.nd.commplatform.protocol;

import com.nd.commplatform.util.DeviceInfo;
import com.nd.crypto.util.DesCipher;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * Reads an answer of the SDK server (big-endian): byte mode (0 plain, 2 sealed as in
 * RequestBuilder), int result code (0 ok, 2 session invalid, others the SDK's codes), then the body
 * as a UTF-8 JSON object.
 */
public class ResponseParser {
	private int resultCode = -3;
	private JSONObject body;

	public ResponseParser(byte[] data) {
		try {
			DataInputStream in = new DataInputStream(new ByteArrayInputStream(data));
			byte mode = in.readByte();
			resultCode = in.readInt();
			byte[] rest = Arrays.copyOfRange(data, 5, data.length);
			if (mode == 2) {
				rest = new DesCipher(DeviceInfo.getDesKey()).decrypt(rest);
			}
			body = new JSONObject(new String(rest, StandardCharsets.UTF_8));
		} catch (Exception e) {
			body = null;
		}
	}

	public boolean isValid() {
		return body != null;
	}

	public int getResultCode() {
		return resultCode;
	}

	public int getErrorCode() {
		return resultCode;
	}

	/** A value of the body as text, or null when it is absent. */
	public String getValue(String key) {
		if (body == null || !body.has(key) || body.isNull(key)) {
			return null;
		}
		return body.opt(key).toString();
	}

	public String getString(String key) {
		return getValue(key);
	}

	public String getField(String key) {
		return getValue(key);
	}

	public String get(String key) {
		return getValue(key);
	}

	public JSONObject getJsonObject() {
		return body;
	}

	public JSONObject getBody() {
		return body;
	}

	public JSONArray getJSONArray(String key) {
		return body == null ? null : body.optJSONArray(key);
	}

	public JSONArray getJsonArray(String key) {
		return getJSONArray(key);
	}
}
