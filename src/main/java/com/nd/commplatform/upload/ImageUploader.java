package com.nd.commplatform.upload;

import android.content.Context;

import com.nd.commplatform.request.PublishRequest;

/** Shares a titled image to the user's third-party platforms (command 431). */
public class ImageUploader {
	public static void upload(String title, byte[] image, Context context) {
		new PublishRequest().startRequest(title, null, image, context, null);
	}
}
