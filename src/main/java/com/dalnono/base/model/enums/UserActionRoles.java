package com.dalnono.base.model.enums;

/**
 * 用户间活动的角色
 */
public enum UserActionRoles {
	/**
	 * 游客
	 */
	GUEST,
    
    /**
     * 普通用户
     */
    USER,
    
    /**
     * 本人
     */
    SELF
}
