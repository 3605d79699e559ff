package com.nd.commplatform.session;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.view.inputmethod.InputMethodManager;

import com.nd.commplatform.activity.SNSControlCenterActivity;
import com.nd.commplatform.activity.SNSLoginActivity;
import com.nd.commplatform.widget.NdFrameInnerContent;

import java.util.HashMap;

/**
 * The SDK's page navigator. Pages are opened by id in the current host activity's panel (the
 * ControlCenterPanel of SNSControlCenterActivity, or of SNSLoginActivity for the login pages); the
 * forms taking a Context start a host activity on the page. Closing the last page closes the host.
 * RouteParams wait here under their id until the page takes them.
 */
public final class ExitHelper {
	/** Page id, then the page class below com.nd.commplatform: the ids the pages open themselves by. */
	private static final Object[] PAGES = { 3, "G.pay.SystemMessageContent", 5, "G.pay.PersonalCenterContent",
			602, "G.pay.FeedbackContent", 604, "product.ProductDetailPage",
			605, "product.GoodsListPage", 1004, "login.ui.QuickLoginContent", 1005, "login.ui.AccountBinder", 1007, "login.ui.ProtocolContent",
			1008, "login.ui.AccountLoginContent2", 1012, "login.ui.ThirdPartyWebContent",
			1014, "login.ui.AccountLoginContent", 1102, "G.pay.PermitManageContent", 1106, "G.pay.PayRecordDetailView", 1107, "G.pay.PayRecordListContent",
			1108, "G.pay.AccountInfoContent", 1110, "G.pay.AccountSettingsContent", 1111, "G.pay.RechargeRecordContent",
			1112, "G.pay.RechargeRecordListView", 1113, "G.pay.SimpleActionContent",
			1114, "G.pay.WebPayView", 1119, "G.pay.AboutContent", 1120, "G.pay.AppVersionContent", 1121, "G.pay.WebPayView",
			1122, "G.pay.OrderPayPage", 1202, "G.pay.DirectPayContent", 1302, "G.pay.DirectPayContent",
			4000, "H.ui.HelpContent", 4001, "H.ui.PhoneBindContent", 4002, "H.ui.PhoneVerifyContent",
			4003, "H.ui.PhoneRegisterContent", 4004, "G.pay.ThirdAccountBindContent", 4005, "H.ui.AccountRegisterContent", 4006, "H.ui.AccountResetContent",
			4007, "H.ui.TipsContent", 4008, "H.ui.SupportContent" };

	private static ControlCenterPanel panel;
	private static final HashMap<Integer, RouteParams> params = new HashMap<Integer, RouteParams>();

	/** A new page for id, or null when no page has that id. */
	static NdFrameInnerContent createPage(Context context, int id) {
		for (int i = 0; i < PAGES.length; i += 2) {
			if ((Integer) PAGES[i] == id) {
				try {
					return (NdFrameInnerContent) Class.forName("com.nd.commplatform." + PAGES[i + 1])
							.getConstructor(Context.class).newInstance(context);
				} catch (ReflectiveOperationException e) {
					throw new IllegalStateException("page " + id, e);
				}
			}
		}
		return null;
	}

	// ---- the host

	public static void setControlCenter(ControlCenterPanel controlCenter) {
		panel = controlCenter;
	}

	public static ControlCenterPanel getInstance() {
		return panel;
	}

	public static Context getCurrentContext() {
		return panel == null ? null : panel.activity;
	}

	public static Intent getIntent() {
		return panel == null ? null : panel.activity.getIntent();
	}

	public static Intent getPendingIntent() {
		return getIntent();
	}

	/** The host shows no login state of its own. */
	public static void updateLoginView(boolean login) {
	}

	public static void updateLogoutView() {
	}

	public static boolean isLandscape() {
		Context context = getCurrentContext();
		return context != null
				&& context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
	}

	/** Hides the soft keyboard of the host. */
	public static void dismissPopups() {
		if (panel != null && panel.activity.getCurrentFocus() != null) {
			((InputMethodManager) panel.activity.getSystemService(Context.INPUT_METHOD_SERVICE))
					.hideSoftInputFromWindow(panel.activity.getCurrentFocus().getWindowToken(), 0);
		}
	}

	// ---- the parameters

	private static void keep(RouteParams routeParams) {
		if (routeParams != null) {
			params.put(routeParams.id, routeParams);
		}
	}

	public static RouteParams getParams(int id) {
		return params.get(id);
	}

	public static RouteParams findParams(int id) {
		return getParams(id);
	}

