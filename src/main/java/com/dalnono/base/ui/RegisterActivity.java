/*
 * First registration step: the user enters an email address and it is checked with the server.
 * onCreate reads an optional uin from the intent, wires the check button and the license text to
 * listeners, and sets the title. checkEmail validates the input locally and sends a
 * CheckEmailRequest only when the format passes. Otherwise it shows a toast.
 */
package com.dalnono.base.ui;

import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.dalnono.base.R;
import com.dalnono.base.service.restapi.RestApiTasks;
import com.dalnono.base.service.restapi.request.CheckEmailRequest;

import java.util.regex.Pattern;

public class RegisterActivity extends BaseActivity {
	String uin;
	TextView emailInput;

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		this.setLayout(R.layout.register_activity);

		uin = this.getIntent().getStringExtra(RegisterExtraKey.String_Uin.name());
		// A missing extra becomes an empty string, so uin is never null after onCreate.
		uin = uin == null ? "" : uin;

		final Button regButton = (Button) this.findViewById(R.id.register_check_name_button);
		this.emailInput = (TextView) this.findViewById(R.id.register_username_text);
		final TextView registMsg = (TextView) this.findViewById(R.id.registMsg);

		regButton.setOnClickListener(new CheckNameClickListener(this));
		registMsg.setOnClickListener(new RegisterLicenseListener(this));

		final TextView title = (TextView) this.findViewById(R.id.titleText);
		title.setText(this.getText(R.string.login_register_text));
	}

	static void checkEmail(RegisterActivity activity) {
		final String input = activity.emailInput.getText().toString();
		if (input.length() > 0
				&& Pattern.compile("^[\\w\\-]([\\.\\w\\-]*[\\w\\-])?@([\\w\\-]+\\.)+[A-Z]{2,}$", Pattern.CASE_INSENSITIVE)
						.matcher(input).matches()) {
			final String email = activity.emailInput.getText().toString();
			final CheckEmailRequest request = new CheckEmailRequest();
			request.setEmail(email);
			// The request runs asynchronously, and RegisterResponseHandler deals with the server's
			// reply.
			RestApiTasks.request(activity, request, new RegisterResponseHandler(activity));
		} else {
			Toast.makeText(activity, "请输入正确的邮箱地址!", Toast.LENGTH_LONG).show();
		}
	}
}
