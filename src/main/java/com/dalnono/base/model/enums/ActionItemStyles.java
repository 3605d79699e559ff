/*
 * Lists four action item states: visible, hidden, enabled and disabled.
 */
package com.dalnono.base.model.enums;

public enum ActionItemStyles {
    VISIBLE,
    HIDDEN,
    ENABLE,
    DISABLE
}
