package com.nd.crypto.util;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;

import javax.crypto.Cipher;

/** RSA encryption with a public key given as Base64 X.509; null when there is no usable key. */
public class KeyCipher {
	public static byte[] encrypt(String publicKey, byte[] data) {
		if (publicKey == null || publicKey.length() == 0 || data == null) {
			return null;
		}
		try {
			PublicKey key = KeyFactory.getInstance("RSA").generatePublic(
					new X509EncodedKeySpec(Base64.getDecoder().decode(publicKey)));
			Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
			cipher.init(Cipher.ENCRYPT_MODE, key);
			return cipher.doFinal(data);
		} catch (Exception e) {
			return null;
		}
	}
}
