/*
 * Android service that, when the session is logged in and the application is initialized,
 * registers a BackgroundXmppListener with the application's chat manager and starts that manager.
 * The listener calls back into showNotification, which posts a status bar notification leading to
 * the message center and plays a chat sound. The chatManager field remembers where the listener
 * went, so onDestroy removes it from that same manager.
 */
package com.dalnono.base.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import com.dalnono.base.R;
import com.dalnono.base.util.SoundUtil;
import com.dalnono.base.util.SoundType;
import com.dalnono.base.binding.ChatManager;
import com.dalnono.base.binding.DalnoNoApplication;
import com.dalnono.base.binding.UserSession;
import com.dalnono.base.ui.MessageCenterAcvitiy;

public class BackgroundService extends Service {
    DalnoNoApplication application;
    private BackgroundXmppListener listener;
    /** The chat manager the listener was last added to. */
    private ChatManager chatManager;

    @Override
    public void onCreate() {
        super.onCreate();
        application = (DalnoNoApplication) getApplication();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.d("BackgroundService", "BackgroundService Start.");
        // When this check fails nothing is registered, and START_NOT_STICKY tells the system not
        // to recreate the service after killing it.
        if (UserSession.getInstance().getLoggedIn() && application.isInitialized()) {
            // One listener per service: the chat manager adds it once, and a new manager gets it too.
            if (listener == null) {
                listener = new BackgroundXmppListener(this);
            }
            chatManager = application.getOrCreateChatManager();
            chatManager.addListener(listener);
            application.getOrCreateChatManager().start();
            // START_STICKY lets the system recreate the killed service and call onStartCommand
            // again, which registers the listener anew.
            return START_STICKY;
        }

        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means no client can bind; the service is driven only through start
        // requests.
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The next start adds the listener again. No manager is made here just to remove it.
        if (chatManager != null) {
            chatManager.removeListener(listener);
        }
        Log.d("BackgroundService", "BackgroundService stop.");
    }

    public final void showNotification(String content) {
        NotificationManager mNM = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        int icon = R.drawable.icon;
        CharSequence tickerText = content;
        long when = System.currentTimeMillis();

        Notification notification = new Notification(icon, tickerText, when);
        // FLAG_AUTO_CANCEL removes the notification once the user taps it.
        notification.flags |= Notification.FLAG_AUTO_CANCEL;

        Context context = getApplicationContext();
        CharSequence contentTitle = "和谁相亲";
        CharSequence contentText = content;
        Intent notificationIntent = new Intent(this, MessageCenterAcvitiy.class);
        notificationIntent.setAction("com.dalnono.base.ui.msg_received");
        // With request code 0 and FLAG_UPDATE_CURRENT, each call reuses one PendingIntent and
        // updates it instead of creating another.
        PendingIntent contentIntent = PendingIntent.getActivity(this, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        notification.setLatestEventInfo(context, contentTitle, contentText, contentIntent);

        // Posting under a fixed id makes each new notification replace the previous one instead of
        // stacking.
        mNM.notify(7758521, notification);

        SoundUtil.playSound(getApplicationContext(), false, SoundType.CHAT);
    }
}
