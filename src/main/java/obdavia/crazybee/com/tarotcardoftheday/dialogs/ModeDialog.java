/*
 * Manages the read-mode choice on the settings screen, with a sample text block that previews the
 * chosen style. onCreate finds the views, loads both preview backgrounds once and registers the
 * listeners. onStart runs on every show: it snapshots the stored mode, syncs the radios and
 * preview to it, and localizes the labels. onClick then writes or restores the "MODE" preference,
 * and Submit hands over to SettingsActivity.
 */
package obdavia.crazybee.com.tarotcardoftheday.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import obdavia.crazybee.com.tarotcardoftheday.R;
import obdavia.crazybee.com.tarotcardoftheday.SettingsActivity;
import obdavia.crazybee.com.tarotcardoftheday.TarotCardLocalizer;
import obdavia.crazybee.com.tarotcardoftheday.PrefsHelper;

/**
 * Dialog for the read mode stored under "MODE": 1 is the default style and 0 the easy-read style.
 * Radio clicks write the preference at once so the preview follows. Cancel, the back key and a
 * touch outside write back the value read in onStart. The context must be a SettingsActivity,
 * because Submit casts it.
 */
public class ModeDialog extends Dialog implements
        View.OnClickListener {

    Context context;
    private Button submitButton;
    private Button cancelButton;
    private TextView titleText;
    private RadioButton defaultRadio;
    private RadioButton easyRadio;
    FrameLayout exampleLayout;
    TextView exampleText;
    /**
     * Taken again in every onStart, so Cancel restores the mode as it was when the dialog was most
     * recently shown, not when it was created.
     */
    private int savedMode;
    /**
     * Loaded once in onCreate and reused on every radio click, so switching the preview does not
     * read resources again.
     */
    Drawable readBackground;
    Drawable easyBackground;


    public ModeDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public void onClick(View v) {

        // The preference already holds the user's choice, written by the radio click, so Submit
        // only asks the activity to apply it and closes.
        if (v == submitButton) {
            ((SettingsActivity) context).applyColorMode();
            dismiss();
            return;
        } else if (v == cancelButton) {
            // Undoes any radio click. Example: the dialog opens with 1, the user taps Easy Read,
            // so 0 is written, then taps Cancel, so 1 is written back.
            PrefsHelper.saveInt(context, "MODE", savedMode);
            dismiss();
            return;
        } else if (v == defaultRadio) {
            // Written at once, not on Submit; this is why Cancel and the cancel listener must
            // restore savedMode.
            PrefsHelper.saveInt(context, "MODE", 1);
            applyPreviewStyle(1);
            return;
        } else if (v == easyRadio) {
            PrefsHelper.saveInt(context, "MODE", 0);
            applyPreviewStyle(0);
            return;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mode_layout_dialog);
        submitButton = findViewById(R.id.modecustomDialogOk);
        cancelButton = findViewById(R.id.modecustomDialogCancel);
        titleText = findViewById(R.id.textViewMode);
        defaultRadio = findViewById(R.id.radio_default);
        easyRadio = findViewById(R.id.radio_easy);
        exampleLayout = findViewById(R.id.example_layout);
        exampleText = findViewById(R.id.example_Text);
        Resources res = context.getResources();
        readBackground = ResourcesCompat.getDrawable(res, R.drawable.gnt_round_bg, null);
        easyBackground = ResourcesCompat.getDrawable(res, R.drawable.round_bg_easy, null);
        cancelButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        defaultRadio.setOnClickListener(this);
        easyRadio.setOnClickListener(this);
        // dismiss() does not fire an OnCancelListener, so this listener covers only the back key
        // and outside touches, and the Cancel button has to write savedMode itself.
        setOnCancelListener(dialog -> PrefsHelper.saveInt(context, "MODE", savedMode));
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onCreate runs once per dialog instance, but onStart runs on each show, so the snapshot,
        // radio state and language labels are refreshed every time the dialog reopens.
        savedMode = PrefsHelper.getIntPrefDefault(context, "MODE");
        restoreRadioSelection();
        applyLocalizedTexts();

    }

    /**
     * Only 1 selects the regular background and content_color text; any other value, not just 0,
     * gets the easy background with black text.
     */
    private void applyPreviewStyle(int mode) {

        if (mode == 1) {
            exampleLayout.setBackground(readBackground);
            exampleText.setTextColor(ContextCompat.getColor(context, R.color.content_color));
        } else {
            exampleLayout.setBackground(easyBackground);
            exampleText.setTextColor(ContextCompat.getColor(context, R.color.black));
        }
    }


    private void restoreRadioSelection() {
        // Handles only 0 and 1; any other stored value leaves the radios and preview as they were.
        if (savedMode == 0) {
            defaultRadio.setChecked(false);
            easyRadio.setChecked(true);
            applyPreviewStyle(0);
        } else if (savedMode == 1) {
            defaultRadio.setChecked(true);
            easyRadio.setChecked(false);
            applyPreviewStyle(1);
        }
    }


    /**
     * Reads the current language on each show, so a language changed in the other dialog appears
     * here the next time this one opens. Every branch, including default, assigns all five locals,
     * which the labels set below need.
     */
    private void applyLocalizedTexts() {
        String lang = TarotCardLocalizer.getLanguage(context);
        String defaultText, easyText, title, submitText, cancelText;

        switch (lang) {
            case "de":
                title = "Lesemodus";
                defaultText = "Regulär";
                easyText = "Einfach zu lesen";
                submitText = "Sparen";
                cancelText = "Abbrechen";
                this.exampleText.setText("Heute wird Autorität und Macht von Ihnen gefordert. Sie müssen im Beruflichen, wie im Privaten eine klare...");
                break;
            case "en":
                title = "Read Mode";
                defaultText = "Default";
                easyText = "Easy Read";
                submitText = "Save";
                cancelText = "Cancel";
                this.exampleText.setText("The Ace of Wands in regards to work or education is a positive sign, especially regarding a potential...");
                break;
            case "ru":
                title = "Режим чтения";
                defaultText = "По умолчанию";
                easyText = "Легко читать";
                submitText = "Сохранить";
                cancelText = "Отменить";
                this.exampleText.setText("Традиционное значение Четвертого Аркана: стабильность, надежность, покровительство, помощь, содействие росту и реализация планов...");
                break;
            case "es":
                title = "Modo de lectura";
                defaultText = "Regular";
                easyText = "Lectura fácil";
                submitText = "Guardar";
                cancelText = "Cancelar";
                this.exampleText.setText("El As de Copas simboliza el inicio de una relación positiva en la vida. Su palo significa el desarrollo de las emociones más profundas y en consecuencia, positivas...");
                break;
            case "it":
                title = "Modalità di lettura";
                defaultText = "Regolare";
                easyText = "Facile lettura";
                submitText = "Salva";
                cancelText = "Annulla";
                this.exampleText.setText("L'Asso di Coppe è direttamente associato con l'affetto, l'abbondanza, la casa e la famiglia...");
                break;
            case "pl":
                title = "Tryb czytania";
                defaultText = "Domyślna";
                easyText = "Łatwy do odczytania";
                submitText = "Zapisz";
                cancelText = "Anuluj";
                this.exampleText.setText("Pozytywna karta zwiastująca zwycięstwo, dobre nowiny, pokonanie przeszkód...");
                break;
            case "ja":
                title = "読み取りモード";
                defaultText = "デフォルト";
                easyText = "読みやすい";
                submitText = "提出";
                cancelText = "キャンセル";
                this.exampleText.setText("ワンドのエースの正位置は、新たな始まりを象徴しており、情熱と生命力が満ちていることを表します。");
                break;
            default:
                // Portuguese and any other language
                title = "Modo de leitura";
                defaultText  = "Regular";
                easyText = "Leitura fácil";
                submitText = "Salvar";
                cancelText = "Cancelar";
                this.exampleText.setText("Influência sobre o nível mental, está é uma forma maternal que tudo abrange, simbolizada pela água que, nas cartas derrama-se dinamicamente a partir...");
        }
        titleText.setText(title);
        defaultRadio.setText(defaultText);
        easyRadio.setText(easyText);
        submitButton.setText(submitText);
        cancelButton.setText(cancelText);
    }


}
