/*
 * Plays a throttled alert: a short vibration plus a raw sound resource chosen by SoundType.
 */
package com.dalnono.base.util;

import android.content.Context;
import android.net.Uri;
import android.os.Vibrator;

import com.dalnono.base.R;

public final class SoundUtil {
	/**
	 * Indexed by SoundType ordinal, so the order must match the enum: CHAT, ordinal 1, plays
	 * chat_message.
	 */
	public static int[] soundResIds = { R.raw.system_message,
			R.raw.chat_message, R.raw.dingdong };
	private static long lastPlayTime = 0L;
	private static Object lock = new Object();

	public static void playSound(Context context, boolean mute,
			SoundType soundType) {
		if (!mute) {
			synchronized (lock) {
				long now = System.currentTimeMillis();
				// at most one alert every four seconds
				if (now - lastPlayTime > 4000L) {
					lastPlayTime = now;
					long[] pattern = new long[2];
					// No delay, then 2000 ms of vibration; a repeat index of -1 plays the pattern
					// once.
					pattern[1] = 2000L;
					((Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE))
							.vibrate(pattern, -1);
					int soundResId = soundResIds[soundType.ordinal()];
					Uri soundUri = Uri.parse("android.resource://"
							+ context.getPackageName() + "/" + soundResId);
					new SoundPlayer().play(context, soundUri);
				}
			}
		}
	}
}
