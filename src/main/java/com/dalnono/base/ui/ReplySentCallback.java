/*
 * Shows a confirmation toast on the report activity when the reply request succeeds, reaching the
 * activity through the listener's adapter.
 */
package com.dalnono.base.ui;

import android.widget.Toast;

import com.dalnono.base.service.restapi.RestApiCallback;
import com.dalnono.base.service.restapi.RestApiResponse;

final class ReplySentCallback extends RestApiCallback
{
	final ReplyClickListener parent;

	ReplySentCallback(ReplyClickListener parent)
	{
		this.parent = parent;
	}

	@Override
	public final void onSuccess(RestApiResponse response)
	{
		Toast.makeText(this.parent.adapter.activity, "您的回复已发送给对方！", Toast.LENGTH_SHORT).show();
	}
}
