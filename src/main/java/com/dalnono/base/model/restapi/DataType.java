/*
 * Field annotation retained at run time so reflection can read its members; chineseName and type
 * have no defaults and must be given on every use.
 */
package com.dalnono.base.model.restapi;

import com.dalnono.base.model.enums.RestApiDataTypes;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface DataType {

	String ParentCodeName() default "";

	String chineseName();

	int strMaxLength() default 50;

	RestApiDataTypes type();

	boolean isAlterable() default true;

	boolean isSubCode() default false;
	
	int subCodeLength() default 0;

}
