package com.dalnono.base;

/**
 * Array keys, type 0x0C. Entry order differs from name order: identity is 0x7F0C0003, the last
 * entry.
 */
public final class R$array {
    public static final int identity = 2131492867;
    public static final int pref_othergroup_friendverify_entities = 2131492864;
    public static final int pref_othergroup_friendverify_values = 2131492865;
    public static final int search_age = 2131492866;
}
