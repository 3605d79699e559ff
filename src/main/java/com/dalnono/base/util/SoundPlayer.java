package com.dalnono.base.util;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;

/**
 * Plays one sound and releases the player when it ends.
 */
final class SoundPlayer implements MediaPlayer.OnCompletionListener {
	final void play(Context context, Uri uri) {
		MediaPlayer player = MediaPlayer.create(context, uri);
		if (player != null) {
			player.setOnCompletionListener(this);
			player.start();
		}
	}

	public final void onCompletion(MediaPlayer player) {
		player.release();
	}
}
