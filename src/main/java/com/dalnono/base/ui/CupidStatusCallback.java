/*
 * Receives the combined results of a cupid reports request and a cupid status request and fills
 * the report list screen from them. An empty or missing report array only raises a long toast. The
 * status panel is shown and filled when the status code is 0 and hidden otherwise; it holds the
 * avatar, the creation and expiry times, the location and the daily report limit. Finally, the
 * list view gets a new CupidReportAdapter2 over the reports, which shows no rows when the array is
 * null.
 */
package com.dalnono.base.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.dalnono.base.R;
import com.dalnono.base.binding.UserSession;
import com.dalnono.base.model.enums.ImageTypes;
import com.dalnono.base.model.restapi.CupidStatus;
import com.dalnono.base.model.restapi.UserProfile;
import com.dalnono.base.util.DateUtils;
import com.dalnono.base.util.ImageUtils;
import com.dalnono.base.util.StringUtil;

import java.util.Map;

final class CupidStatusCallback extends
		com.dalnono.base.service.restapi.MapResultCallback {
	private final com.dalnono.base.service.restapi.request.GetCupidReportRequest reportRequest;
	private final com.dalnono.base.service.restapi.request.GetCupidStatusRequest statusRequest;
	private final RelativeLayout statusLayout;
	private final ImageView avatarView;
	private final TextView createTimeView;
	private final TextView expireTimeView;
	private final TextView locationView;
	private final TextView timesView;

	CupidStatusCallback(final CupidReportsListActivity activity,
			final com.dalnono.base.service.restapi.request.GetCupidReportRequest reportRequest,
			final com.dalnono.base.service.restapi.request.GetCupidStatusRequest statusRequest,
			final RelativeLayout statusLayout, final ImageView avatarView,
			final TextView createTimeView, final TextView expireTimeView,
			final TextView locationView, final TextView timesView) {
		this.activity = activity;
		this.reportRequest = reportRequest;
		this.statusRequest = statusRequest;
		this.statusLayout = statusLayout;
		this.avatarView = avatarView;
		this.createTimeView = createTimeView;
		this.expireTimeView = expireTimeView;
		this.locationView = locationView;
		this.timesView = timesView;
	}

	final CupidReportsListActivity activity;

	@Override
	public final void onResult(
			@SuppressWarnings("rawtypes") final Map resultMap) {
		// Each response is looked up in the map by the request instance held in this callback's
		// fields.
		final com.dalnono.base.service.restapi.response.CupidReportsResponse reportsResponse = (com.dalnono.base.service.restapi.response.CupidReportsResponse) resultMap
				.get(reportRequest);
		final com.dalnono.base.service.restapi.response.CupidStatusResponse statusResponse = (com.dalnono.base.service.restapi.response.CupidStatusResponse) resultMap
				.get(statusRequest);
		if (reportsResponse.getCupidReports() == null
				|| reportsResponse.getCupidReports().length <= 0) {
			Toast.makeText(
					activity,
					"尚未生成丘比特报告，您可以在【我的道具】中定制您的【丘比特】需求，如果您已定制完成，请等待其遇到适合的对象。",
					Toast.LENGTH_LONG).show();
		}
		if (statusResponse.getCode() == 0) {
			statusLayout.setVisibility(View.VISIBLE);
			final CupidStatus status = statusResponse.getCupidStatus();
			// The loader shows the loading drawable while fetching, caches in memory, scales
			// exactly to the view and resets the view before each load.
			final com.nostra13.universalimageloader.core.DisplayImageOptions options = new com.nostra13.universalimageloader.core.DisplayImageOptions.Builder()
					.showStubImage(R.drawable.loading).cacheInMemory()
					.imageScaleType(com.nostra13.universalimageloader.core.assist.ImageScaleType.EXACTLY)
					.resetViewBeforeLoading().build();
			// The avatar comes from the signed-in user's profile in UserSession, not from the
			// cupid status.
			final UserProfile profile = UserSession.getInstance().getProfile();
			ImageUtils.loadImageWithOptions(activity, ImageTypes.UserAvatar,
					profile.Avatar, avatarView, options,
					new AvatarLoadCallback(this, avatarView));
			createTimeView.setText("创建时间："
					+ DateUtils.formatTimestamp(status.CreateTime,
							"yyyy-MM-dd HH:mm:ss"));
			expireTimeView.setText("失效时间："
					+ DateUtils.formatTimestamp(status.ExpireTime,
							"yyyy-MM-dd HH:mm:ss"));
			// A blank location falls back to a fixed default label, so the line always names a
			// place.
			String location = status.Location;
			if (StringUtil.isBlank(location)) {
				location = "相亲大厅";
			}
			locationView.setText("当前位置：" + location);
			timesView.setText("每日最多提供报告：" + status.TimesPerDay + "份");
		} else {
			statusLayout.setVisibility(View.GONE);
		}
		// The adapter is set on every result, even when the report array is empty, so each result
		// replaces the earlier rows.
		final CupidReportAdapter2 adapter = new CupidReportAdapter2(activity,
				activity, reportsResponse.getCupidReports());
		activity.listView.setAdapter(adapter);
	}
}
