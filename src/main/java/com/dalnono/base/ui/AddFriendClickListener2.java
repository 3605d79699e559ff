/*
 * Click handler for the add-friend button in a love-wall paper dialog. A logged-out user only gets
 * a toast saying they are not logged in. Otherwise it inflates an input layout into an AlertDialog
 * so the user can type a verification message, and it hands that view and the paper to the confirm
 * listener.
 */
package com.dalnono.base.ui;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Toast;

import com.dalnono.base.R;
import com.dalnono.base.binding.UserSession;
import com.dalnono.base.model.restapi.LoveWallPaper;

final class AddFriendClickListener2 implements OnClickListener {
	AddFriendClickListener2(WallItemClickListener wallItemClickListener,
			LoveWallPaper paper) {
		this.outer = wallItemClickListener;
		this.paper = paper;
	}

	@Override
	public void onClick(View arg0) {
		// The login state is read at click time, so logging in while the paper dialog is open
		// takes effect on the next tap.
		if (UserSession.getInstance().getLoggedIn() != true) {
			Toast.makeText(outer.activity, "您尚未登录！", Toast.LENGTH_SHORT).show();
		} else {
			AlertDialog.Builder dialog = new AlertDialog.Builder(outer.activity);
			dialog.setTitle("请输入好友验证信息：");
			LayoutInflater factory = LayoutInflater.from(outer.activity);
			final View viewDialog = factory.inflate(R.layout.input_from_dialog, null);
			dialog.setView(viewDialog);
			// The inflated view is passed to the confirm listener because that listener reads the
			// typed text from it after the dialog's confirm button is pressed.
			dialog.setPositiveButton("确认", new AddFriendConfirmListener(this, viewDialog, paper));

			dialog.show();
		}
	}

	final WallItemClickListener outer;
	private final LoveWallPaper paper;
}
