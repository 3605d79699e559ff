/*
 * Timer task that starts an update check when the app has no last sync date, or when more than one
 * day has passed since that date.
 */
package com.dalnono.base.ui;

import com.dalnono.base.binding.DalnoNoApplication;
import com.dalnono.base.util.DateUtils;
import com.dalnono.base.util.SystemUtil;

import java.util.Date;
import java.util.TimerTask;

final class SessionExpiryTask extends TimerTask {

	final MainActivity activity;
	
	SessionExpiryTask(MainActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void run() {
		Date now = new Date();
		DalnoNoApplication application = (DalnoNoApplication) activity.getApplication();
		Date lastSyncDate = application.getLastSyncDate();
		// Example: a last sync at noon gives a threshold of noon the next day, and a run one
		// minute later checks. With no date, the null test alone triggers the check.
		Date nextSyncTime = lastSyncDate == null ? DateUtils.addDays(now, -1) : DateUtils.addDays(lastSyncDate, 1);
		
		if (lastSyncDate == null || now.after(nextSyncTime))
			SystemUtil.checkUpdate(activity, false);
	}

}
