/*
 * On click, shows the usage notes and privacy statement in an info dialog titled from the
 * license_text resource, with an OK button that has no listener and only closes it.
 */
package com.dalnono.base.ui;

import android.app.AlertDialog;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import com.dalnono.base.R;

final class RegisterLicenseListener implements View.OnClickListener {

	final RegisterActivity activity;

	RegisterLicenseListener(final RegisterActivity activity) {
		this.activity = activity;
	}

	public final void onClick(final View v) {
		// The text sits in a ScrollView so the long statement scrolls in the dialog and is not cut
		// off.
		final ScrollView scrollView = new ScrollView(activity);
		final TextView view = new TextView(activity);
		// Html.fromHtml turns the b, p and br tags into styled spans that the TextView renders.
		final Spanned text = Html
				.fromHtml("<b>使用说明</b><p>  觅缘是手机上最新的免费沟通软件，使用过程中产生流量费用由网络运营商收取，建议配合网络套餐使用。您可以选择联网寻找通讯录好友，相关数据会完全加密。</p>"
						+ "<p>  觅缘需要绑定手机号码，帮您寻找朋友并保护账号安全，该手机号会完全保密。</p>"
						+ "<p>祝您使用愉快！</p>"
						+ "<p><b>隐私声明</b></p>"
						+ "<p>  觅缘是由觅缘开发团队开发的一款基于真实身份的沟通软件。"
						+ "<br />  在安卓版本的注册过程中，客户端会发出一条普通短信来验证手机号码，运营商会收取相应的费用。"
						+ "<br />  经过您的允许，觅缘将分析您的手机通讯录，来帮助您寻找已经在使用的觅缘好友。觅缘通过高强度、不可逆的加密算法（将收集到的号码加密成为一系列不可解密的字符串）来加密您的通讯录信息，并依据改加密后的信息进行友好匹配的操作。觅缘会以加密的方式联网分析您的手机通讯录匹配您的好友。</p>");

		view.setText(text);
		scrollView.addView(view);

		final AlertDialog.Builder dialog = new AlertDialog.Builder(activity)
				.setIcon(android.R.drawable.ic_dialog_info)
				.setTitle(activity.getString(R.string.license_text))
				.setView(scrollView)
				.setPositiveButton(R.string.button_ok, null);
		dialog.create().show();
	}
}
