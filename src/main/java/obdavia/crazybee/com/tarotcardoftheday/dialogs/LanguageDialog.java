/*
 * Lets the user pick one of eight app languages in a dialog whose own title, buttons and hint
 * switch to the chosen language as soon as a radio button is clicked. onCreate looks up the views,
 * reads the stored "LANGUAGE" code and uses it to set both the radio check states and a group of
 * per-language flags. Radio clicks only change those flags and the dialog labels. Submit reads the
 * flags, calls the matching TarotCardLocalizer setter, then refreshes MainActivity or
 * SettingsActivity depending on where the dialog was opened.
 */
package obdavia.crazybee.com.tarotcardoftheday.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

import obdavia.crazybee.com.tarotcardoftheday.MainActivity;
import obdavia.crazybee.com.tarotcardoftheday.R;
import obdavia.crazybee.com.tarotcardoftheday.SettingsActivity;
import obdavia.crazybee.com.tarotcardoftheday.TarotCardLocalizer;
import obdavia.crazybee.com.tarotcardoftheday.PrefsHelper;

public class LanguageDialog extends Dialog implements
        View.OnClickListener {

    /**
     * Used for the localizer and preference calls, and cast to MainActivity or SettingsActivity on
     * Submit, so it must be the activity that opened the dialog.
     */
    Context context;
    private Button submitButton;
    private Button cancelButton;
    private TextView titleText;
    private TextView hintText;
    private RadioButton englishRadio;
    private RadioButton russianRadio;
    private RadioButton spanishRadio;
    private RadioButton portugueseRadio;
    private RadioButton italianRadio;
    /**
     * At most one of these flags is true at a time, because every language setter clears all the
     * others; all false means English, which Submit handles in its final else branch.
     */
    private boolean russianSelected;
    private boolean spanishSelected;
    private boolean portugueseSelected;
    private boolean italianSelected;
    private boolean germanSelected;
    private boolean japaneseSelected;
    private boolean polishSelected;
    private RadioButton germanRadio;
    private RadioButton japaneseRadio;
    private RadioButton polishRadio;
    /**
     * When true, Submit casts the context to MainActivity and the hint and language icon stay
     * visible; when false, it casts to SettingsActivity and both are hidden in onCreate.
     */
    boolean fromMain;


    /**
     * Only stores the arguments; views are not looked up until onCreate, so no setter may run
     * before the dialog is first shown.
     */
    public LanguageDialog(Context context, boolean fromMain) {
        super(context);
        this.context = context;
        this.fromMain = fromMain;
    }

    /**
     * Clears every flag instead of setting one, so Submit falls through to setLanguageEnglish. It
     * writes to the title, buttons and hint, which are null until onCreate has found them.
     */
    private void setEnglish() {
        russianSelected = false;
        spanishSelected = false;
        portugueseSelected = false;
        italianSelected = false;
        germanSelected = false;
        japaneseSelected = false;
        polishSelected = false;
        titleText.setText("Choose Language");
        submitButton.setText("Submit");
        cancelButton.setText("Cancel");
        hintText.setText("You can always switch language by clicking on the language icon.");
    }

    /**
     * Like each of the other language setters, this raises its own flag and clears the rest,
     * keeping the one-flag rule that the Submit chain relies on. It then relabels the dialog in
     * that language.
     */
    private void setGerman() {
        russianSelected = false;
        portugueseSelected = false;
        spanishSelected = false;
        italianSelected = false;
        japaneseSelected = false;
        polishSelected = false;
        germanSelected = true;
        titleText.setText("Sprache wählen");
        submitButton.setText("Sparen");
        cancelButton.setText("Abbrechen");
        hintText.setText("In den Einstellungen können Sie jederzeit die Sprache wechseln.");
    }

    private void setItalian() {
        russianSelected = false;
        portugueseSelected = false;
        spanishSelected = false;
        italianSelected = true;
        germanSelected = false;
        polishSelected = false;
        japaneseSelected = false;
        titleText.setText("Scegli la lingua");
        submitButton.setText("Salva");
        cancelButton.setText("Anulla");
        hintText.setText("Puoi sempre cambiare lingua premendo clic sull'icona della lingua.");
    }

    private void setJapanese() {
        russianSelected = false;
        portugueseSelected = false;
        spanishSelected = false;
        italianSelected = false;
        japaneseSelected = true;
        polishSelected = false;
        germanSelected = false;
        titleText.setText("言語を選択");
        submitButton.setText("提出");
        cancelButton.setText("キャンセル");
        hintText.setText("言語アイコンをクリックすると、いつでも言語を切り替えることができます");
    }

    private void setPolish() {
        russianSelected = false;
        portugueseSelected = false;
        spanishSelected = false;
        italianSelected = false;
        japaneseSelected = false;
        germanSelected = false;
        polishSelected = true;
        titleText.setText("Wybierz język");
        submitButton.setText("Zapisz");
        cancelButton.setText("Anuluj");
        hintText.setText("Zawsze możesz zmienić język, klikając ikonę języków.");
    }

    private void setPortuguese() {
        russianSelected = false;
        portugueseSelected = true;
        spanishSelected = false;
        italianSelected = false;
        germanSelected = false;
        japaneseSelected = false;
        polishSelected = false;
        titleText.setText("Escolha um idioma");
        submitButton.setText("Salvar");
        cancelButton.setText("Cancelar");
        hintText.setText("Você sempre pode alterar o idioma clicando no ícone do idioma.");
    }

    private void setRussian() {
        russianSelected = true;
        spanishSelected = false;
        portugueseSelected = false;
        italianSelected = false;
        germanSelected = false;
        japaneseSelected = false;
        polishSelected = false;
        titleText.setText("Выберите Язык");
        submitButton.setText("Сохранить");
        cancelButton.setText("Отменить");
        hintText.setText("Вы всегда можете изменить язык приложение нажимая на значок в правом верхнем углу.");
    }

    private void setSpanish() {
        russianSelected = false;
        spanishSelected = true;
        portugueseSelected = false;
        italianSelected = false;
        germanSelected = false;
        japaneseSelected = false;
        polishSelected = false;
        titleText.setText("Elige un idioma");
        submitButton.setText("Guardar");
        cancelButton.setText("Cancelar");
        hintText.setText("Siempre puede cambiar el idioma haciendo clic en el icono de idioma.");
    }

    /**
     * One listener serves both buttons and all eight radio buttons, and tells them apart by
     * comparing the clicked view's identity with the stored fields.
     */
    @Override
    public void onClick(View v) {
        // The flags are tested in a fixed order, but since only one can be true the order does not
        // change the result. Example: the stored code is "pt" and the user clicks the Russian
        // radio; setRussian makes russianSelected true and portugueseSelected false, so
        // setLanguageRussian is called.
        if (v == submitButton) {
            if (russianSelected)
                TarotCardLocalizer.setLanguageRussian(context);
            else if (spanishSelected)
                TarotCardLocalizer.setLanguageSpanish(context);
            else if (portugueseSelected)
                TarotCardLocalizer.setLanguagePortuguese(context);
            else if (italianSelected)
                TarotCardLocalizer.setLanguageItalian(context);
            else if (germanSelected)
                TarotCardLocalizer.setLanguageGerman(context);
            else if (japaneseSelected)
                TarotCardLocalizer.setLanguageJapanese(context);
            else if (polishSelected)
                TarotCardLocalizer.setLanguagePolish(context);
            else {
                TarotCardLocalizer.setLanguageEnglish(context);
            }
            // The main-screen path calls initAds and updateMenuLabels without applyLanguage. The
            // settings path calls applyLanguage first and then applyLocalizedText. A context of
            // the wrong activity type throws ClassCastException at the cast.
            if (fromMain){
                ((MainActivity) context).initAds();
                ((MainActivity) context).updateMenuLabels();
            }else {
                TarotCardLocalizer.applyLanguage(context);
                ((SettingsActivity)context).applyLocalizedText();
            }
            // Runs only after the activity has been updated, so the dialog is dismissed after the
            // new language has been applied.
            dismiss();
        } else if (v == cancelButton) {
            // No localizer call is made, so the stored language stays as it was; flags and labels
            // changed by radio clicks are simply dropped.
            dismiss();
            return;
        } else if (v == englishRadio) {
            setEnglish();
            return;
        } else if (v == spanishRadio) {
            setSpanish();
            return;
        } else if (v == russianRadio) {
            setRussian();
            return;
        } else if (v == portugueseRadio) {
            setPortuguese();
            return;
        } else if (v == italianRadio) {
            setItalian();
            return;
        } else if (v == germanRadio) {
            setGerman();
            return;
        } else if (v == polishRadio) {
            setPolish();
            return;
        } else if (v == japaneseRadio) {
            setJapanese();
            return;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The lookups of the buttons and texts must come before any language setter runs, since
        // the setters write to these views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.language_layout);
        submitButton = findViewById(R.id.languagecustomDialogOk);
        cancelButton = findViewById(R.id.languagecustomDialogCancel);
        titleText = findViewById(R.id.textViewLanguage);
        hintText = findViewById(R.id.textChange);
        // From settings, the hint about the language icon does not apply, so both the hint text
        // and the icon are removed with GONE instead of being left as blank space.
        if (!fromMain) {
            hintText.setVisibility(View.GONE);
            findViewById(R.id.iconLanguage).setVisibility(View.GONE);
        }
        englishRadio = findViewById(R.id.radio_english);
        russianRadio = findViewById(R.id.radio_russian);
        portugueseRadio = findViewById(R.id.radio_port);
        spanishRadio = findViewById(R.id.radio_spanish);
        italianRadio = findViewById(R.id.radio_it);
        germanRadio = findViewById(R.id.radio_gr);
        japaneseRadio = findViewById(R.id.radio_jp);
        polishRadio = findViewById(R.id.radio_pl);
        // The stored code sets up both the flags, through the setter, and the radio check states.
        // Submitting with no click therefore applies the stored language again. Example: for "de",
        // setGerman sets germanSelected and only germanRadio is checked.
        String language = PrefsHelper.getStringPref(context, "LANGUAGE");
        // A switch on a String throws NullPointerException when the value is null, so this relies
        // on the preference helper returning a non-null string.
        switch (language){
            case "ru":
                setRussian();
                englishRadio.setChecked(false);
                spanishRadio.setChecked(false);
                russianRadio.setChecked(true);
                portugueseRadio.setChecked(false);
                italianRadio.setChecked(false);
                germanRadio.setChecked(false);
                japaneseRadio.setChecked(false);
                polishRadio.setChecked(false);
                break;
            case "es":
                setSpanish();
                englishRadio.setChecked(false);
                russianRadio.setChecked(false);
                spanishRadio.setChecked(true);
                portugueseRadio.setChecked(false);
                italianRadio.setChecked(false);
                germanRadio.setChecked(false);
                japaneseRadio.setChecked(false);
                polishRadio.setChecked(false);
                break;
            case "pt":
                polishRadio.setChecked(false);
                englishRadio.setChecked(false);
                spanishRadio.setChecked(false);
                russianRadio.setChecked(false);
                portugueseRadio.setChecked(true);
                italianRadio.setChecked(false);
                germanRadio.setChecked(false);
                japaneseRadio.setChecked(false);
                setPortuguese();
                break;
            case "it":
                polishRadio.setChecked(false);
                setItalian();
                englishRadio.setChecked(false);
                spanishRadio.setChecked(false);
                russianRadio.setChecked(false);
                portugueseRadio.setChecked(false);
                germanRadio.setChecked(false);
                japaneseRadio.setChecked(false);
                italianRadio.setChecked(true);
                break;
            case "de":
                polishRadio.setChecked(false);
                setGerman();
                englishRadio.setChecked(false);
                spanishRadio.setChecked(false);
                russianRadio.setChecked(false);
                portugueseRadio.setChecked(false);
                japaneseRadio.setChecked(false);
                italianRadio.setChecked(false);
                germanRadio.setChecked(true);
                break;
            case "ja":
                polishRadio.setChecked(false);
                setJapanese();
                englishRadio.setChecked(false);
                russianRadio.setChecked(false);
                spanishRadio.setChecked(false);
                portugueseRadio.setChecked(false);
                italianRadio.setChecked(false);
                germanRadio.setChecked(false);
                japaneseRadio.setChecked(true);
                break;
            case "pl":
                polishRadio.setChecked(true);
                setPolish();
                englishRadio.setChecked(false);
                spanishRadio.setChecked(false);
                russianRadio.setChecked(false);
                portugueseRadio.setChecked(false);
                germanRadio.setChecked(false);
                italianRadio.setChecked(false);
                japaneseRadio.setChecked(false);
                break;
            // Covers "en" and any code not listed above. Every unknown value shows English and
            // checks only the English radio.
            default:
                setEnglish();
                englishRadio.setChecked(true);
                russianRadio.setChecked(false);
                spanishRadio.setChecked(false);
                portugueseRadio.setChecked(false);
                germanRadio.setChecked(false);
                polishRadio.setChecked(false);
                italianRadio.setChecked(false);
                japaneseRadio.setChecked(false);
        }
        // Listeners are attached last, after the views and the initial selection are in place, so
        // no click can reach a setter while those views are still null.
        cancelButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        englishRadio.setOnClickListener(this);
        russianRadio.setOnClickListener(this);
        portugueseRadio.setOnClickListener(this);
        spanishRadio.setOnClickListener(this);
        italianRadio.setOnClickListener(this);
        germanRadio.setOnClickListener(this);
        japaneseRadio.setOnClickListener(this);
        polishRadio.setOnClickListener(this);
    }
}
