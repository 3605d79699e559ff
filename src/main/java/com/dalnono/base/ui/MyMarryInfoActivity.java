/*
 * Loads one person's detailed profile and binds it into marry_info_layout. The target id comes
 * from the intent and, compared with the session user, decides whether the title reads as the
 * viewer's own data or the named user's. MarryInfoCallback receives the response.
 */
package com.dalnono.base.ui;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

import com.dalnono.base.R;
import com.dalnono.base.binding.UserSession;
import com.dalnono.base.model.restapi.UserProfile;
import com.dalnono.base.service.restapi.RestApiTasks;
import com.dalnono.base.service.restapi.request.GetDetailProfileRequest;
import com.dalnono.base.service.restapi.response.UserProfileResponse;
import com.dalnono.base.util.ProfileFieldBinder;

public class MyMarryInfoActivity extends BaseActivity {

	private int mTargetPersonId;
	private boolean mIsSelf;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setLayout(R.layout.my_marry_info);

		Intent intent = getIntent();

		// Read under IntentExtraKey rather than the ExtraKey used by MyDetailsActivity; a caller
		// using any other key leaves the id at -1.
		mTargetPersonId = intent.getIntExtra(
				IntentExtraKey.Int_TargetPersonId.name(), -1);

		boolean loggedIn = UserSession.getInstance().getLoggedIn();

		// Must be set before BindingUserProfile runs, because the title depends on it.
		mIsSelf = loggedIn
				&& UserSession.getInstance().getToken().UserId == mTargetPersonId;

		GetDetailProfileRequest req = new GetDetailProfileRequest();
		req.setPid(mTargetPersonId);

		RestApiTasks.request(this, req, new MarryInfoCallback(this));
	}

	final void BindingUserProfile(UserProfileResponse userProfileResponse) {

		// Uses the detailed UserProfile from the response; the layout fields are filled by
		// ProfileFieldBinder in the same way as on the details page.
		UserProfile profile = userProfileResponse.getUserProfile();

		String whoseTitle = mIsSelf ? "我" : profile.UserName;

		setTitle2(whoseTitle + "的相亲资料");

		LinearLayout layout = (LinearLayout) findViewById(R.id.marry_info_layout);

		ProfileFieldBinder.bindProfile(this, profile, layout, true);

	}

}
