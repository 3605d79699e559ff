/*
 * Base for single-request callbacks. onSuccess receives replies with code 0, and the default
 * onError handles the rest.
 */
package com.dalnono.base.service.restapi;

import android.app.Activity;
import android.widget.Toast;

import com.dalnono.base.model.enums.RestApiResponseCodes;
import com.dalnono.base.util.DialogUtils;

public abstract class RestApiCallback {
	public void onError(Activity activity, int erroCode, String msg)
	{
		// A message equal to the TokenIsInvalid constant's name asks about logging in again, with
		// LoginRedirectListener on the confirm button.
		if(msg.equals(RestApiResponseCodes.TokenIsInvalid.name()))
		{
			DialogUtils.showAlertDialog(activity, "错误", "该账户已在别处登录，是否需要重新登录？", "确定", "取消", true, new LoginRedirectListener(this, activity), null);
		}
		else
		{		
			// A code within the enum's range is shown as the text for the constant at that
			// ordinal; larger codes show msg itself.
			Toast.makeText(
					activity, 
					erroCode<RestApiResponseCodes.values().length?RestApiResponseCodes.GetChineseString(RestApiResponseCodes.values()[erroCode]):msg,
					Toast.LENGTH_LONG).show();
		}
	}
	public abstract void onSuccess(RestApiResponse data);
}
