/*
 * Holds a Type, the Class that b.b derives from it and the Type's hash code, all fixed at
 * construction. Instances come from the two static a factories or from the protected constructor,
 * which reads the first type argument of the runtime class's generic superclass.
 */
package com.google.gson.c;

import com.google.gson.b.b;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public final class a_2 {
	final Type b_3;
	final Class a;
	final int c;

	protected a_2() {
		Type localType = getClass().getGenericSuperclass();
		// A superclass without type arguments arrives as a plain Class, so there is no argument to
		// read.
		if ((localType instanceof Class)) {
			throw new RuntimeException("Missing type parameter.");
		}
		ParameterizedType localParameterizedType = (ParameterizedType) localType;
		this.b_3 = b.a(localParameterizedType.getActualTypeArguments()[0]);
		this.a = b.b(this.b_3);
		this.c = this.b_3.hashCode();
	}

	private a_2(Type paramType) {
		this.b_3 = b.a((Type) com.google.gson.b.a_2.a(paramType));
		this.a = b.b(this.b_3);
		this.c = this.b_3.hashCode();
	}

	public final Class a() {
		return this.a;
	}

	public final Type b() {
		return this.b_3;
	}

	/**
	 * Returns the hash cached in the constructor instead of recomputing it.
	 */
	public final int hashCode() {
		return this.c;
	}

	public final boolean equals(Object paramObject) {
		return ((paramObject instanceof a_2))
				&& (b.a(this.b_3, ((a_2) paramObject).b_3));
	}

	public final String toString() {
		return b.c(this.b_3);
	}

	public static a_2 a(Type paramType) {
		return new a_2(paramType);
	}

	public static a_2 a(Class paramClass) {
		return new a_2(paramClass);
	}
}
