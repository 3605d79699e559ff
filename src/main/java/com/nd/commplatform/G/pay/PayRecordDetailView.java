/*
 * Fills a read-only detail screen for one pay record. On the first content init it fetches the
 * route parameters stored under key 1001 and reads the "record" object from them. It copies the
 * record's serial, time, app name, product name, count and amount into the text views found in
 * initView. It then removes those parameters so a later screen does not see the same record. Later
 * inits leave the views as they are.
 */
package com.nd.commplatform.G.pay;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.nd.commplatform.entry.NdPayRecord;
import com.nd.commplatform.res.LayoutIds;
import com.nd.commplatform.res.StringIds;
import com.nd.commplatform.res.ViewIds;
import com.nd.commplatform.session.ExitHelper;
import com.nd.commplatform.session.RouteParams;
import com.nd.commplatform.widget.NdFrameInnerContent;

import java.text.DecimalFormat;

public class PayRecordDetailView extends NdFrameInnerContent {

	protected TextView serialText;

	protected TextView timeText;

	protected TextView appNameText;

	protected TextView productNameText;

	protected TextView countText;

	protected TextView payText;

	
	public PayRecordDetailView(Context context) {
		super(context);
	}

	/**
	 * initView must already have run, because the text fields it assigns are used here. A missing
	 * parameter set or a null record leaves every field at its layout default.
	 */
	@Override
	protected void _initContent(boolean isFirstCalled, int flag) {
		if (isFirstCalled) {
			RouteParams param = ExitHelper.getParams(1001);
			if (param != null) {
				NdPayRecord record = (NdPayRecord)param.get("record");
				if (record != null) {
					// Two fixed decimals, so an amount of 5 shows as "5.00" and 3.5 shows as
					// "3.50".
					DecimalFormat df = new DecimalFormat("0.00");
					serialText.setText(record.getSerial());
					timeText.setText(record.getTime());
					appNameText.setText(record.getAppName());
					productNameText.setText(record.getProductName());
					countText.setText("" + record.getCount());
					payText.setText(df.format(record.getPay91Bean()));
					// The parameters are removed only after a record was found and shown; with a
					// null record they stay registered.
					ExitHelper.removeParams(1001);
				}
			}
		}
	}

	@Override
	protected void configureFrameView() {
		mTitleBarEnable = true;
		mLeftBtnEnable = true;
		mTitle = getContext().getString(StringIds.TITLE_PAY_RECORD_DETAIL);
		mRightBtnEnable = false;
		mRightBtnTxt = null;
		mRightAction = null;

		mIsBottomBarEnable = false;
		mIsContentScroll = true;
	}

	@Override
	protected View inflate(LayoutInflater inflater) {
		View contentView = inflater.inflate(LayoutIds.PAY_RECORD_DETAIL, null);
		return contentView;
	}


	@Override
	protected void initView(View contentView) {
		serialText = (TextView) contentView.findViewById(ViewIds.SERIAL_TEXT);
		timeText = (TextView) contentView.findViewById(ViewIds.TIME_TEXT);
		appNameText = (TextView) contentView.findViewById(ViewIds.APP_NAME_TEXT);
		productNameText = (TextView) contentView.findViewById(ViewIds.PRODUCT_NAME_TEXT);
		countText = (TextView) contentView.findViewById(ViewIds.COUNT_TEXT);
		payText = (TextView) contentView.findViewById(ViewIds.PAY_TEXT);
	}
}
