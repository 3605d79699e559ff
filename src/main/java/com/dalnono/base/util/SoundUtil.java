package com.dalnono.base.util;

import android.content.Context;
import android.net.Uri;
import android.os.Vibrator;

import com.dalnono.base.R;

public final class SoundUtil {
	public static int[] soundResIds = { R.raw.system_message,
			R.raw.chat_message, R.raw.dingdong };
	private static long lastPlayTime = 0L;
	private static Object lock = new Object();

	public static void playSound(Context paramContext, boolean paramBoolean,
			SoundType paramSoundType) {
		if (!paramBoolean) {
			synchronized (lock) {
				long l = System.currentTimeMillis();
				// at most one alert every four seconds
				if (l - lastPlayTime > 4000L) {
					lastPlayTime = l;
					long[] arrayOfLong = new long[2];
					arrayOfLong[1] = 2000L;
					((Vibrator) paramContext.getSystemService("vibrator"))
							.vibrate(arrayOfLong, -1);
					int i = soundResIds[paramSoundType.ordinal()];
					Uri localUri = Uri.parse("android.resource://"
							+ paramContext.getPackageName() + "/" + i);
					new SoundPlayer().play(paramContext, localUri);
				}
			}
		}
	}
}
