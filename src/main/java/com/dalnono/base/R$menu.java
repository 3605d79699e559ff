package com.dalnono.base;

/**
 * Menu IDs, type 0x0E: menu is 0x7F0E0000 and search_friend_menu is 0x7F0E0001.
 */
public final class R$menu {
    public static final int menu = 2131623936;
    public static final int search_friend_menu = 2131623937;
}
