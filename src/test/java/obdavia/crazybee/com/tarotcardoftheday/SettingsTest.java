/*
 * Drives SettingsActivity under Robolectric in English. Each settings row is clicked through the
 * parent of one of its icons, and the dialog Robolectric recorded last is checked for its type and
 * its effect. Afterwards the tests read the stored LANGUAGE, MODE and FONT_SIZE preferences, the
 * AlarmManager schedule and the AlarmReceiver component state. Font and mode choices are stored as
 * soon as a radio button is clicked; Cancel or back then restores the value stored before the
 * dialog opened.
 */
package obdavia.crazybee.com.tarotcardoftheday;

import android.app.AlarmManager;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import obdavia.crazybee.com.tarotcardoftheday.alarm.AlarmReceiver;
import obdavia.crazybee.com.tarotcardoftheday.alarm.NotificationSettingsDialog;
import obdavia.crazybee.com.tarotcardoftheday.dialogs.FontSizeDialog;
import obdavia.crazybee.com.tarotcardoftheday.dialogs.LanguageDialog;
import obdavia.crazybee.com.tarotcardoftheday.dialogs.ModeDialog;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class SettingsTest extends AppTestCase {

    private SettingsActivity open() {
        // The language is set before the activity is built, so the first title reads "Settings".
        setLanguage("en");
        return Robolectric.buildActivity(SettingsActivity.class).setup().get();
    }

    /** Clicks the settings row holding the given view (the rows carry android:onClick). */
    private static Dialog clickRow(SettingsActivity activity, int childId) {
        ((View) activity.findViewById(childId).getParent()).performClick();
        // Returns the last dialog shown, which is the one the click opened.
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void rowsOpenDialogsAndOtherApps() {
        SettingsActivity activity = open();
        TextView title = activity.findViewById(R.id.toolbar_text_settings);
        assertEquals("Settings", title.getText().toString());

        Dialog language = clickRow(activity, R.id.icon_lang);
        assertTrue(language instanceof LanguageDialog);
        // Choosing Russian and confirming stores "ru" and retitles the same, still open activity.
        language.findViewById(R.id.radio_russian).performClick();
        language.findViewById(R.id.languagecustomDialogOk).performClick();
        assertEquals("ru", prefs().getString("LANGUAGE", null));
        assertEquals("Настройки", title.getText().toString());

        assertTrue(clickRow(activity, R.id.icon_not) instanceof NotificationSettingsDialog);
        assertTrue(clickRow(activity, R.id.icon_text_size) instanceof FontSizeDialog);

        TextView label = activity.findViewById(R.id.language_text);
        // The label starts in content_color. Picking easy stores MODE 0 before OK, and confirming
        // turns the label black.
        assertEquals(ContextCompat.getColor(activity, R.color.content_color), label.getCurrentTextColor());
        Dialog mode = clickRow(activity, R.id.icon_mode);
        assertTrue(mode instanceof ModeDialog);
        mode.findViewById(R.id.radio_easy).performClick();
        assertEquals(0, prefs().getInt("MODE", -1));
        mode.findViewById(R.id.modecustomDialogOk).performClick();
        assertEquals(ContextCompat.getColor(activity, R.color.black), label.getCurrentTextColor());

        // The tarot row opens a market details link for another app with ACTION_VIEW.
        activity.findViewById(R.id.tarot_layout).performClick();
        Intent market = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("market://details?id=gadanie.dailymistika.ru.gadanie", market.getDataString());
    }

    @Test
    public void reminderDialogOkSchedulesOrCancels() {
        SettingsActivity activity = open();
        AlarmManager alarms = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Dialog dialog = clickRow(activity, R.id.icon_not);
        // With nothing stored, the switch is on and the time reads "08 : 30". OK schedules exactly
        // one alarm and closes the dialog.
        assertTrue(((Switch) dialog.findViewById(R.id.notificationSwitch)).isChecked());
        assertEquals("08 : 30", ((TextView) dialog.findViewById(R.id.timePickerTextView)).getText().toString());
        dialog.findViewById(R.id.customDialogOk).performClick();
        assertEquals(1, shadowOf(alarms).getScheduledAlarms().size());
        assertFalse(dialog.isShowing());

        dialog = clickRow(activity, R.id.icon_not);
        // Switching off and confirming clears the schedule and disables the receiver component.
        // The choice is stored, since reopening shows the switch off.
        dialog.findViewById(R.id.notificationSwitch).performClick();
        dialog.findViewById(R.id.customDialogOk).performClick();
        assertTrue(shadowOf(alarms).getScheduledAlarms().isEmpty());
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, context.getPackageManager()
                .getComponentEnabledSetting(new ComponentName(context, AlarmReceiver.class)));
        assertFalse(((Switch) clickRow(activity, R.id.icon_not).findViewById(R.id.notificationSwitch)).isChecked());
    }

    @Test
    public void dialogCancelRestoresStoredValue() {
        SettingsActivity activity = open();
        // commit writes synchronously, so the dialog opened next finds 2 as the stored size.
        prefs().edit().putInt("FONT_SIZE", 2).commit();

        Dialog font = clickRow(activity, R.id.icon_text_size);
        font.findViewById(R.id.radio_small).performClick();
        assertEquals(0, prefs().getInt("FONT_SIZE", -1));
        // The click stored 0 at once; Cancel puts back 2.
        font.findViewById(R.id.fontcustomDialogCancel).performClick();
        assertEquals(2, prefs().getInt("FONT_SIZE", -1));
        font = clickRow(activity, R.id.icon_text_size);
        font.findViewById(R.id.radio_small).performClick();
        // Back restores the stored value just as Cancel does.
        font.onBackPressed();
        idle();
        assertEquals(2, prefs().getInt("FONT_SIZE", -1));

        Dialog mode = clickRow(activity, R.id.icon_mode);
        mode.findViewById(R.id.radio_easy).performClick();
        assertEquals(0, prefs().getInt("MODE", -1));
        mode.findViewById(R.id.modecustomDialogCancel).performClick();
        // No MODE was stored: Cancel restores the default mode 1 the app shows.
        assertEquals(1, prefs().getInt("MODE", -1));
        mode = clickRow(activity, R.id.icon_mode);
        mode.findViewById(R.id.radio_easy).performClick();
        mode.onBackPressed();
        idle();
        assertEquals(1, prefs().getInt("MODE", -1));

        Dialog language = clickRow(activity, R.id.icon_lang);
        language.findViewById(R.id.radio_russian).performClick();
        // Cancel closes the dialog with "en" still stored and the title still in English.
        language.findViewById(R.id.languagecustomDialogCancel).performClick();
        assertFalse(language.isShowing());
        assertEquals("en", prefs().getString("LANGUAGE", null));
        assertEquals("Settings", ((TextView) activity.findViewById(R.id.toolbar_text_settings)).getText().toString());
    }
}
