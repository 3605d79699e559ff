/*
 * Independent static helpers for reflection and parsing: find a field's annotation, read a field
 * value, parse a date string and test whether a method name is present.
 */
package com.dalnono.base.util;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class ReflectUtil {
	public static Annotation findAnnotation(Field field,
			Class annotationClass) {
		Annotation[] annotations = field.getDeclaredAnnotations();
		int count = annotations.length;
		Annotation annotation;
		for (int i = 0; i < count; i++) {
			annotation = annotations[i];
			// Matches the exact annotation type by identity, only among annotations declared
			// directly on the field; returns null when none match.
			if (annotation.annotationType() == annotationClass)
				return annotation;
		}
		annotation = null;
		return annotation;
	}

	/**
	 * An inaccessible field or a target of the wrong type is printed and gives null, which looks
	 * the same as a field that holds null.
	 */
	public static Object getFieldValue(Field field, Object target) {
		Object value = null;
		try {
			value = field.get(target);
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		}
		return value;
	}

	public static Date parseDate(String text) {
		Date result = null;
		if ((text != null) && (!"".equals(text))) {
			try {
				String pattern = "yyyy-MM-dd";
				// The pattern depends on a colon after the first character. Text with a time part
				// uses the date-time pattern; plain dates use the date-only one; null, empty or
				// unparseable text gives null.
				int colonIndex = text.indexOf(':');
				if (colonIndex > 0)
					pattern = "yyyy-MM-dd HH:mm:ss";
				SimpleDateFormat format = new SimpleDateFormat(
						pattern, Locale.UK);
				Date date = format.parse(text);
				result = date;
			} catch (Exception e) {
				// unparseable input yields null
			}
		}
		return result;
	}

	/**
	 * Compares names only, so any overload counts. An empty array gives false.
	 */
	public static boolean hasMethod(Method[] methods,
			String name) {
		boolean found = false;
		for (Method method : methods) {
			if (name.equals(method.getName())) {
				found = true;
				break;
			}
		}
		return found;
	}
}
