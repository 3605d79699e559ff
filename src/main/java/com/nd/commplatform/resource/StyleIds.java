package com.nd.commplatform.resource;

import com.dalnono.base.R;

/** Styles of the platform SDK, in the app's R. */
public final class StyleIds {
	public static final int titleText = R.style.nd_sdk_title_text;
}
