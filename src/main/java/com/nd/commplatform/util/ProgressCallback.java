package com.nd.commplatform.util;

/** Progress of a download, by its id. */
public interface ProgressCallback {
	void onProgress(int id, long current, long total);

	default void onComplete(int id, int result) {
	}

	default void onFailure(int id, int result) {
	}
}
