/*
 * Holds the string ids shown around payment outcomes, under a StringIds class of its own that is
 * separate from Res.StringIds.
 */
package com.nd.commplatform.res;

import com.dalnono.base.R;

/** Strings of the SDK's pay results, in the app's R. */
public final class ResourceTable {
	/**
	 * PROMPT_CONFIRM and Res.StringIds.CONFIRM are separate strings.
	 */
	public static final class StringIds {
		public static final int PAY_ERROR_PROMPT = R.string.nd_sdk_pay_error_prompt;
		public static final int PAY_FAILED = R.string.nd_sdk_pay_failed;
		public static final int PAY_SUCCESS = R.string.nd_sdk_pay_success;
		public static final int PROMPT_CANCEL = R.string.nd_sdk_prompt_cancel;
		public static final int PROMPT_CONFIRM = R.string.nd_sdk_prompt_confirm;
		public static final int PURCHASE_FAILED = R.string.nd_sdk_purchase_failed;
	}
}
