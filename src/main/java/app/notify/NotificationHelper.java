/*
 * Posts system notifications on a single high-importance channel. A caller wraps a Context in the
 * helper and then calls one of the show methods, which create the channel, build a
 * NotificationCompat notification whose ticker and title are both the given title, attach the
 * PendingIntent and post it under an id through a NotificationManager fetched lazily. Posting
 * again with the same id replaces the earlier notification.
 */
package app.notify;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;

import com.dravenix.R;

/**
 * 怎样集成Notification?
 * 1. 继承ContextWrapper，通过构造方法传入context，context
 * 2. 通过getSystemService(NOTIFICATION-SERVICE)获取NotificationManager，Notification框架管理类
 * 3. 使用NotificationCompat.Builder，设置Ticker、TicketWhen、ContentTitle、ContentText、SmallIcon、AutoCancel等
 * 4. notify之
 */
public class NotificationHelper extends ContextWrapper {

    public static final String CHANNEL_ID = "channel_1";
    public static final String CHANNEL_NAME = "channel_name_1";

    /**
     * Null until getNotificationManager first runs; read it only through that method.
     */
    private NotificationManager notificationManager;

    public NotificationHelper(Context context) {
        super(context);
    }

    private NotificationManager getNotificationManager() {
        if (notificationManager == null) {
            notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        }
        return notificationManager;
    }

    /**
     * NotificationChannel was added in API 26. Android keeps one channel per id, so calling this
     * before every post does not add more channels.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void createChannel() {
        NotificationChannel channel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH);
        getNotificationManager().createNotificationChannel(channel);
    }

    /**
     * The builder is tied to CHANNEL_ID, which must match a created channel for the notification
     * to appear on API 26 and later. The timestamp is taken when the builder is made, not when it
     * is posted.
     */
    public NotificationCompat.Builder buildNotification(String title, String message, boolean autoCancel) {
        return new NotificationCompat.Builder(getApplicationContext(), CHANNEL_ID)
                .setTicker(title)
                .setWhen(System.currentTimeMillis())
                .setContentTitle(title)
                .setContentText(message)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setAutoCancel(autoCancel);
    }

    /**
     * Uses the builder constructor that takes no channel id, so the result names no channel; the
     * builder is returned, not posted.
     */
    public NotificationCompat.Builder buildCompatNotification(String title, String message, boolean autoCancel) {
        return new NotificationCompat.Builder(getApplicationContext())
                .setTicker(title)
                .setWhen(System.currentTimeMillis())
                .setContentTitle(title)
                .setContentText(message)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setAutoCancel(autoCancel);
    }

    /**
     * Always passes autoCancel as true, so tapping the notification dismisses it.
     */
    public void showNotification(int notificationId, String title, String message, PendingIntent defaultPendingIntent) {
        showNotificationWithChannel(notificationId, title, message, defaultPendingIntent, true);
    }

    public void showNotificationWithChannel(int notificationId, String title, String message, PendingIntent defaultPendingIntent, boolean autoCancel) {
        // The channel is created before notify so that it already exists when the notification is
        // posted to CHANNEL_ID.
        createChannel();
        NotificationCompat.Builder builder = buildNotification(title, message, autoCancel);
        getNotificationManager().notify(notificationId,
                builder.setContentIntent(defaultPendingIntent).build());
    }

    public void showNotificationDefault(String title, String message, PendingIntent defaultPendingIntent) {
        // Uses the fixed id 1, so each call replaces whatever was last posted under id 1, whether
        // by this method or by another caller.
        showNotificationWithChannel(1, title, message, defaultPendingIntent, true);
    }

}
