/*
 * Tests the daily reminder under Robolectric. Launching MainActivity schedules it, firing the
 * alarm posts a notification, and a boot broadcast to AlarmReceiver schedules it again.
 * NotificationSettingsDialog stages a picked time until OK. ReminderPreferences keeps separate
 * picked and actual hours and minutes, and the alarm follows the actual pair. Alarms are read from
 * the shadow AlarmManager, where each new schedule is expected to replace the previous one.
 */
package obdavia.crazybee.com.tarotcardoftheday.alarm;

import android.app.AlarmManager;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import obdavia.crazybee.com.tarotcardoftheday.AppTestCase;
import obdavia.crazybee.com.tarotcardoftheday.DateKeys;
import obdavia.crazybee.com.tarotcardoftheday.MainActivity;
import obdavia.crazybee.com.tarotcardoftheday.R;
import obdavia.crazybee.com.tarotcardoftheday.SettingsActivity;
import obdavia.crazybee.com.tarotcardoftheday.TarotCardLocalizer;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class ReminderTest extends AppTestCase {

    private ShadowAlarmManager alarms() {
        return shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE));
    }

    private ScheduledAlarm onlyAlarm() {
        List<ScheduledAlarm> scheduled = alarms().getScheduledAlarms();
        // Fails unless exactly one alarm is scheduled, so scheduling again must not add a second
        // entry.
        assertEquals(1, scheduled.size());
        return scheduled.get(0);
    }

    /** The alarm rings at hour:min, at its next occurrence from now. */
    private static void assertNextAt(ScheduledAlarm alarm, int hour, int min) {
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm.getTriggerAtMs());
        assertEquals(hour, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(min, at.get(Calendar.MINUTE));
        // The hour and minute are read in the default zone. The gap from now must lie between one
        // minute past and one day plus one hour. For example, at 09:00 an 08:30 alarm falls on the
        // next day, 23.5 hours ahead, within the 25-hour bound.
        long ahead = alarm.getTriggerAtMs() - Calendar.getInstance().getTimeInMillis();
        assertTrue(ahead > -60000 && ahead <= AlarmManager.INTERVAL_DAY + AlarmManager.INTERVAL_HOUR);
    }

    @Test
    public void dailyReminder() {
        setLanguage("ru");
        Robolectric.buildActivity(MainActivity.class).setup();
        ScheduledAlarm alarm = onlyAlarm();
        // With nothing stored, the first launch schedules a wake-up alarm that repeats daily at
        // 08:30 and has a heuristic rather than exact window.
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
        assertEquals(ShadowAlarmManager.WINDOW_HEURISTIC, alarm.getWindowLengthMs());
        assertNextAt(alarm, 8, 30);

        // The Russian locale is applied so the receiver builds Russian texts; idle runs the
        // delivered broadcast.
        TarotCardLocalizer.applyLanguage(context);
        alarms().fireAlarm(alarm);
        idle();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(manager).getNotification(100);
        assertEquals(R.drawable.ic_star, notification.getSmallIcon().getResId());
        // The custom content view of notification 100 is inflated into a throwaway FrameLayout so
        // its title (today's localized date) and prompt can be read.
        View content = notification.contentView.apply(context, new FrameLayout(context));
        String date = DateKeys.formatDateLocalized(DateKeys.todayKey());
        assertEquals(date, ((TextView) content.findViewById(R.id.title_normal)).getText().toString());
        assertEquals("Выберите карту дня на " + date,
                ((TextView) content.findViewById(R.id.content_normal)).getText().toString());

        ReminderPreferences preferences = ReminderPreferences.getInstance(context);
        preferences.setActualHour(19);
        preferences.setActualMin(45);
        // After the actual time is set to 19:45, BOOT_COMPLETED sent straight to the receiver
        // reschedules the single alarm from those values.
        new AlarmReceiver().onReceive(context, new Intent(Intent.ACTION_BOOT_COMPLETED));
        assertNextAt(onlyAlarm(), 19, 45);
    }

    private static void pickTime(Dialog dialog, int hour, int min) {
        dialog.findViewById(R.id.timePickerTextView).performClick();
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(hour, min);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void dialogStagesPickedValuesUntilOk() {
        setLanguage("en");
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        ReminderPreferences preferences = ReminderPreferences.getInstance(context);
        NotificationSettingsDialog dialog = new NotificationSettingsDialog(activity);
        dialog.show();
        pickTime(dialog, 21, 5);
        // The picked time shows as "21:05" at once and is stored as the picked pair. The actual
        // 08:30 stays until OK copies the picked pair over and reschedules.
        assertEquals("21:05", ((TextView) dialog.findViewById(R.id.timePickerTextView)).getText().toString());
        assertEquals(21, preferences.getPickedHour());
        assertEquals(5, preferences.getPickedMin());
        assertEquals(8, preferences.getActualHour());
        assertEquals(30, preferences.getActualMin());
        dialog.findViewById(R.id.customDialogOk).performClick();
        assertEquals(21, preferences.getActualHour());
        assertEquals(5, preferences.getActualMin());
        assertNextAt(onlyAlarm(), 21, 5);

        dialog = new NotificationSettingsDialog(activity);
        dialog.show();
        pickTime(dialog, 6, 40);
        // Cancel discards the picked 06:40, so the actual time and the alarm stay at 21:05.
        dialog.findViewById(R.id.customDialogCancel).performClick();
        assertEquals(21, preferences.getActualHour());
        assertEquals(5, preferences.getActualMin());
        assertNextAt(onlyAlarm(), 21, 5);

        // A switch turned off and cancelled, then OK untouched: the shown, active values stay.
        dialog = new NotificationSettingsDialog(activity);
        dialog.show();
        dialog.findViewById(R.id.notificationSwitch).performClick();
        dialog.findViewById(R.id.customDialogCancel).performClick();
        dialog = new NotificationSettingsDialog(activity);
        dialog.show();
        dialog.findViewById(R.id.customDialogOk).performClick();
        assertTrue(preferences.isActualReminderEnabled());
        assertEquals(21, preferences.getActualHour());
        assertEquals(5, preferences.getActualMin());
        assertNextAt(onlyAlarm(), 21, 5);
    }

    /** Local time is set to 12:xx (a fixed-offset zone) so both sides of "now" are certain. */
    @Test
    public void pastTimeMovesToTomorrow() {
        TimeZone saved = TimeZone.getDefault();
        int utcHour = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY);
        // The offset is 12 minus the UTC hour, which makes local time 12:xx. At 03:xx UTC the zone
        // is "GMT+09:00", and at 20:xx it is "GMT-08:00". Offsets run from -11 to +12.
        TimeZone.setDefault(TimeZone.getTimeZone(String.format(Locale.US, "GMT%+03d:00", 12 - utcHour)));
        try {
            AlarmScheduler.scheduleReminder(context, AlarmReceiver.class, 10, 0);
            // At 12:xx, 10:00 has passed, so the alarm moves to tomorrow, while 14:00 stays today.
            // Truncating to whole seconds matches at(), which zeroes seconds and millis.
            assertEquals(at(10, 1), onlyAlarm().getTriggerAtMs() / 1000 * 1000);
            AlarmScheduler.scheduleReminder(context, AlarmReceiver.class, 14, 0);
            assertEquals(at(14, 0), onlyAlarm().getTriggerAtMs() / 1000 * 1000);
        } finally {
            // Restoring the zone keeps the shift out of other tests.
            TimeZone.setDefault(saved);
        }
    }

    /**
     * Builds today at hour:00 in the default zone, moved forward by the given number of days.
     */
    private static long at(int hour, int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        calendar.add(Calendar.DATE, days);
        return calendar.getTimeInMillis();
    }
}