	public static RouteParams takeParams(int id) {
		return getParams(id);
	}

	public static void removeParams(int id) {
		params.remove(id);
	}

	public static void clearParams(int id) {
		removeParams(id);
	}

	public static void removeParams(RouteParams routeParams) {
		if (routeParams != null) {
			params.remove(routeParams.id);
		}
	}

	public static void releaseParams(RouteParams routeParams) {
		removeParams(routeParams);
	}

	// ---- opening a page in the host

	/** Shows page view in the host, over the current page or in its place when replace. */
	public static void openContent(int view, boolean replace, RouteParams routeParams) {
		keep(routeParams);
		if (panel != null) {
			panel.show(view, -1, replace);
		}
	}

	public static void openContent(int view, RouteParams routeParams) {
		openContent(view, false, routeParams);
	}

	public static void openPage(int view, RouteParams routeParams) {
		openContent(view, false, routeParams);
	}

	public static void showPage(int view, RouteParams routeParams) {
		openContent(view, false, routeParams);
	}

	public static void navigate(int view, RouteParams routeParams) {
		openContent(view, false, routeParams);
	}

	public static void show(int view, RouteParams routeParams) {
		openContent(view, false, routeParams);
	}

	public static void launchFlow(int view, RouteParams routeParams) {
		openContent(view, false, routeParams);
	}

	public static void switchContent(int view, RouteParams routeParams) {
		openContent(view, true, routeParams);
	}

	/** The host's first page, from its intent. */
	public static void showPanel(int category, int view, RouteParams routeParams) {
		keep(routeParams);
		if (panel != null) {
			panel.show(view, category, false);
		}
	}

	// ---- opening a page in a new host

	public static void launchActivity(Context context, Intent intent, int category, int view) {
		intent.putExtra("intent_category", category);
		intent.putExtra("intent_view", view);
		if (!(context instanceof Activity)) {
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		context.startActivity(intent);
	}

	public static void startActivity(Context context, Intent intent, int category, int view) {
		launchActivity(context, intent, category, view);
	}

	public static void launchActivity(Context context, int category, int view, RouteParams routeParams) {
		keep(routeParams);
		launchActivity(context, new Intent(context, SNSControlCenterActivity.class), category, view);
	}

	public static void openPage(Context context, int category, int view, RouteParams routeParams) {
		launchActivity(context, category, view, routeParams);
	}

	public static void showContent(Context context, int category, int view, RouteParams routeParams) {
		launchActivity(context, category, view, routeParams);
	}

	public static void showPageFrom(Context context, int category, int view, RouteParams routeParams) {
		launchActivity(context, category, view, routeParams);
	}

	public static void launch(Context context, int category, int view, RouteParams routeParams) {
		launchActivity(context, category, view, routeParams);
	}

	public static void startContent(Context context, int category, int view, boolean fromControlCenter,
			RouteParams routeParams) {
		keep(routeParams);
		Intent intent = new Intent(context, SNSControlCenterActivity.class);
		intent.putExtra("intent_control_center", fromControlCenter);
		launchActivity(context, intent, category, view);
	}

	/** The login panel (1004) in SNSLoginActivity. */
	public static void showLogin(Context context, boolean fromControlCenter) {
		Intent intent = new Intent(context, SNSLoginActivity.class);
		intent.putExtra("intent_control_center", fromControlCenter);
		launchActivity(context, intent, -1, 1004);
	}

	public static void launchLogin(Context context, boolean fromControlCenter) {
		showLogin(context, fromControlCenter);
	}

	public static void exit(Context context, boolean fromControlCenter) {
		showLogin(context, fromControlCenter);
	}

	// ---- closing

	/** Back one page; on the last page the host closes. */
	public static void goBack() {
		if (panel != null && !panel.back()) {
			exit();
		}
	}

	public static void goBack(Object unused) {
		goBack();
	}

	public static void handleBack(Object unused) {
		goBack();
	}

	public static void returnToControlCenter(boolean fromControlCenter) {
		goBack();
	}

	/** Closes page view wherever it is on the stack. */
	public static void closeContent(int view) {
		if (panel != null && !panel.close(view)) {
			exit();
		}
	}

	/** Leaves the flow: the host closes with all its pages. */
	public static void exit() {
		if (panel != null) {
			panel.activity.finish();
		}
	}

	public static void exit(NdFrameInnerContent content) {
		exit();
	}

	public static void exitAll() {
		exit();
	}

	public static void finish() {
		exit();
	}

	public static void finishLogin(boolean fromControlCenter) {
		exit();
	}

	public static void logout() {
		exit();
	}
}
