/*
 * Frame page that shows an order with the current balance and pays it from that balance. The first
 * _initContent call stores the order in a field, and pay later sends that field, so pay needs that
 * call to have run. pay turns loading on, hands its callback to the frame's add and calls
 * PlatformManager.payFromBalance. The callback turns loading off. On code 0 it records the process
 * state, shows a toast and leaves the page; on any other code it shows the error and keeps the
 * page, so the user can press confirm again.
 */
package com.nd.commplatform.G.pay;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.PlatformManager;
import com.nd.commplatform.entry.NdBuyInfo;
import com.nd.commplatform.res.LayoutIds;
import com.nd.commplatform.res.ResourceTable.StringIds;
import com.nd.commplatform.res.ViewIds;
import com.nd.commplatform.session.BuyFlowState;
import com.nd.commplatform.session.ExitHelper;
import com.nd.commplatform.util.BalanceStore;
import com.nd.commplatform.util.CacheCleaner;
import com.nd.commplatform.util.ProcessStateStore;
import com.nd.commplatform.widget.NdFrameInnerContent;

/**
 * Direct payment (pages 1202 and 1302), when the balance covers the order: the order the caller
 * hands over (the flow state's buy info, else the host's productInfo extra) with the balance, paid
 * from the balance by the confirm button. A paid order leaves the pay flow with success.
 */
public class DirectPayContent extends NdFrameInnerContent {
	/**
	 * Set only on the first _initContent call; pay sends it as it is then, with no later refresh.
	 */
	private NdBuyInfo order;

	public DirectPayContent(Context context) {
		super(context);
	}

	@Override
	protected void configureFrameView() {
		mTitleBarEnable = true;
		mLeftBtnEnable = true;
		mTitle = "Pay";
		mRightBtnEnable = false;
		mIsBottomBarEnable = false;
		mIsContentScroll = true;
	}

	@Override
	protected View inflate(LayoutInflater inflater) {
		return inflater.inflate(LayoutIds.pay_template, null);
	}

	@Override
	protected void initView(View view) {
		view.findViewById(ViewIds.confirm_pay).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				pay();
			}
		});
	}

	@Override
	protected void _initContent(boolean isFirstCalled, int flag) {
		// Only the first call fills the views, so the balance stays as it was when the page
		// opened. The total is worked out here as unit price times count rather than read from the
		// server; a price of 3 and a count of 2 shows 6.
		if (isFirstCalled) {
			// The flow state's buy info wins over the intent's productInfo extra when both exist.
			order = BuyFlowState.hasBuyInfo() ? BuyFlowState.getBuyInfo()
					: (NdBuyInfo) ExitHelper.getIntent().getParcelableExtra("productInfo");
			((TextView) findViewById(ViewIds.pay_template_product)).setText(order.getProductName());
			((TextView) findViewById(ViewIds.pay_template_count)).setText("Count: " + order.getCount());
			((TextView) findViewById(ViewIds.pay_template_money)).setText("Total: " + order.getProductPrice() * order.getCount());
			((TextView) findViewById(ViewIds.pay_template_current_balance)).setText(
					"Balance: " + BalanceStore.getInstance().getBalance().getBalance());
		}
	}

	void pay() {
		NdCallbackListener callback = new NdCallbackListener() {
			public void callback(int code, Object data) {
				notifyLoadStatus(false);
				if (code == 0) {
					// Success goes into the process state store before the toast is shown and
					// before the page leaves.
					ProcessStateStore.record(2, 0);
					CacheCleaner.showToast(getContext(), StringIds.PAY_SUCCESS);
					// goBack runs only on success; the error branch keeps the page open for
					// another try.
					ExitHelper.goBack();
				} else {
					CacheCleaner.showError(getContext(), code);
				}
			}
		};
		// The callback is handed to the frame's add before the request is sent.
		add(1, callback, true);
		// Loading starts here and is turned off in the callback on either outcome.
		notifyLoadStatus(true);
		PlatformManager.getInstance().payFromBalance(order, getContext(), callback);
	}
}
