package com.dalnono.base.ui;

/**
 * Intent extra of the recharge screens: the PayPlatforms ordinal picked in PayActivity.
 */
public enum PayExtraKey
{
    INT_PAY_PLATFORM;
}
