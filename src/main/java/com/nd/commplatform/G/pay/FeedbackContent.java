/*
 * Frame page where the user picks a feedback type, writes text and may give a phone number, then
 * sends them with the title bar's Submit button. initView looks up the three input views once, and
 * submit reads them when it runs, so submit needs initView to have run first. submit turns loading
 * on, hands its callback to the frame's add and calls PlatformManager.sendFeedback. The callback
 * turns loading off, then either thanks the user and leaves the page, or shows the error and keeps
 * the text for another try.
 */
package com.nd.commplatform.G.pay;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.PlatformManager;
import com.nd.commplatform.res.LayoutIds;
import com.nd.commplatform.res.ViewIds;
import com.nd.commplatform.session.ExitHelper;
import com.nd.commplatform.util.CacheCleaner;
import com.nd.commplatform.widget.NdFrameInnerContent;

/**
 * Feedback (page 602): a suggestion or a problem, with a phone number if the user gives one, sent
 * to the platform by the title bar's right button; on success the page closes.
 */
public class FeedbackContent extends NdFrameInnerContent {
	/**
	 * Looked up once in initView; submit reads the checked id from it at send time.
	 */
	private RadioGroup typeGroup;
	/**
	 * Read only when Submit is pressed; its text goes out as typed, including an empty string.
	 */
	private EditText contentEdit;
	private EditText phoneEdit;

	public FeedbackContent(Context context) {
		super(context);
	}

	@Override
	protected void configureFrameView() {
		mTitleBarEnable = true;
		mLeftBtnEnable = true;
		mTitle = "Feedback";
		mRightBtnEnable = true;
		mRightBtnTxt = "Submit";
		mRightAction = new View.OnClickListener() {
			public void onClick(View v) {
				submit();
			}
		};
		mIsBottomBarEnable = false;
		mIsContentScroll = true;
	}

	@Override
	protected View inflate(LayoutInflater inflater) {
		return inflater.inflate(LayoutIds.app_feedback, null);
	}

	@Override
	protected void initView(View view) {
		typeGroup = (RadioGroup) view.findViewById(ViewIds.feedback_type_group);
		contentEdit = (EditText) view.findViewById(ViewIds.feedback_edit);
		phoneEdit = (EditText) view.findViewById(ViewIds.tel_number_edit);
	}

	/**
	 * Nothing is loaded from the server; the page only collects input.
	 */
	@Override
	protected void _initContent(boolean isFirstCalled, int flag) {
	}

	void submit() {
		NdCallbackListener callback = new NdCallbackListener() {
			public void callback(int code, Object data) {
				notifyLoadStatus(false);
				if (code == 0) {
					CacheCleaner.showToast(getContext(), "Thank you for your feedback");
					ExitHelper.goBack();
				} else {
					CacheCleaner.showError(getContext(), code);
				}
			}
		};
		// The callback is handed to the frame's add before the request is sent, as the other
		// pay-flow pages do.
		add(1, callback, true);
		notifyLoadStatus(true);
		// Only the problem button maps to type 2. Any other checked id gives 1, including -1,
		// which RadioGroup returns when nothing is checked.
		PlatformManager.getInstance().sendFeedback(
				typeGroup.getCheckedRadioButtonId() == ViewIds.problem_feedback_btn ? 2 : 1,
				contentEdit.getText().toString(), phoneEdit.getText().toString(), getContext(), callback);
	}
}
