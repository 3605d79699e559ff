package com.dalnono.base.ui;

/**
 * Runnable that calls MoreItemsActivity.loginNdCommplatform on the given activity.
 */
final class MoreItemsLoadRunnable implements Runnable {

	final MoreItemsActivity activity;
	
	MoreItemsLoadRunnable(MoreItemsActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void run() { 			
        activity.loginNdCommplatform();
	}

}
