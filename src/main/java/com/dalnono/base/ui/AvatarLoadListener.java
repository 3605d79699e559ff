/*
 * Image-loader callback that, once an avatar load completes, puts a numbered icon from static
 * arrays on DatingRoomActivity into the given view; the loaded bitmap itself is not shown. Two
 * flags and the profile's sex code pick which icon array is used, and position is the index into
 * it. Start, cancel and failure events do nothing, so in those cases the view keeps whatever it
 * showed before.
 */
package com.dalnono.base.ui;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.dalnono.base.model.enums.UserSexCodes;
import com.dalnono.base.model.restapi.UserProfile;

final class AvatarLoadListener implements com.nostra13.universalimageloader.core.listener.ImageLoadingListener {

	final DatingRoomActivity activity;
	
	private final ImageView imageView;
	private final int position;
	private final UserProfile profile;
	/**
	 * Checked only when useAlternate is false, because useAlternate wins when both flags are set.
	 */
	private final boolean useAlternate; 
	private final boolean useFallback; 
	
	AvatarLoadListener(DatingRoomActivity activity, boolean useAlternate, UserProfile profile, ImageView imageView, int position, boolean useFallback) {
		this.activity = activity;
		this.useAlternate = useAlternate;
		this.profile = profile;
		this.imageView = imageView;
		this.position = position;
		this.useFallback = useFallback;
	}
	
	@Override
	public final void onLoadingStarted(String imageUri, android.view.View view) {
		
	}

	@Override
	public final void onLoadingCancelled(String imageUri, android.view.View view) {
	}

	@Override
	public final void onLoadingFailed(String imageUri, android.view.View view, com.nostra13.universalimageloader.core.assist.FailReason failReason) {
		
	}
	
	@Override
	public final void onLoadingComplete(String imageUri, android.view.View view, Bitmap bitmap) {
		// Three pairs of arrays are chosen in order: owner icons, then cupid icons, then the plain
		// ones. Inside each pair a SexCode equal to MALE's ordinal takes the index array, and any
		// other code takes the number array. position must be a valid index in the chosen array.
		if (useAlternate) {
			if (profile.SexCode == UserSexCodes.MALE.ordinal())
				imageView.setImageResource(DatingRoomActivity.ownerIndexIcons[position]);
			else
				imageView.setImageResource(DatingRoomActivity.ownerNumberIcons[position]);
		}
		else if (useFallback) {
			if (profile.SexCode == UserSexCodes.MALE.ordinal())
				imageView.setImageResource(DatingRoomActivity.cupidIndexIcons[position]);
			else
				imageView.setImageResource(DatingRoomActivity.cupidNumberIcons[position]);
		} else {
			if (profile.SexCode == UserSexCodes.MALE.ordinal())
				imageView.setImageResource(DatingRoomActivity.indexIcons[position]);
			else
				imageView.setImageResource(DatingRoomActivity.numberIcons[position]);
		}
	}
}
