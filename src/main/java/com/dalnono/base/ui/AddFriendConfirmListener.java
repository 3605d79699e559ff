/*
 * Confirm-button handler of the add-friend input dialog. It reads the typed verification text,
 * builds an AddFriendRequest that targets the paper's author, and sends it through RestApiTasks.
 * The success toast is left to AddFriendCallback2.
 */
package com.dalnono.base.ui;

import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

import com.dalnono.base.R;
import com.dalnono.base.model.restapi.LoveWallPaper;
import com.dalnono.base.service.restapi.RestApiTasks;
import com.dalnono.base.service.restapi.request.AddFriendRequest;

final class AddFriendConfirmListener implements
		android.content.DialogInterface.OnClickListener {
	AddFriendConfirmListener(AddFriendClickListener2 addFriendClickListener2,
			View viewDialog, LoveWallPaper paper) {
		this.outer = addFriendClickListener2;
		this.inputView = viewDialog;
		this.paper = paper;
	}

	@Override
	public void onClick(DialogInterface arg0, int arg1) {
		EditText fromInput = (EditText) inputView.findViewById(R.id.input_from_dialog);
		// The text is sent exactly as typed. An empty box still produces a request with an empty
		// message.
		String from = fromInput.getText().toString();

		AddFriendRequest request = new AddFriendRequest();
		request.setFriendId(paper.UserId);
		request.setMessage(from);
		// The activity is reached through two outer links: this listener, then the add-friend
		// click listener, then the wall item listener.
		RestApiTasks.request(outer.outer.activity, request, new AddFriendCallback2(this));
	}

	final AddFriendClickListener2 outer;
	private final View inputView;
	private final LoveWallPaper paper;
}
