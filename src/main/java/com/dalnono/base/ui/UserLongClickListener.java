/*
 * On a long press of a user row, shows a confirm dialog asking whether to delete that user.
 * Confirming hands the list view and row position to UserDeleteDialogListener. Returning true
 * consumes the press.
 */
package com.dalnono.base.ui;

import android.view.View;
import android.widget.AdapterView;

import com.dalnono.base.util.DialogUtils;

final class UserLongClickListener implements AdapterView.OnItemLongClickListener {
	final UserListActivity activity;
	
	UserLongClickListener(UserListActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view,
			int position, long id) {
		DialogUtils.showAlertDialog(
				activity,
				"提示",
				"您确认要删除该用户吗？",
				"确定",
				"取消",
				true,
				new UserDeleteDialogListener(this, parent, position),
				null);
		
		return true;
	}
}
