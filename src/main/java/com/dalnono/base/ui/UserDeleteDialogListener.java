/*
 * Handles confirmation of the delete dialog for one long-clicked row. It finds the user list
 * behind the AdapterView, unwrapping a HeaderViewListAdapter when one wraps the UserListAdapter,
 * and takes the profile at the stored position. It then sends the removal request that matches the
 * activity's list type: friend, attention or fans. Each request gets its own callback, which
 * reloads the list on success.
 */
package com.dalnono.base.ui;

import android.content.DialogInterface;
import android.widget.AdapterView;
import android.widget.HeaderViewListAdapter;

import com.dalnono.base.model.enums.UserListTypes;
import com.dalnono.base.model.restapi.TinyUserProfile;
import com.dalnono.base.service.restapi.RestApiTasks;
import com.dalnono.base.service.restapi.request.RemoveAttentionRequest;
import com.dalnono.base.service.restapi.request.RemoveFansRequest;
import com.dalnono.base.service.restapi.request.RemoveFriendRequest;

import java.util.List;

final class UserDeleteDialogListener implements DialogInterface.OnClickListener {
	final UserLongClickListener parent;
	
	UserDeleteDialogListener(UserLongClickListener parent,
			AdapterView<?> view, int position) {
		this.parent = parent;
		this.view = view;
		this.position = position;
	}
	
	/**
	 * The list view that was long-clicked
	 */
	private final AdapterView<?> view;
	
	/**
	 * The selected list row for the view
	 */
	private final int position;

	@SuppressWarnings("rawtypes")
	@Override
	public void onClick(DialogInterface dialog, int which) {
		List users = null;
		
		// Any other adapter type leaves users null. The resulting exception, like a bad position
		// or cast, is caught below and no request is sent.
		if (view.getAdapter() instanceof UserListAdapter) {
			users = ((UserListAdapter)view.getAdapter()).getUsers();
		}
		else if (view.getAdapter() instanceof HeaderViewListAdapter) {
			users = ((UserListAdapter)((HeaderViewListAdapter)view.getAdapter()).getWrappedAdapter()).getUsers(); 
		}
		
		try {
			TinyUserProfile profile = (TinyUserProfile)users.get(position);
			
			// A list type outside these three sends no request.
			if (this.parent.activity.listType == UserListTypes.FRIEND_LIST) {
				// Remove user from my friends
				RemoveFriendRequest req = new RemoveFriendRequest();
				req.setFriendId(profile.UserId);
				
				RestApiTasks.request(
						this.parent.activity,
						req,
						new FriendDeleteCallback(this));
			}
			else if (this.parent.activity.listType == UserListTypes.ATTENTION_LIST) {
				RemoveAttentionRequest req = new RemoveAttentionRequest();
				req.setPageId(profile.UserId);
				
				RestApiTasks.request(
						this.parent.activity,
						req,
						new AttentionDeleteCallback(this));
			}
			else if (this.parent.activity.listType == UserListTypes.FANS_LIST) {
				RemoveFansRequest req = new RemoveFansRequest();
				req.setPageId(profile.UserId);
				
				RestApiTasks.request(
						this.parent.activity,
						req,
						new FansDeleteCallback(this));
			}
		}
		catch (Exception ignore) {			
		}
	}
}
