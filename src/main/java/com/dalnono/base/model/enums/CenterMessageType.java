/*
 * Two center message layouts: image with text, or image only.
 */
package com.dalnono.base.model.enums;

public enum CenterMessageType {
    IMAGE_AND_TEXT,
    IMAGE_ONLY
}
