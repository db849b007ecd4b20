/*
 * A dialog for turning the daily reminder on or off and choosing its time. It works with two sets
 * of values in ReminderPreferences: picked ones, edited while the dialog is open by the switch and
 * by TimePickerHelper, and active ones, which drive scheduling. onCreate copies the active values
 * into the picked set. OK copies the picked values into the active set and then reschedules or
 * cancels through AlarmScheduler. Cancel only dismisses. Labels are chosen by the current language
 * code.
 */
package obdavia.crazybee.com.tarotcardoftheday.alarm;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Switch;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import obdavia.crazybee.com.tarotcardoftheday.R;
import obdavia.crazybee.com.tarotcardoftheday.TarotCardLocalizer;

public class NotificationSettingsDialog extends Dialog
        implements View.OnClickListener {

    private TextView timeText, notificationText;
    private Switch notificationSwitch;
    private Button okButton, cancelButton;
    /**
     * Field initializers run after super(activity) returns, so getContext() already gives the
     * activity here; the instance is the shared singleton.
     */
    private ReminderPreferences preferences = ReminderPreferences.getInstance(getContext());
    /**
     * Kept for ContextCompat.getColor when restoring the time text's enabled color.
     */
    private Context context;

    public NotificationSettingsDialog(Activity activity) {
        super(activity);
        this.context = activity;
    }

    /**
     * Pads to two digits, e.g. 7 gives "07" and 12 gives "12".
     */
    private static String formatTwoDigits(int number) {
        if (number >= 10) {
            return String.valueOf(number);
        }

        return "0" + String.valueOf(number);
    }

    /**
     * Writes to the views, so it must run after the findViewById calls in onCreate. A language not
     * listed gets the Spanish labels from the default case.
     */
    private void setTexts() {

        String currentLanguage = TarotCardLocalizer.getLanguage(getContext());

        String okButtonText, cancelButtonText, notificationTextText;
        switch (currentLanguage) {
            case "pl":
                okButtonText = "Zapisać";
                cancelButtonText = "Anuluj";
                notificationTextText = "Codzienne powiadomienia";
                break;
            case "pt":
                okButtonText = "Salvar";
                cancelButtonText = "Cancelar";
                notificationTextText = "Notificações";
                break;
            case "de":
                okButtonText = "Sparen";
                cancelButtonText = "Abbrechen";
                notificationTextText = "Benachrichtigungen";
                break;
            case "ru":
                okButtonText = "Сохранить";
                cancelButtonText = "Отменить";
                notificationTextText = "Ежедневное уведомление";
                break;
            case "ja":
                okButtonText = "提出";
                cancelButtonText = "キャンセル";
                notificationTextText = "お知らせ";
                break;
            case "en":
                okButtonText = "Submit";
                cancelButtonText = "Cancel";
                notificationTextText = "Daily Notifications";
                break;
            default:
                okButtonText = "Guardar";
                cancelButtonText = "Cancelar";
                notificationTextText = "Notificaciones";
        }

        okButton.setText(okButtonText);
        cancelButton.setText(cancelButtonText);
        notificationText.setText(notificationTextText);


    }

    @Override
    public void onClick(View v) {

        // Views are compared by identity with those found in onCreate.
        if (v == timeText) {

            TimePickerHelper.showTimePicker(getContext(), timeText);

        } else if (v == notificationSwitch) {
            // By the time the click listener runs, isChecked already shows the new state. Only the
            // picked flag is stored, and a greyed, unclickable time text keeps the time from being
            // changed while the reminder is off.
            if (notificationSwitch.isChecked()) {
                preferences.setPickedReminderEnabled(true);
                timeText.setClickable(true);
                timeText.setTextColor(ContextCompat.getColor(context, R.color.colorDialogTime));
            } else {
                preferences.setPickedReminderEnabled(false);
                timeText.setClickable(false);
                timeText.setTextColor(Color.GRAY);
            }
        } else if (v == okButton) {
            // The picked values become the active ones here. Scheduling follows the switch's
            // current state. The hour and minute are the ones picked in this showing, or the
            // active ones that onCreate staged if none was picked.
            preferences.setActualReminderEnabled(preferences.isPickedReminderEnabled());
            if (notificationSwitch.isChecked()) {

                // These are written as active so that later scheduling after a boot or from
                // scheduleIfEnabled uses them.
                preferences.setActualMin(preferences.getPickedMin());
                preferences.setActualHour(preferences.getPickedHour());

                AlarmScheduler.scheduleReminder(getContext(), AlarmReceiver.class,
                        preferences.getPickedHour(),
                        preferences.getPickedMin());
            } else {
                // Also disables the receiver, so the boot re-arm stops as well.
                AlarmScheduler.cancelReminder(getContext());
            }
            this.dismiss();
        } else if (v == cancelButton) {
            this.dismiss();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before findViewById can find its views.
        setContentView(R.layout.set_notification_dialog);

        timeText = findViewById(R.id.timePickerTextView);
        okButton = findViewById(R.id.customDialogOk);
        cancelButton = findViewById(R.id.customDialogCancel);
        notificationSwitch = findViewById(R.id.notificationSwitch);
        notificationText = findViewById(R.id.textViewNot);
        setTexts();
        // E.g. active values 8 and 30 show as "08 : 30".
        String hours = formatTwoDigits(preferences.getActualHour());
        String mins = formatTwoDigits(preferences.getActualMin());

        timeText.setText(String.format("%s : %s", hours, mins));
        // Stages the active values, so values picked in an earlier, cancelled showing are not
        // saved by this one's OK.
        preferences.setPickedHour(preferences.getActualHour());
        preferences.setPickedMin(preferences.getActualMin());
        preferences.setPickedReminderEnabled(preferences.isActualReminderEnabled());

        timeText.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        okButton.setOnClickListener(this);
        notificationSwitch.setOnClickListener(this);

        // setChecked does not fire the OnClickListener, so setting the initial state here writes
        // nothing to preferences.
        if (preferences.isActualReminderEnabled()) {
            notificationSwitch.setChecked(true);
            timeText.setClickable(true);
            timeText.setTextColor(ContextCompat.getColor(context, R.color.colorDialogTime));
        } else {
            notificationSwitch.setChecked(false);
            timeText.setClickable(false);
            timeText.setTextColor(Color.GRAY);
        }


    }

}
