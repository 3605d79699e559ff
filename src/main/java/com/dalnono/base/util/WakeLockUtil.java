/*
 * Acquires a screen-bright wake lock tagged with the context's canonical class name and returns it
 * held with no timeout; the caller must call release to let the screen turn off.
 */
package com.dalnono.base.util;

import android.content.Context;
import android.os.PowerManager;

public final class WakeLockUtil {
	public static PowerManager.WakeLock acquireWakeLock(Context context) {
		PowerManager powerManager = (PowerManager) context
				.getSystemService(Context.POWER_SERVICE);
		PowerManager.WakeLock wakeLock = powerManager.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK,
				context.getClass().getCanonicalName());
		wakeLock.acquire();
		return wakeLock;
	}
}
