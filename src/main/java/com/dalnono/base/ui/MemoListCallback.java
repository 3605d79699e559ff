/*
 * Handles the memo-list response that LoveTreeCallback requests. It wraps the returned memos in a
 * MemoAdapter, shows them in the list view, and gives the list focus.
 */
package com.dalnono.base.ui;

import android.widget.ListView;

import com.dalnono.base.model.restapi.Memo;
import com.dalnono.base.service.restapi.RestApiCallback;
import com.dalnono.base.service.restapi.RestApiResponse;
import com.dalnono.base.service.restapi.response.MemosResponse;

final class MemoListCallback extends RestApiCallback {
	MemoListCallback(LoveTreeCallback loveTreeCallback, ListView memoList) {
		outer = loveTreeCallback;
		this.memoListView = memoList;
	}

	@Override
	public void onSuccess(RestApiResponse response) {
		MemosResponse memoResponse = (MemosResponse) response;
		Memo[] memos = memoResponse.getMemos();
		// The adapter is stored on the activity so that MemoSendClickListener can later append
		// newly sent memos to the same list.
		outer.activity.chatAdapter = new MemoAdapter(outer.activity, outer.activity, memos);
		memoListView.setAdapter(outer.activity.chatAdapter);
		memoListView.requestFocus();
	}

	final LoveTreeCallback outer;
	private final ListView memoListView;
}
