/*
 * A process-wide singleton over the private SharedPreferences file "RemindMePref". It holds two
 * sets of reminder settings: active values used for scheduling and picked values staged by the
 * settings dialog. When nothing is stored, reads give enabled at 08:30.
 */
package obdavia.crazybee.com.tarotcardoftheday.alarm;

import android.content.Context;
import android.content.SharedPreferences;

public class ReminderPreferences {


    private SharedPreferences preferences;
    private SharedPreferences.Editor editor;
    private static ReminderPreferences instance;

    private ReminderPreferences(Context context) {
        preferences = context.getSharedPreferences("RemindMePref", Context.MODE_PRIVATE);
        // One editor is shared by all setters, and each setter commits its own put.
        editor = preferences.edit();
    }

    /**
     * Only the first caller's context opens the file; contexts passed later are ignored.
     */
    static ReminderPreferences getInstance(Context context) {
        if (instance == null)
            instance = new ReminderPreferences(context);
        return instance;
    }

    boolean isActualReminderEnabled() {
        return preferences.getBoolean("actualReminderStatus", true);
    }

    int getActualHour() {
        return preferences.getInt("actualHour", 8);
    }

    int getActualMin() {
        return preferences.getInt("actualMin", 30);
    }

    int getPickedHour() {
        return preferences.getInt("pikedHour", 8);
    }

    int getPickedMin() {
        return preferences.getInt("pickedMin", 30);
    }

    boolean isPickedReminderEnabled() {
        return preferences.getBoolean("pickedReminder", true);
    }

    /**
     * Reads the same key as isActualReminderEnabled, so both return the same value.
     */
    boolean isReminderEnabled() {
        return preferences.getBoolean("actualReminderStatus", true);
    }

    void setActualHour(int hour) {
        editor.putInt("actualHour", hour);
        // commit writes synchronously on the calling thread and returns only after the write.
        editor.commit();
    }

    void setActualMin(int min) {
        editor.putInt("actualMin", min);
        editor.commit();
    }

    void setPickedHour(int hour) {
        editor.putInt("pikedHour", hour);
        editor.commit();
    }

    void setPickedMin(int min) {
        editor.putInt("pickedMin", min);
        editor.commit();
    }

    void setPickedReminderEnabled(boolean b) {
        editor.putBoolean("pickedReminder", b);
        editor.commit();
    }

    void setActualReminderEnabled(boolean b) {
        editor.putBoolean("actualReminderStatus", b);
        editor.commit();
    }
}
