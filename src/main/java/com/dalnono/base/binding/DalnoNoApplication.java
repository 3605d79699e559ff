/*
 * Keeps one ChatManager in a static field, created lazily by getOrCreateChatManager and dropped by
 * releaseChatManager. It also holds plain flags and values that screens read and write through
 * getters and setters. onCreate initialises the shared image loader with its default
 * configuration.
 */
package com.dalnono.base.binding;

import android.app.Application;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.util.Date;

/**
 * The application: owns the chat session and the state the screens share.
 */
public final class DalnoNoApplication extends Application {

	/**
	 * Static, so releaseChatManager can reach it without an instance.
	 */
	private static ChatManager chatManager;

	private boolean initialized;
	private boolean networkReady;
	private long capturedTime;
	private Date lastSyncDate;

	@Override
	public void onCreate() {
		super.onCreate();
		// ImageUtils loads every picture through the shared loader
		ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
	}

	public final ChatManager getOrCreateChatManager() {
		// Creates a ChatManager on the first call and on the first call after each
		// releaseChatManager. Calls in between return the same instance.
		if (chatManager == null) {
			chatManager = new ChatManager(this);
		}
		return chatManager;
	}

	/**
	 * Disconnects the session and drops it; the next getOrCreateChatManager builds a new one.
	 */
	public static void releaseChatManager() {
		if (chatManager != null) {
			chatManager.disconnect();
			// Clearing the field after disconnecting makes the next getOrCreateChatManager build a
			// fresh session, with empty queues and no listeners.
			chatManager = null;
		}
	}

	public final boolean isLoggedIn() {
		// Login state is read from UserSession; this class keeps no field for it.
		return UserSession.getInstance().getLoggedIn();
	}

	public final boolean isInitialized() {
		return initialized;
	}

	public final void setInitialized(boolean initialized) {
		this.initialized = initialized;
	}

	public final boolean isNetworkReady() {
		return networkReady;
	}

	public final void setNetworkReady(boolean networkReady) {
		this.networkReady = networkReady;
	}

	public final long getCapturedTime() {
		return capturedTime;
	}

	public final void setCapturedTime(long capturedTime) {
		this.capturedTime = capturedTime;
	}

	public final void resetCapturedTime() {
		this.capturedTime = 0;
	}

	public final Date getLastSyncDate() {
		return lastSyncDate;
	}

	public final void setLastSyncDate(Date lastSyncDate) {
		this.lastSyncDate = lastSyncDate;
	}
}
