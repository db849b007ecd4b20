/*
 * Schedules, cancels and shows the daily reminder. scheduleReminder finds the next time the given
 * hour and minute occur, clears any earlier alarm, enables the receiver component and registers an
 * inexact daily RTC_WAKEUP alarm whose broadcast PendingIntent has request code 100.
 * cancelReminder disables AlarmReceiver and cancels the PendingIntent with that same code and
 * target. showNotification builds a custom-layout notification on channel CHANNEL_ID that opens
 * MainActivity when tapped.
 */
package obdavia.crazybee.com.tarotcardoftheday.alarm;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import java.util.Calendar;

import obdavia.crazybee.com.tarotcardoftheday.MainActivity;
import obdavia.crazybee.com.tarotcardoftheday.R;

public class AlarmScheduler {
    private static final String CHANNEL_ID = "my_channel_id_01";
    private static final CharSequence CHANNEL_NAME = "Card of the day";





    /**
     * Turns reminders fully off. A disabled AlarmReceiver receives neither the alarm nor
     * BOOT_COMPLETED, so nothing re-arms the reminder after a reboot until scheduleReminder
     * enables it again.
     */
    static void cancelReminder(Context context) {

        ComponentName componentName = new ComponentName(context, AlarmReceiver.class);
        PackageManager packageManager = context.getPackageManager();

        // Disable the receiver
        packageManager.setComponentEnabledSetting(componentName,
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);

        // Cancelling the pending intent
        Intent intent = new Intent(context, AlarmReceiver.class);
        // Request code 100 and an intent for the same component make this match the PendingIntent
        // that scheduleReminder registered when it was given AlarmReceiver.class, so
        // AlarmManager.cancel removes that alarm.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 100, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.cancel(pendingIntent);
        pendingIntent.cancel();

    }

    /**
     * Creates the channel only when none exists with CHANNEL_ID. On API 26 and later it runs
     * before showNotification's own createNotificationChannel, so the channel already exists
     * there; Android lets such a later call change only name, description and a lowered
     * importance.
     */
    private static void ensureNotificationChannel(NotificationManager notificationManager) {

        NotificationChannel channel = notificationManager.getNotificationChannel(CHANNEL_ID);
        if (channel == null) {

            channel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME,
                    NotificationManager.IMPORTANCE_LOW);

            String description = "Card of the day";
            channel.setDescription(description);

            channel.enableLights(true);
            channel.setLightColor(Color.RED);
            channel.enableVibration(true);
            channel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});

            notificationManager.createNotificationChannel(channel);

            Log.d("NotificationScheduler", "createChannel:New channel created");

        } else {

            Log.d("NotificationScheduler", "createChannel: Existing channel reused");

        }
    }

    private static boolean supportsNotificationChannels() {

        // Do we have API support?
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }

    /**
     * Re-arms the alarm from the active values only when the stored active flag is on; otherwise
     * it does nothing.
     */
    public static void scheduleIfEnabled(Context context) {
        ReminderPreferences preferences = ReminderPreferences.getInstance(context);

        if (preferences.isReminderEnabled())
            AlarmScheduler.scheduleReminder(context, AlarmReceiver.class, preferences.getActualHour(), preferences.getActualMin());

    }

    /**
     * Worked example for hour 8, min 30: at 09:00 the target 08:30:00 today is already past, so
     * one day is added and the first alarm falls tomorrow at 08:30; at 07:00 it stays today.
     */
    static void scheduleReminder(Context context, Class<?> cls, int hour, int min) {

        Log.d("NotificationScheduler", "setReminder: hour : " + hour + " min : " + min);

        Calendar calNow = Calendar.getInstance();
        Calendar calSet = Calendar.getInstance();

        calSet.set(Calendar.HOUR_OF_DAY, hour);
        calSet.set(Calendar.MINUTE, min);
        calSet.set(Calendar.SECOND, 0);

        // This has to come before the enable below, because cancelReminder disables the receiver
        // and running it afterwards would leave the receiver switched off.
        cancelReminder(context);

        if (calSet.before(calNow)) {
            calSet.add(Calendar.DATE, 1);
        }

        // Enable a receiver

        ComponentName receiver = new ComponentName(context, cls);
        PackageManager pm = context.getPackageManager();

        pm.setComponentEnabledSetting(receiver,
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                PackageManager.DONT_KILL_APP);

        Intent alarmIntent = new Intent(context, cls);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 100, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        // The first alarm fires at calSet and then repeats once a day. Because it is inexact, the
        // system may shift delivery to batch it with other alarms, and RTC_WAKEUP wakes the device
        // by wall-clock time.
        alarmManager.setInexactRepeating(AlarmManager.RTC_WAKEUP, calSet.getTimeInMillis(), AlarmManager.INTERVAL_DAY, pendingIntent);

    }


    static void showNotification(Context context, Class<?> cls,
                                 String title, String content) {

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        if (supportsNotificationChannels()) {
            ensureNotificationChannel(manager);
        }

        RemoteViews collapsedView = new RemoteViews(context.getPackageName(), R.layout.notification_normal_layout);

        collapsedView.setTextViewText(R.id.title_normal, title);
        collapsedView.setTextViewText(R.id.content_normal, content);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            NotificationChannel mChannel =
                    new NotificationChannel(CHANNEL_ID,
                            CHANNEL_NAME,
                            NotificationManager.IMPORTANCE_HIGH);

            // Configure the notification channel. Name and description repeat
            // ensureNotificationChannel's, since this call renames an existing channel.
            mChannel.setDescription("Card of the day");
            mChannel.enableLights(true);
            mChannel.setLightColor(Color.RED);
            mChannel.setVibrationPattern(new long[]{0});
            mChannel.enableVibration(true);
            manager.createNotificationChannel(mChannel);
        }

        Intent mainIntent = new Intent(context, MainActivity.class);

        PendingIntent contentIntent = PendingIntent.getActivity(
                context,
                0,
                mainIntent,
                PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationCompat.Builder builder =
                new NotificationCompat.Builder(context, CHANNEL_ID);

        builder.setAutoCancel(true);
        // This priority applies only below API 26; from then on the channel's importance decides
        // how the notification is shown.
        builder.setPriority(Notification.PRIORITY_LOW);
        // Wraps the custom collapsed view in the system header, which shows the small icon and the
        // time.
        builder.setStyle(new NotificationCompat.DecoratedCustomViewStyle());
        builder.setCustomContentView(collapsedView);
        builder.setWhen(System.currentTimeMillis());
        // small icon drawable resource
        builder.setSmallIcon(R.drawable.ic_star);
        builder.setTicker("Hearty365");
        builder.setContentIntent(contentIntent);
        builder.setContentInfo("Info");


        // With a fixed id, each new notification replaces the previous one if it is still showing.
        int id = 100;
        manager.notify(id, builder.build());

    }

}
