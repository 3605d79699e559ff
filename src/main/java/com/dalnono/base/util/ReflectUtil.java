package com.dalnono.base.util;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class ReflectUtil {
	public static Annotation findAnnotation(Field paramField,
			Class paramClass) {
		Annotation[] annotations = paramField.getDeclaredAnnotations();
		int j = annotations.length;
		Annotation localObject;
		for (int i = 0; i < j; i++) {
			localObject = annotations[i];
			if (localObject.annotationType() == paramClass)
				return localObject;
		}
		localObject = null;
		return localObject;
	}

	public static Object getFieldValue(Field paramField, Object paramObject) {
		Object localObject = null;
		try {
			localObject = paramField.get(paramObject);
		} catch (IllegalArgumentException localIllegalArgumentException) {
			localIllegalArgumentException.printStackTrace();
		} catch (IllegalAccessException localIllegalAccessException) {
			localIllegalAccessException.printStackTrace();
		}
		return localObject;
	}

	public static Date parseDate(String paramString) {
		Date localObject = null;
		if ((paramString != null) && (!"".equals(paramString))) {
			try {
				String str = "yyyy-MM-dd";
				int i = paramString.indexOf(':');
				if (i > 0)
					str = "yyyy-MM-dd HH:mm:ss";
				SimpleDateFormat localSimpleDateFormat = new SimpleDateFormat(
						str, Locale.UK);
				Date localDate = localSimpleDateFormat.parse(paramString);
				localObject = localDate;
			} catch (Exception localException) {
				// unparseable input yields null
			}
		}
		return localObject;
	}

	public static boolean hasMethod(Method[] paramArrayOfMethod,
			String paramString) {
		boolean bool = false;
		for (Method localMethod : paramArrayOfMethod) {
			if (paramString.equals(localMethod.getName())) {
				bool = true;
				break;
			}
		}
		return bool;
	}
}
