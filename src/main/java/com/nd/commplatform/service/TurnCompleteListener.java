/*
 * Hands a completed HTTP request to the owning AccountListRequest's handleResult, but only when
 * the callback id matches the owner's requestId.
 */
package com.nd.commplatform.service;

import com.nd.net.http.OnProcessCompleteListener;

final class TurnCompleteListener implements OnProcessCompleteListener {

	TurnCompleteListener(AccountListRequest request) {
		super();
		owner = request;
	}

	@Override
	public final void onProcessComplete(int requestId, int parseResult) {
		if (requestId == owner.requestId) {
			owner.handleResult(requestId);
		}
	}

	final AccountListRequest owner;
}
