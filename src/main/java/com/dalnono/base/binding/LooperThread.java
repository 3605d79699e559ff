/*
 * Background thread running its own Looper at minimum priority; getHandler polls until run() has
 * set it up.
 */
package com.dalnono.base.binding;

import android.os.Handler;
import android.os.Looper;

public final class LooperThread extends Thread {

	private volatile Looper looper;
	private final Handler uiHandler = new Handler();
	/**
	 * Bound to the creating thread until run() replaces it, so getHandler before start() returns
	 * this one.
	 */
	private volatile Handler handler = new Handler();

	/**
	 * Once the thread is started, waits until run() has made the thread's own handler.
	 */
	public final Handler getHandler() {
		while (looper == null && isAlive()) {
			try {
				Thread.sleep(1);
			} catch (InterruptedException e) {
				break;
			}
		}
		return handler;
	}

	public final void quitLooper() {
		if (looper != null) {
			looper.quit();
			looper = null;
		}
	}

	@Override
	public final void run() {
        setPriority(Thread.MIN_PRIORITY);
		Looper.prepare();
		handler = new Handler();
		// Assigned after the handler so getHandler stops waiting only once the new handler is
		// visible.
		looper = Looper.myLooper();
		Looper.loop();
	}

}
