package com.nd.commplatform.protocol;

import android.content.Context;

import com.nd.commplatform.PlatformManager;
import com.nd.commplatform.config.SessionState;
import com.nd.commplatform.util.DeviceInfo;
import com.nd.crypto.util.DesCipher;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;

/**
 * Builds a request for the SDK server. The wire format (big-endian):
 * byte mode (0 plain, 2 body sealed with DES under the wire key DeviceInfo.getDesKey()),
 * short command, int app id, UTF session id ("" before the handshake),
 * then the body: the parameters as a UTF-8 JSON object. ResponseParser reads the answer.
 */
public class RequestBuilder {
	private final byte mode;
	private final short command;

	public RequestBuilder(byte mode, short command, Context context) {
		this.mode = mode;
		this.command = command;
	}

	public byte[] build(HashMap params) {
		JSONObject json = new JSONObject();
		if (params != null) {
			for (Object key : params.keySet()) {
				Object value = params.get(key);
				if (value != null) {
					try {
						json.put(String.valueOf(key), String.valueOf(value));
					} catch (Exception e) {
						// keys are never null here
					}
				}
			}
		}
		return build(json.toString().getBytes(StandardCharsets.UTF_8));
	}

	public byte[] buildWithParams(HashMap params) {
		return build(params);
	}

	public byte[] build() {
		return build((HashMap) null);
	}

	public byte[] buildWithoutParams() {
		return build();
	}

	public byte[] encode(byte[] body) {
		return build(body);
	}

	/** The frame around a given body; null when a sealed body cannot be made (no wire key). */
	public byte[] build(byte[] body) {
		try {
			if (mode == 2) {
				body = new DesCipher(DeviceInfo.getDesKey()).encrypt(body);
			}
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			DataOutputStream out = new DataOutputStream(bytes);
			out.writeByte(mode);
			out.writeShort(command);
			out.writeInt(PlatformManager.getInstance().getBalanceState());
			out.writeUTF(SessionState.sessionId == null ? "" : SessionState.sessionId);
			out.write(body);
			out.flush();
			return bytes.toByteArray();
		} catch (Exception e) {
			return null;
		}
	}
}
