package com.dalnono.base.model.enums;

/**
 * 用户性别的代码
 */
public enum UserSexCodes {
	
	/**
	 * 未知
	 */
	NONE,
	
	/**
	 * 男性
	 */
	MALE,
	
	/**
	 * 女性
	 */
	FEMALE;
}
