package com.nd.crypto.util;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

/** DES (ECB, PKCS5 padding) with an 8-byte key. */
public class DesCipher {
	private final byte[] key;

	public DesCipher(byte[] key) {
		this.key = key;
	}

	public byte[] encrypt(String text) throws InvalidKeyException, NoSuchPaddingException,
			NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException {
		return run(Cipher.ENCRYPT_MODE, text.getBytes(java.nio.charset.StandardCharsets.UTF_8));
	}

	public byte[] encrypt(byte[] data) throws InvalidKeyException, NoSuchPaddingException,
			NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException {
		return run(Cipher.ENCRYPT_MODE, data);
	}

	public byte[] decrypt(byte[] data) throws InvalidKeyException, NoSuchPaddingException,
			NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException {
		return run(Cipher.DECRYPT_MODE, data);
	}

	private byte[] run(int mode, byte[] data) throws InvalidKeyException, NoSuchPaddingException,
			NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException {
		if (key == null || key.length < 8) {
			throw new InvalidKeyException("no DES key");
		}
		Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
		cipher.init(mode, new SecretKeySpec(key, 0, 8, "DES"));
		return cipher.doFinal(data);
	}
}
