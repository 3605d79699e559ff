/*
 * Runs the splash screen's start-up. A background step sends a SystemVisitRequest describing the
 * device, the app and the user, then the UI-thread step picks the next screen. A logged-in user
 * gets a SplashConnectionListener, a binding connect and the BackgroundService. Anyone else goes
 * straight to MainActivity.
 */
package com.dalnono.base.ui;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;

import com.dalnono.base.service.BackgroundService;
import com.dalnono.base.service.restapi.RestApiTasks;
import com.dalnono.base.service.restapi.request.SystemVisitRequest;
import com.dalnono.base.util.SystemUtil;
import com.dalnono.base.binding.UserSession;

final class SplashInitTask extends AsyncTask
{
    final SplashActivity activity;

    private SplashInitTask(SplashActivity splashactivity)
    {
        super();
        activity = splashactivity;
    }

    SplashInitTask(SplashActivity splashactivity, byte unused)
    {
        this(splashactivity);
    }

    // Reports the device and user of this visit to the server
    @Override
    protected final Object doInBackground(Object params[])
    {
        SystemVisitRequest request = new SystemVisitRequest();
        request.setImei(SystemUtil.getDeviceId2(activity));
        request.setSystem(Build.VERSION.SDK);
        request.setType(Build.MODEL);
        request.setVersion(SystemUtil.getVersionName(activity));
        request.setImsi(SystemUtil.getSubscriberId2(activity));
        request.setMode(String.valueOf(SystemUtil.getMarketId(activity)));
        request.setChannel(SystemUtil.getDeviceToken(activity));
        request.setNetwork(SystemUtil.getNetworkType(activity));
        int i;
        // The user id is sent only when the session is logged in and holds a token. Otherwise 0 is
        // sent.
        if(UserSession.getInstance().getLoggedIn().booleanValue() && UserSession.getInstance().getToken() != null)
        {
            i = UserSession.getInstance().getToken().UserId;
        } else
        {
            i = 0;
        }
        request.setUserId(i);
        // The request goes out with a null third argument and false. Its result is not read, and
        // the task returns null.
        RestApiTasks.request(activity, request, null, false);
        return null;
    }

    @Override
    protected final void onPostExecute(Object obj)
    {
        super.onPostExecute((Void)obj);
        // Only the logged-in flag is checked here, not the token test used above.
        if(UserSession.getInstance().getLoggedIn())
        {
            // The listener is stored in activity.loader before connect because
            // SplashConnectionListener later removes exactly that instance.
            activity.loader = new SplashConnectionListener(activity, (byte)0);
            activity.binding.addListener(activity.loader);
            activity.binding.connect();
            activity.startService(new Intent(activity, BackgroundService.class));
            return;
        } else
        {
            Intent intent = new Intent(activity, MainActivity.class);
            intent.setFlags(0x4000000);
            activity.finish();
            activity.startActivity(intent);
            return;
        }
    }
}
