/*
 * Friend verification setting: none, no verification needed, or verification needed.
 */
package com.dalnono.base.model.enums;

public enum FriendVerifyCode {
    None,
    NotNeedVerify, // 不需验证
    NeedVerify // 需要验证
}
