/*
 * Static string helpers: blank checks that trim before testing, a joiner and a UTF-8 deflate.
 */
package com.dalnono.base.util;

import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.util.Iterator;
import java.util.zip.Deflater;

public final class StringUtil {
	public static boolean isNotBlank(String value) {
		return (value != null) && (!TextUtils.isEmpty(value.trim()));
	}

	public static boolean isBlank(String value) {
		return (value == null) || (TextUtils.isEmpty(value.trim()));
	}

	/**
	 * A null or empty array gives false. Otherwise the result is true only when every value has a
	 * non-whitespace character, and every value is checked because & does not short-circuit.
	 */
	public static boolean allNotBlank(String... values) {
		boolean allSet = false;
		if ((values != null) && (values.length != 0)) {
			allSet = true;
			for (String value : values) {
				allSet = isNotBlank(value) & allSet;
			}
		}
		return allSet;
	}

	/**
	 * Null or empty input gives the empty string, and a null element appears as the text null. For
	 * example, a, b, c joined with a comma and space gives a, b, c.
	 */
	public static String join(Iterable<?> items,
			String separator) {
		if (items != null) {
			Iterator<?> iterator = items.iterator();
			if (iterator.hasNext()) {
				StringBuilder builder = new StringBuilder(
						String.valueOf(iterator.next()));
				while (iterator.hasNext()) {
					builder.append(separator).append(
							iterator.next());
				}
				return builder.toString();
			}
		}
		return "";
	}

	/**
	 * Compresses the UTF-8 bytes at best compression into zlib format. It drains 1024-byte chunks
	 * until the deflater reports finished, which can only happen after finish(); any exception,
	 * such as null text, gives null.
	 */
	public static byte[] deflate0(String text) {
		byte[] deflated;
		try {
			byte[] input = text.getBytes("UTF-8");
			Deflater deflater = new Deflater();
			deflater.setLevel(Deflater.BEST_COMPRESSION);
			deflater.setInput(input);
			ByteArrayOutputStream out = new ByteArrayOutputStream(
					input.length);
			deflater.finish();
			byte[] buffer = new byte[1024];
			while (!deflater.finished()) {
				int length = deflater.deflate(buffer);
				out.write(buffer, 0, length);
			}
			deflater.end();
			out.close();
			deflated = out.toByteArray();
		} catch (Exception e) {
			deflated = null;
		}
		return deflated;
	}
}
