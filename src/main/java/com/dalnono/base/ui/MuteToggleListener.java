/*
 * Each click flips the activity's isMute flag and swaps the button icon to match: the mute
 * drawable when muted, the volume drawable otherwise.
 */
package com.dalnono.base.ui;

import android.view.View;
import android.widget.ImageButton;

import com.dalnono.base.R;

final class MuteToggleListener implements View.OnClickListener
{
	final BaseActivity activity;
	private final ImageButton button;

	MuteToggleListener(BaseActivity activity, ImageButton button)
	{
		this.activity = activity;
		this.button = button;
	}

	@Override
	public final void onClick(View view)
	{
		this.activity.isMute = !this.activity.isMute;

		if (this.activity.isMute)
		{
			this.button.setImageResource(R.drawable.mute);
		}
		else
		{
			this.button.setImageResource(R.drawable.volume);
		}
	}
}
