/*
 * Click handler that flips the activity's ready flag, shows the avatar table when the flag is true
 * and hides it when false, and points the arrow up or down to match.
 */
package com.dalnono.base.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TableLayout;

import com.dalnono.base.R;

final class ToggleAvatarsListener implements View.OnClickListener {
	
	final DatingRoomActivity activity;

	private final ImageView arrow;
	
	ToggleAvatarsListener(DatingRoomActivity activity, ImageView arrow) {
		this.activity = activity;
		this.arrow = arrow;
	}
	
	@Override
	public void onClick(View v) {
		// The flag is flipped first, so both the visibility and the arrow below follow the new
		// value.
		activity.ready = !activity.ready;
		((TableLayout) activity.findViewById(R.id.dating_avatars)).
			setVisibility(!activity.ready ? View.GONE : View.VISIBLE);
		arrow.setBackgroundResource(activity.ready ? 
			R.drawable.quickcontact_arrow_up : 
			R.drawable.quickcontact_arrow_down);
	}
}
