/*
 * Two payment platforms, Yeepay and Pay91, with ordinals 0 and 1.
 */
package com.dalnono.base.model.enums;

public enum PayPlatforms {
    Yeepay,
    Pay91
}
