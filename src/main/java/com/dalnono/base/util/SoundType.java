/*
 * Alert kinds; each constant's position picks its entry in SoundUtil.soundResIds.
 */
package com.dalnono.base.util;

public enum SoundType {
	SYSTEM, CHAT, DING;
}
