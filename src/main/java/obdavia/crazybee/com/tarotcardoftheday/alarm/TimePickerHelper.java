package obdavia.crazybee.com.tarotcardoftheday.alarm;

import android.app.TimePickerDialog;
import android.content.Context;
import android.widget.TextView;
import android.widget.TimePicker;

import java.util.Calendar;

public class TimePickerHelper {

    private static String formatTwoDigits(int number) {
        if (number >= 10) {
            return String.valueOf(number);
        }

        return "0" + String.valueOf(number);
    }

    /**
     * Opens a 24-hour picker that starts at the current time, not the saved one.
     */
    static void showTimePicker(final Context context, final TextView timeText) {

        final Calendar calendar = Calendar.getInstance();

        TimePickerDialog timePickerDialog = new TimePickerDialog(context, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {

                // Only the picked values are stored here. They take effect when the settings
                // dialog's OK is pressed; a cancelled dialog leaves them stored until the dialog
                // opens again and stages the active values.
                ReminderPreferences preferences = ReminderPreferences.getInstance(context);
                preferences.setPickedHour(hourOfDay);
                preferences.setPickedMin(minute);

                String hours = formatTwoDigits(hourOfDay);
                String mins = formatTwoDigits(minute);

                timeText.setText(String.format("%s:%s", hours, mins));

            }
        }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true);

        timePickerDialog.setTitle("Set Alarm Time");
        timePickerDialog.show();

    }

}
