package com.nd.commplatform.ui.pay;

import android.content.Context;

import com.nd.commplatform.session.ExitHelper;

/** Opens the user feedback page (602) of the platform centre. */
public class CenterPage {
	public static void open(Context context) {
		ExitHelper.openPage(context, -1, 602, null);
	}
}
