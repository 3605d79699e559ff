/*
 * Second registration step: collects password, name, sex, birthday and an optional referral code.
 * The user id, email, password and uin from the previous step are copied into fields from the
 * intent extras. The input views themselves are handed to RegisterSubmitListener, so their
 * contents are read when the button is tapped, not when the screen is built.
 */
package com.dalnono.base.ui;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.dalnono.base.R;

public class RegisterSetPasswordActivity extends BaseActivity {
	int userId;
	String uin;
	String email;
	String password;

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		this.setLayout(R.layout.register_set_password_activity);

		this.setTitle2("设置个人信息");
		// The activity must be started with extras, because the bundle is used without a null
		// check. A missing user id reads as 0, and missing strings read as null.
		final Bundle bundle = this.getIntent().getExtras();
		this.userId = bundle.getInt(ProfileExtraKey.Int_UserId.name());
		this.email = bundle.getString(ProfileExtraKey.Str_Email.name());
		this.password = bundle.getString(ProfileExtraKey.Str_Password.name());
		this.uin = bundle.getString(ProfileExtraKey.Str_Uin.name());

		final TextView regPwd = (TextView) this.findViewById(R.id.register_set_password_text);
		final TextView regReferralCode = (TextView) this.findViewById(R.id.invitecode);
		final TextView birthdayText = (TextView) this.findViewById(R.id.birthday);
		// The picker listener gets the birthday view so it can write the chosen date back into it.
		birthdayText.setOnClickListener(new BirthdayPickerClickListener(this, birthdayText));

		final EditText userName = (EditText) this.findViewById(R.id.userName);

		final RadioButton sexMaleButton = (RadioButton) this.findViewById(R.id.sex_male);
		final RadioButton sexFemaleButton = (RadioButton) this.findViewById(R.id.sex_female);

		final LinearLayout layout = (LinearLayout) this.findViewById(R.id.register_layout);
		// Tapping the layout background goes to SoftKeyboardToggleListener.
		layout.setOnClickListener(new SoftKeyboardToggleListener(this));

		final Button setButton = (Button) this.findViewById(R.id.register_set_password_btn);

		setButton.setOnClickListener(new RegisterSubmitListener(this, userName, regPwd, sexMaleButton, sexFemaleButton,
				birthdayText, regReferralCode));

		final ImageView invitcodeTip = (ImageView) this.findViewById(R.id.invitecodetip);
		// The small image beside the referral code field opens help through
		// ReferralCodeHelpListener.
		invitcodeTip.setOnClickListener(new ReferralCodeHelpListener(this));

	}
}
