/*
 * Eleven module names, among them four payment variants, Dating and Cupid.
 */
package com.dalnono.base.model.enums;

public enum ModuleNames {
    Dating,
    Pay91,
    PayYeepay,
    PayGfan,
    Pay,
    LoveWall,
    Cupid,
    Items,
    Sign,
    Task,
    Charm
}
