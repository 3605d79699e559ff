/*
 * Lists the two values MALE and FEMALE in declaration order, so their ordinals are 0 and 1.
 */
package com.dalnono.base.ui;

public enum Gender
{
    MALE, 
    FEMALE();
}
