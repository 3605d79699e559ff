/*
 * Two image kinds: a user's avatar and an item's picture.
 */
package com.dalnono.base.model.enums;

public enum ImageTypes {
    UserAvatar,
    ItemPic
}
