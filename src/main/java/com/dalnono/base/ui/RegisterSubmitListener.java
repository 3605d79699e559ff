/*
 * Validates the profile form of the password-setting screen and, when every check passes, sends
 * two requests together: one that sets nickname, password, birthday, sex, referral code and device
 * details, and a login check with the new password that yields a token. Checks run in the order
 * nickname, password, sex, birthday; the first that fails toasts a message and stops.
 * RegisterUserInfoHandler receives the combined results.
 */
package com.dalnono.base.ui;

import android.os.Build;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import com.dalnono.base.service.restapi.MapResultCallback;
import com.dalnono.base.service.restapi.RestApiTasks;
import com.dalnono.base.service.restapi.request.CheckLoginRequest;
import com.dalnono.base.service.restapi.request.InitialUserRequest;
import com.dalnono.base.util.SystemUtil;

final class RegisterSubmitListener implements View.OnClickListener {

	private final TextView birthdayView;

	private final RadioButton femaleRadio;
	private final RadioButton maleRadio;
	private final EditText nicknameField;
	private final TextView passwordField;

	private final TextView referralCodeView;

	final RegisterSetPasswordActivity activity;

	RegisterSubmitListener(final RegisterSetPasswordActivity activity,
			final EditText nickname, final TextView password,
			final RadioButton maleRadio, final RadioButton femaleRadio,
			final TextView birthday, final TextView referralCode) {
		this.activity = activity;
		nicknameField = nickname;
		passwordField = password;
		this.maleRadio = maleRadio;
		this.femaleRadio = femaleRadio;
		birthdayView = birthday;
		referralCodeView = referralCode;
	}

	public final void onClick(final View v) {
		final String nickname = nicknameField.getText().toString();
		// Nickname needs 1 to 20 characters; on failure focus goes back to the nickname field.
		if (nickname.length() > 0 && nickname.length() <= 20) {
			final String password = passwordField.getText().toString();
			// Password needs 6 to 20 characters.
			if (password.length() >= 6 && password.length() <= 20) {
				// Sex is 1 for male, 2 for female, and stays 0 while neither radio is checked,
				// which blocks submission.
				int sex = 0;
				if (maleRadio.isChecked()) {
					sex = 1;
				} else if (femaleRadio.isChecked()) {
					sex = 2;
				}

				if (sex == 0) {
					Toast.makeText(activity, "请选择您的性别！", Toast.LENGTH_LONG)
							.show();
				} else {
					final String birthday = birthdayView.getText()
							.toString();
					// Length 10 matches the yyyy-MM-dd text written by the birthday picker; any
					// text of another length is treated as not set.
					if (birthday != null && birthday.length() == 10) {
						final String referralCode = referralCodeView.getText()
								.toString();
						final InitialUserRequest request = new InitialUserRequest();
						request.setUserId(activity.userId);
						// The password the activity already holds goes as the old one and the
						// typed one as the new one.
						request.setOldPassword(activity.password);
						// Dashes are stripped, so yyyy-MM-dd is sent as yyyyMMdd.
						request.setBirthday(birthday.replace("-", ""));
						request.setNewPassword(password);
						request.setUsername(nickname);
						request.setInviteCode(referralCode);
						request.setSex(String.valueOf(sex));

						// 额外参数
						request.setImei(SystemUtil.getDeviceId2(activity));
						request.setSystemVersion(Build.VERSION.SDK);
						request.setMobile(Build.MODEL);
						request.setVersion(SystemUtil.getVersionName(activity));
						request.setChannel(SystemUtil
								.getDeviceToken(activity));
						request.setImsi(SystemUtil.getSubscriberId2(activity));
						request.setMode(String.valueOf(SystemUtil
								.getMarketId(activity)));
						request.setUin(activity.uin);

						// The login check pairs the account email with the new password, not the
						// old one.
						final CheckLoginRequest request2 = new CheckLoginRequest();
						request2.setMail(activity.email);
						request2.setPassword(password);
						request2.setVersion(SystemUtil
								.getVersionName(activity));

						// The handler keeps both request objects because the combined result map
						// is looked up by request.
						final MapResultCallback callback = new RegisterUserInfoHandler(
								this, request, request2, password);

						// 执行2个请求，初始化用户信息，以及获取token
						RestApiTasks.requestAll(activity, callback, request,
								request2);
					} else {
						Toast.makeText(activity, "请设置您的出生日期！", Toast.LENGTH_LONG)
								.show();
					}
				}
			} else {
				Toast.makeText(activity, "密码长度必须大于5位且小于20位！",
						Toast.LENGTH_LONG).show();
				passwordField.requestFocus();
			}
		} else {
			Toast.makeText(activity, "昵称长度必须大于1且小于20！", Toast.LENGTH_LONG)
					.show();
			nicknameField.requestFocus();
		}
	}

}
