/*
 * Lets the user pick a small, medium or large text size, and localizes the title, options and
 * buttons by language code. onCreate wires all five click listeners, reads the stored FONT_SIZE
 * into savedSize, checks the matching radio and then sets the labels. savedSize is the value that
 * cancelling writes back, so it must be read before the user can interact.
 */
package obdavia.crazybee.com.tarotcardoftheday.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

import obdavia.crazybee.com.tarotcardoftheday.PrefsHelper;
import obdavia.crazybee.com.tarotcardoftheday.R;
import obdavia.crazybee.com.tarotcardoftheday.TarotCardLocalizer;

/**
 * Each radio click writes FONT_SIZE at once: 0 is small, 1 is medium, 2 is large. Save only closes
 * the dialog, and Cancel, the back key and a touch outside write back the value that was stored
 * when the dialog opened.
 */
public class FontSizeDialog extends Dialog implements View.OnClickListener {

    /**
     * Used for every preference read and write and for the language lookup.
     */
    Context context;

    private Button cancelButton,okButton;
    private RadioButton smallRadio,mediumRadio,largeRadio;
    private TextView titleText;
    /**
     * Taken once in onCreate, before any radio click changes FONT_SIZE.
     */
    private int savedSize;

    public FontSizeDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.font_size_layout);

        //Buttons
        okButton = findViewById(R.id.fontcustomDialogOk);
        cancelButton = findViewById(R.id.fontcustomDialogCancel);
        titleText = findViewById(R.id.textViewFont);
        smallRadio = findViewById(R.id.radio_small);
        mediumRadio = findViewById(R.id.radio_medium);
        largeRadio = findViewById(R.id.radio_large);
        //text size
        smallRadio.setTextSize(14);
        mediumRadio.setTextSize(16.5f);
        largeRadio.setTextSize(19);
        cancelButton.setOnClickListener(this);
        okButton.setOnClickListener(this);
        smallRadio.setOnClickListener(this);
        mediumRadio.setOnClickListener(this);
        largeRadio.setOnClickListener(this);
        // This listener fires for the back key and touches outside the dialog, but not for
        // dismiss(). For that reason the Cancel button restores the value itself. The listener
        // reads savedSize only when it runs, which is after the assignment below.
        setOnCancelListener(dialog -> PrefsHelper.saveInt(context, "FONT_SIZE", savedSize));

        //get saved font size
        savedSize = PrefsHelper.getIntPref(context, "FONT_SIZE");
        updateRadioChecks();
        applyLocalizedLabels();
    }

    /**
     * Reads FONT_SIZE from preferences rather than savedSize. Any value other than 0, 1 or 2
     * leaves the radios as the layout set them.
     */
    private void updateRadioChecks() {
        switch (PrefsHelper.getIntPref(context, "FONT_SIZE")) {
            case 0:
                smallRadio.setChecked(true);
                mediumRadio.setChecked(false);
                largeRadio.setChecked(false);
                break;
            case 1:
                smallRadio.setChecked(false);
                mediumRadio.setChecked(true);
                largeRadio.setChecked(false);
                break;
            case 2:
                smallRadio.setChecked(false);
                mediumRadio.setChecked(false);
                largeRadio.setChecked(true);
                break;
        }
    }

    /**
     * Seven language codes have their own text, and any other code falls through to the Portuguese
     * labels.
     */
    private void applyLocalizedLabels() {
        String lang = TarotCardLocalizer.getLanguage(context);
        switch (lang) {
            case "en":
                titleText.setText("Text Size");
                smallRadio.setText("Small");
                mediumRadio.setText("Medium");
                largeRadio.setText("Large");
                okButton.setText("Save");
                cancelButton.setText("Cancel");
                break;
            case "it":
                titleText.setText("Dimensione del testo");
                smallRadio.setText("Piccolo");
                mediumRadio.setText("Medio");
                largeRadio.setText("Grande");
                okButton.setText("Salva");
                cancelButton.setText("Annulla");
                break;
            case "es":
                titleText.setText("Tamano del texto");
                smallRadio.setText("Pequeño");
                mediumRadio.setText("Medio");
                largeRadio.setText("Grande");
                okButton.setText("Guardar");
                cancelButton.setText("Cancelar");
                break;
            case "pl":
                titleText.setText("Rozmiar Czcionki");
                smallRadio.setText("Mała");
                mediumRadio.setText("Średnia");
                largeRadio.setText("Duża");
                okButton.setText("Zapisać");
                cancelButton.setText("Anuluj");
                break;
            case "de":
                titleText.setText("Textgröße");
                smallRadio.setText("Klein");
                mediumRadio.setText("Mittel");
                largeRadio.setText("Groß");
                okButton.setText("Sparen");
                cancelButton.setText("Abbrechen");
                break;
            case "ru":
                titleText.setText("Размер Шрифта");
                smallRadio.setText("Мелкий");
                mediumRadio.setText("Средний");
                largeRadio.setText("Крупный");
                okButton.setText("Сохранить");
                cancelButton.setText("Отменить");
                break;
            case "ja":
                titleText.setText("文字サイ ズ:");
                smallRadio.setText("スモール");
                mediumRadio.setText("ミディアム");
                largeRadio.setText("ラージ。");
                okButton.setText("提出");
                cancelButton.setText("キャンセル");
                break;
            default:
                titleText.setText("Tamanho do texto");
                smallRadio.setText("Pequeno");
                mediumRadio.setText("Médio");
                largeRadio.setText("Grande");
                okButton.setText("Salvar");
                cancelButton.setText("Cancelar");
                break;
        }
    }

    @Override
    public void onClick(View view) {
        // Save needs no write because the last radio click already stored the size.
        if(view == okButton) dismiss();
        else if(view == cancelButton) {
            // dismiss() does not trigger the cancel listener, so the restore is written here
            // explicitly.
            PrefsHelper.saveInt(context, "FONT_SIZE", savedSize);
            dismiss();
        } else if(view == smallRadio) {
            PrefsHelper.saveInt(context, "FONT_SIZE", 0);
        } else if(view == mediumRadio) {
            PrefsHelper.saveInt(context, "FONT_SIZE", 1);
        } else if(view == largeRadio) {
            PrefsHelper.saveInt(context, "FONT_SIZE", 2);
        }
    }
}
