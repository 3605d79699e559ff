/*
 * Click handler that sends a new WaterLoverRoomRequest with no fields set. It hands both check
 * boxes to a WaterSuccessCallback, which handles the response.
 */
package com.dalnono.base.ui;

import android.view.View;
import android.widget.CheckBox;

import com.dalnono.base.service.restapi.RestApiTasks;
import com.dalnono.base.service.restapi.request.WaterLoverRoomRequest;

final class WaterClickListener implements View.OnClickListener {
	final LoveRoomActivity activity;
	private final CheckBox firstBox;
	private final CheckBox secondBox;
	
	WaterClickListener(LoveRoomActivity activity, CheckBox firstBox, CheckBox secondBox) {
		this.activity = activity;
		this.firstBox = firstBox;
		this.secondBox = secondBox;
	}
	
	@Override
	public final void onClick(View v) {
		final WaterLoverRoomRequest request = new WaterLoverRoomRequest();
		RestApiTasks.request(activity, request, new WaterSuccessCallback(this, firstBox, secondBox));
	}
}
