/*
 * Three listener priorities; declaration order gives High ordinal 0, Low 2.
 */
package com.dalnono.base.model.enums;

public enum DalnoNoXmppListenerPriorities {
    High,
    Medium,
    Low
}
