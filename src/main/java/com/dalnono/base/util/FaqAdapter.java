/*
 * Shows each Faq's content as a padded TextView row. Tapping a row dismisses the dialog and passes
 * that content to the optional DialogCallback.
 */
package com.dalnono.base.util;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalnono.base.model.database.Faq;

import java.util.List;

/**
 * Lists the canned questions; a tap closes the dialog and hands the question to the callback.
 */
public final class FaqAdapter extends BaseAdapter implements View.OnClickListener {
	Activity activity;
	Dialog dialog;
	List<Faq> faqs;
	DialogCallback listener;

	public FaqAdapter(Activity activity1, List<Faq> list, Dialog dialog1, DialogCallback dialogcallback) {
		super();
		faqs = list;
		activity = activity1;
		listener = dialogcallback;
		dialog = dialog1;
	}

	public final int getCount() {
		return faqs.size();
	}

	public final Object getItem(int position) {
		return faqs.get(position);
	}

	public final long getItemId(int position) {
		return position;
	}

	public final View getView(int position, View view, ViewGroup viewgroup) {
		// A recycled row is cast back to TextView, so every row this adapter returns is a
		// TextView.
		TextView textview = view == null ? new TextView(activity) : (TextView) view;
		textview.setPadding(10, 10, 10, 10);
		textview.setText(faqs.get(position).getContent());
		// The position goes into the tag and the adapter is the click listener, so onClick can
		// find which question was tapped.
		textview.setTag(Integer.valueOf(position));
		textview.setOnClickListener(this);
		return textview;
	}

	public final void onClick(View view) {
		String content = faqs.get(((Integer) view.getTag()).intValue()).getContent();
		// The dialog is dismissed before the callback runs. With a null listener the tap only
		// closes it.
		dialog.dismiss();
		if (listener != null)
			listener.onTitleChosen(content);
	}
}
