/*
 * Adapts an array of cupid reports to list rows. Each row shows the report's start time, its
 * participant count and a fixed cupid icon, and a click on the row goes to a ReportClickListener
 * for that report. Rows are recycled through a ReportViewHolder stored as the view tag, so
 * findViewById runs only when a new row is inflated.
 */
package com.dalnono.base.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalnono.base.R;
import com.dalnono.base.model.restapi.CupidReport;
import com.dalnono.base.util.DateUtils;

public final class CupidReportAdapter2 extends ArrayAdapter<CupidReport> {
	private LayoutInflater inflater;

	public CupidReportAdapter2(final CupidReportsListActivity activity,
			final Context context, final CupidReport[] reports) {
		// Passes resource 0 and no items to ArrayAdapter. getCount and getView read the reports
		// array instead of ArrayAdapter's own list.
		super(context, 0);
		this.activity = activity;
		inflater = LayoutInflater.from(context);
		this.reports = reports;
	}

	final CupidReportsListActivity activity;

	@Override
	public final int getCount() {
		// A null array gives an empty list rather than an exception.
		return reports == null ? 0 : reports.length;
	}

	CupidReport[] reports;

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		ReportViewHolder viewHolder;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.cupid_report_list_item,
					null);
			viewHolder = new ReportViewHolder();
			viewHolder.contentView = (TextView) convertView
					.findViewById(R.id.msgContent);
			viewHolder.typeView = (TextView) convertView
					.findViewById(R.id.msgType);
			viewHolder.imageView = (ImageView) convertView
					.findViewById(R.id.msgImage);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ReportViewHolder) convertView.getTag();
		}
		final CupidReport report = reports[position];
		viewHolder.typeView
				.setText("相亲时间：["
						+ DateUtils.formatTimestamp(report.StartTime, "MM-dd HH:mm")
						+ "]");
		viewHolder.contentView.setText("参与人数:" + report.Participators.length);
		viewHolder.imageView.setImageResource(R.drawable.cupid);
		convertView.setOnClickListener(new ReportClickListener(this, report));
		return convertView;
	}
}
