package com.dalnono.base.model.enums;

/**
 * Each comment names the data kind of the constant below it.
 */
public enum RestApiDataTypes {
    // 以下为Code类型数据
    INT_CODE,
    // 以下为INT类型数据
    INT_VALUE,
    // 以下为BOOL类型数据
    BOOL,
    // 以下为String类型数据
    STRING,
    // 以下为Timestamp类型数据
    TIMESTAMP,
    // 以下为URL类型数据
    IMG_URL
}
