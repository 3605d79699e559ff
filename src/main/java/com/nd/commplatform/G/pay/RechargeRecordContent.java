/*
 * Shows one recharge record's time, type and amount. On the loading pass, it reads the record from
 * the route params stored under id 1002. It then fills the three views looked up in initView and
 * removes those params.
 */
package com.nd.commplatform.G.pay;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.nd.commplatform.res.LayoutIds;
import com.nd.commplatform.res.StringIds;
import com.nd.commplatform.res.ViewIds;
import com.nd.commplatform.entry.NdReChargingRecord;
import com.nd.commplatform.session.ExitHelper;
import com.nd.commplatform.session.RouteParams;
import com.nd.commplatform.widget.NdFrameInnerContent;

import java.text.DecimalFormat;

public class RechargeRecordContent extends NdFrameInnerContent {
	protected TextView timeView;
	protected TextView typeView;
	protected TextView amountView;

	public RechargeRecordContent(Context context) {
		super(context);
	}

	@Override
	protected void _initContent(boolean isLoadingStart, int loadingSeq) {
		if (isLoadingStart) {
			// With no params or no record, the views keep their layout contents.
			RouteParams params = ExitHelper.getParams(1002);
			if (params != null) {
				final NdReChargingRecord record = (NdReChargingRecord) params
						.get("record");
				if (record != null) {
					// The "0.00" pattern always gives two decimals: 12.5 shows as "12.50" and 3 as
					// "3.00".
					DecimalFormat df = new DecimalFormat("0.00");
					timeView.setText(record.getTime());
					typeView.setText(record.getType());
					amountView.setText(df.format(record.getBeanAmount()));
					// Params are removed only when a record was found; otherwise they stay stored
					// under 1002.
					ExitHelper.removeParams(1002);
				}
			}
		}
	}

	@Override
	protected void configureFrameView() {
		mTitleBarEnable = true;
		mLeftBtnEnable = true;
		mTitle = getContext().getString(StringIds.recharge_detail_title);

		mRightBtnEnable = false;
		mRightBtnTxt = null;
		mRightAction = null;

		mIsBottomBarEnable = false;
		mIsContentScroll = true;
	}

	@Override
	protected View inflate(LayoutInflater inflater) {
		return inflater.inflate(LayoutIds.recharge_detail, null);
	}

	@Override
	protected void initView(View baseView) {
		timeView = (TextView) baseView.findViewById(ViewIds.record_time);
		typeView = (TextView) baseView.findViewById(ViewIds.record_type);
		amountView = (TextView) baseView.findViewById(ViewIds.record_amount);
	}

}
