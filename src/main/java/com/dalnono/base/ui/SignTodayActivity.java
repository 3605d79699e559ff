/*
 * Lists the users who signed in today. onCreate sets up the list view, asks for the Sign module
 * and sends a GetAttendedUsersTodayRequest. SignTodayResponseCallback receives the reply and gets
 * this activity, whose list view it can fill.
 */
package com.dalnono.base.ui;

import android.os.Bundle;
import android.widget.ListView;

import com.dalnono.base.R;
import com.dalnono.base.model.enums.ModuleNames;
import com.dalnono.base.service.restapi.RestApiTasks;
import com.dalnono.base.service.restapi.request.GetAttendedUsersTodayRequest;
import com.dalnono.base.util.ModuleRequestHelper;

public class SignTodayActivity extends BaseActivity {

	ListView listView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		this.setLayout(R.layout.list_activity);

		listView = (ListView) this.findViewById(R.id.listview);

		this.setTitle2("今日签到用户");

		ModuleRequestHelper.requestModule(this, ModuleNames.Sign);
		final GetAttendedUsersTodayRequest request = new GetAttendedUsersTodayRequest();
		RestApiTasks.request(this, request, new SignTodayResponseCallback(this));
	}
}
