/*
 * Handles two kinds of broadcast. After a device boot it re-arms the daily reminder through
 * AlarmScheduler with the stored active hour and minute, because AlarmManager alarms do not
 * survive a reboot. Any other broadcast, such as the repeating alarm that AlarmScheduler registers
 * for this class, posts the daily notification. The language code from TarotCardLocalizer picks
 * the prompt text, and the title is today's date from DateKeys.
 */
package obdavia.crazybee.com.tarotcardoftheday.alarm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import obdavia.crazybee.com.tarotcardoftheday.DateKeys;
import obdavia.crazybee.com.tarotcardoftheday.MainActivity;
import obdavia.crazybee.com.tarotcardoftheday.TarotCardLocalizer;

public class AlarmReceiver extends BroadcastReceiver {

    String TAG = "AlarmReceiver";
    @Override
    public void onReceive(Context context, Intent intent) {

        // The alarm intent is built from a class and carries no action, so getAction() is null and
        // it takes the else branch. Only an action equal to BOOT_COMPLETED, in any letter case,
        // re-arms the alarm.
        if (intent.getAction() != null && context != null && intent.getAction().equalsIgnoreCase(Intent.ACTION_BOOT_COMPLETED)) {
            Log.d(TAG, "onReceive: BOOT_COMPLETED");

            ReminderPreferences reminderPreferences = ReminderPreferences.getInstance(context);
            AlarmScheduler.scheduleReminder(context, AlarmReceiver.class,
                    reminderPreferences.getActualHour(),
                    reminderPreferences.getActualMin());

        } else {
            Log.d(TAG, "onReceive: ");

            String currentLanguage = TarotCardLocalizer.getLanguage(context);

            String notificationText;

            // Codes must match exactly, and any code not listed gets the Spanish prompt from the
            // default case.
            switch (currentLanguage) {
                case "pt":
                    notificationText = "Por favor, escolha o seu cartão de tarô diário para ";
                    break;
                case "de":
                    notificationText = "Bitte wählen Sie Ihre tägliche Tarotkarte für ";
                    break;
                case "it":
                    notificationText = "Scegli la tua carta dei tarocchi giornaliera per ";
                    break;
                case "ru":
                    notificationText = "Выберите карту дня на ";
                    break;
                case "pl":
                    notificationText = "Wybierz swoją kartę tarota na dziś ";
                    break;
                case "ja":
                    notificationText = "今日の毎日のタロットデイリーカードを選んでください ";
                    break;
                case "en":
                    notificationText = "Please choose your daily tarot card for ";
                    break;
                default:
                    notificationText = "Por favor, elija su tarjeta de tarot diaria para ";
            }

            String title = DateKeys.formatDateLocalized(DateKeys.todayKey());
            // Each prompt ends in a space so the date reads on after it, e.g. "Please choose your
            // daily tarot card for " followed by the localized date; the title shows that same
            // date alone.
            String content = notificationText + DateKeys.formatDateLocalized(DateKeys.todayKey());
            AlarmScheduler.showNotification(context, MainActivity.class, title, content);


        }

    }
}
