/*
 * An enum with a single constant, Int_SexType.
 */
package com.dalnono.base.ui;

public enum SexTypeKey
{
    Int_SexType;
}
