package com.dalnono.base.ui;

/**
 * Runnable that calls MoreItemsActivity.loadMoreItems for the given activity.
 */
final class MoreItemsLoadRunnable implements Runnable {

	final MoreItemsActivity activity;
	
	MoreItemsLoadRunnable(MoreItemsActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void run() { 			
        MoreItemsActivity.loadMoreItems(activity);
	}

}
