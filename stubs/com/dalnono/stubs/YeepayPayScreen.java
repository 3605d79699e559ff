package com.dalnono.stubs;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for the external pay channel's pay screen (an outside billing service, reached by the
 * action com.yeepay.android.action.PAY with the extras amount and orderId). It answers at once:
 * RESULT_CANCELED, unless a test marked the order paid with markPaid; then RESULT_OK with the
 * order id and amount as result extras.
 */
public final class YeepayPayScreen extends Activity {
	private static final Set<String> paid = new HashSet<>();

	public static synchronized void markPaid(String orderId) {
		paid.add(orderId);
	}

	private static synchronized boolean isPaid(String orderId) {
		return paid.contains(orderId);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		String order = getIntent().getStringExtra("orderId");
		if (order != null && isPaid(order)) {
			Intent result = new Intent();
			result.putExtra("orderId", order);
			result.putExtra("amount", getIntent().getIntExtra("amount", 0));
			setResult(RESULT_OK, result);
		}
		else {
			setResult(RESULT_CANCELED);
		}
		finish();
	}
}
