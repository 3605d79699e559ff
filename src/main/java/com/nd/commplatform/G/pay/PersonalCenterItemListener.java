/*
 * Handles clicks on the caller-supplied personal-center rows, using the PersonalCenterItem stored
 * as each view's tag.
 */
package com.nd.commplatform.G.pay;

import android.view.View;

import com.nd.commplatform.NdCommplatform;

class PersonalCenterItemListener implements
		View.OnClickListener {
	final PersonalCenterContent owner;

	PersonalCenterItemListener(PersonalCenterContent c) {
		owner = c;
	}

	@Override
	public void onClick(View v) {
		NdCommplatform.PersonalCenterItem item = (NdCommplatform.PersonalCenterItem) v.getTag();
		// The item's listener takes precedence over its intent; with neither set, the click does
		// nothing.
		if (item.mListener != null) {
			item.mListener.onClick(item);
		} else if (item.mIntent != null) {
			owner.getContext().startActivity(item.mIntent);
		}
	}
}
