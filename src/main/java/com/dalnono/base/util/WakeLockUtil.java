package com.dalnono.base.util;

import android.content.Context;
import android.os.PowerManager;

public final class WakeLockUtil {
	public static PowerManager.WakeLock acquireWakeLock(Context paramContext) {
		PowerManager localPowerManager = (PowerManager) paramContext
				.getSystemService("power");
		PowerManager.WakeLock localWakeLock = localPowerManager.newWakeLock(10,
				paramContext.getClass().getCanonicalName());
		localWakeLock.acquire();
		return localWakeLock;
	}
}
