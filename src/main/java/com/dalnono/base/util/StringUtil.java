package com.dalnono.base.util;

import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.util.Iterator;
import java.util.zip.Deflater;

public final class StringUtil {
	public static boolean isNotBlank(String paramString) {
		return (paramString != null) && (!TextUtils.isEmpty(paramString.trim()));
	}

	public static boolean isBlank(String paramString) {
		return (paramString == null) || (TextUtils.isEmpty(paramString.trim()));
	}

	public static boolean allNotBlank(String... paramVarArgs) {
		boolean bool = false;
		if ((paramVarArgs != null) && (paramVarArgs.length != 0)) {
			bool = true;
			for (String str : paramVarArgs) {
				bool = isNotBlank(str) & bool;
			}
		}
		return bool;
	}

	public static String join(Iterable<?> paramIterable,
			String paramString) {
		if (paramIterable != null) {
			Iterator<?> localIterator = paramIterable.iterator();
			if (localIterator.hasNext()) {
				StringBuilder localStringBuilder = new StringBuilder(
						String.valueOf(localIterator.next()));
				while (localIterator.hasNext()) {
					localStringBuilder.append(paramString).append(
							localIterator.next());
				}
				return localStringBuilder.toString();
			}
		}
		return "";
	}

	public static byte[] deflate0(String paramString) {
		byte[] arrayOfByte1;
		try {
			byte[] arrayOfByte2 = paramString.getBytes("UTF-8");
			Deflater localDeflater = new Deflater();
			localDeflater.setLevel(9);
			localDeflater.setInput(arrayOfByte2);
			ByteArrayOutputStream localByteArrayOutputStream = new ByteArrayOutputStream(
					arrayOfByte2.length);
			localDeflater.finish();
			byte[] arrayOfByte3 = new byte[1024];
			while (!localDeflater.finished()) {
				int j = localDeflater.deflate(arrayOfByte3);
				localByteArrayOutputStream.write(arrayOfByte3, 0, j);
			}
			localDeflater.end();
			localByteArrayOutputStream.close();
			arrayOfByte1 = localByteArrayOutputStream.toByteArray();
		} catch (Exception localException) {
			arrayOfByte1 = null;
		}
		return arrayOfByte1;
	}
}
