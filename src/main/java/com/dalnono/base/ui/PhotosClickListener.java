/*
 * Opens the photo album screen for the target person in picture-selection mode. It uses
 * startActivityForResult with request code 0, so the chosen result returns to the activity's
 * onActivityResult.
 */
package com.dalnono.base.ui;

import android.content.Intent;
import android.view.View;

final class PhotosClickListener implements android.view.View.OnClickListener {

		final MyDetailsActivity activity;

		PhotosClickListener(MyDetailsActivity activity) {
			this.activity = activity;
		}

		@Override
		public final void onClick(View v) {
			final Intent intentAlbum = new Intent(activity,
					MyPhotosActivity.class);
			intentAlbum.putExtra(PhotoExtraKey.Int_TargetPersonId.name(),
					activity.targetPersonId);
			// The mode is passed as the constant's name string rather than an ordinal.
			intentAlbum.putExtra(PhotoExtraKey.String_Operating.name(),
					OperatingKey.String_Operating_SelectPic
							.name());
			activity.startActivityForResult(intentAlbum, 0);

		}
	}
