/*
 * Settings screen whose rows either open dialogs (language, notifications, text size, read mode)
 * or launch other apps by application id through AppLauncher. onCreate binds the views with
 * ButterKnife and sets up the toolbar. It then calls applyLocalizedText, which sets captions per
 * language code and shows rows, and applyColorMode, which colors texts, dividers and icons and
 * picks one of two rounded backgrounds from the saved MODE value. When the language dialog closes,
 * onLanguageDialogDismissed calls applyLocalizedText again so the captions follow the new choice
 * without recreating the activity.
 */
package obdavia.crazybee.com.tarotcardoftheday;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import obdavia.crazybee.com.tarotcardoftheday.alarm.NotificationSettingsDialog;
import obdavia.crazybee.com.tarotcardoftheday.dialogs.FontSizeDialog;
import obdavia.crazybee.com.tarotcardoftheday.dialogs.LanguageDialog;
import obdavia.crazybee.com.tarotcardoftheday.dialogs.ModeDialog;

public class SettingsActivity extends AppCompatActivity {
    /**
     * Fields are package-private because SettingsActivity_ViewBinding, a separate class in this
     * package, writes them. They stay null until ButterKnife.bind runs in onCreate.
     */
    @BindView(R.id.toolbar_settings)
    Toolbar toolbar;
    @BindView(R.id.apps_layout)
    LinearLayout apps_layout;
    @BindView(R.id.other_apps_setting)
    TextView other_apps_setting;

    @BindView(R.id.line_settings)
    View line_settings;

    @BindView(R.id.notification_setting)
    TextView notification_setting;

    @BindView(R.id.read_setting)
    TextView read_setting;

    /**
     * The field name differs from its id: this view is R.id.tarot_card_setting.
     */
    @BindView(R.id.tarot_card_setting)
    TextView tarot_setting;

    @BindView(R.id.fontsize_setting)
    TextView fontsize_setting;

    @BindView(R.id.settings_layout)
    LinearLayout settings_layout;


    @BindView(R.id.language_text)
    TextView language_text;

    @BindView(R.id.numerology_setting)
    TextView numerology_setting;

    @BindView(R.id.numerology_layout)
    LinearLayout numerology_layout;

    @BindView(R.id.num_line)
    View num_line;

    @BindView(R.id.runes_setting)
    TextView runes_setting;

    @BindView(R.id.runes_layout_settings)
    LinearLayout runes_layout_settings;

    @BindView(R.id.dreams_setting)
    TextView dreams_setting;

    @BindView(R.id.dreams_layout_settings)
    LinearLayout dreams_layout_settings;

    @BindView(R.id.line_dreams_settings)
    View line_dreams_settings;

    @BindView(R.id.healing_line)
    View healing_line;

    @BindView(R.id.taro_line)
    View taro_line;

    @BindView(R.id.tarot_layout)
    LinearLayout tarot_layout;

    @BindView(R.id.line_language)
    View line_language;

    @BindView(R.id.line_notifications)
    View line_notifications;

    @BindView(R.id.line_text_size)
    View line_text_size;

    @BindView(R.id.line_mode)
    View line_mode;
    @BindView(R.id.toolbar_text_settings)
    TextView toolbar_text_settings;
    @BindView(R.id.healing_setting)
    TextView healing_setting;

    @BindView(R.id.icon_lang)
    ImageView icon_lang;
    @BindView(R.id.icon_mode)
    ImageView icon_mode;
    @BindView(R.id.icon_not)
    ImageView icon_not;
    @BindView(R.id.icon_text_size)
    ImageView icon_text_size;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Runs before setContentView and before the R.string lookups that applyLocalizedText
        // makes.
        TarotCardLocalizer.applyLanguage(this);
        setContentView(R.layout.activity_settings);
        // Fills every @BindView field, so any code touching those fields, including the toolbar
        // setup and the two apply calls below, must come after this line.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);//настраиваем тулбар
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // getNavigationIcon() only has a value once setDisplayHomeAsUpEnabled(true) has added the
        // up arrow, so this must follow it.
        toolbar.getNavigationIcon().setColorFilter(getResources()
                .getColor(R.color.content_color), PorterDuff.Mode.SRC_ATOP);
        // Text and visibility are set first, then colors. The color pass also covers rows the text
        // pass hides, so they already match if a later language shows them.
        applyLocalizedText();
        applyColorMode();
    }

    /**
     * установить локализованный текст на кнопки;
     */
    public void applyLocalizedText() {
        // These three captions come from string resources and follow the resource locale; every
        // caption below is a literal chosen by the language code.
        language_text.setText(R.string.language_menu);
        notification_setting.setText(R.string.notifications);
        healing_setting.setText(R.string.healing);
        // Branches only ever set VISIBLE, never GONE. A row shown for one language therefore stays
        // shown after another language is picked in the dialog, until the activity is recreated.
        // The Russian-only runes row is hidden here first; only "ru" makes it visible and gives
        // runes_setting text.
        runes_layout_settings.setVisibility(View.GONE);
        // Seven codes have cases: en, ru, es, de, ja, it and pl. The default label sits mid-switch
        // but is taken for anything else, so "pt" or an unknown code gets the Portuguese captions,
        // for example "Configurações".
        switch (TarotCardLocalizer.getLanguage(this)) {
            case "en":
                toolbar_text_settings.setText("Settings");
                tarot_setting.setText("Tarot Cards Magic");
                numerology_setting.setText("Numerology & Biorhythms");
                other_apps_setting.setText("Other Apps");
                dreams_setting.setText("Dream Dictionary");
                fontsize_setting.setText("Text Size");
                read_setting.setText("Read Mode");
                dreams_layout_settings.setVisibility(View.VISIBLE);
                numerology_setting.setVisibility(View.VISIBLE);
                num_line.setVisibility(View.VISIBLE);
                numerology_layout.setVisibility(View.VISIBLE);
                tarot_layout.setVisibility(View.VISIBLE);
                taro_line.setVisibility(View.VISIBLE);
                break;
            case "ru":
                toolbar_text_settings.setText("Настройки");
                read_setting.setText("Режим чтения");
                numerology_setting.setText("Нумерология и Биоритмы");
                tarot_setting.setText("Таро - Гадания");
                fontsize_setting.setText("Размер Шрифта");
                other_apps_setting.setText("Другие Приложения");
                runes_setting.setText("Руна Дня");
                dreams_setting.setText("Сонник");
                runes_layout_settings.setVisibility(View.VISIBLE);
                dreams_layout_settings.setVisibility(View.VISIBLE);
                numerology_layout.setVisibility(View.VISIBLE);
                numerology_setting.setVisibility(View.VISIBLE);
                num_line.setVisibility(View.VISIBLE);
                tarot_layout.setVisibility(View.VISIBLE);
                taro_line.setVisibility(View.VISIBLE);
                break;
            case "es":
                toolbar_text_settings.setText("Ajustes");
                fontsize_setting.setText("Tamano del texto");
                other_apps_setting.setText("Más aplicaciones");
                dreams_setting.setText("Diccionario de los Sueños");
                read_setting.setText("Modo de lectura");
                dreams_layout_settings.setVisibility(View.VISIBLE);
                numerology_setting.setVisibility(View.VISIBLE);
                numerology_setting.setText("Numerología y Biorritmo");
                tarot_setting.setText("Cartas Mágicas del Tarot");
                num_line.setVisibility(View.VISIBLE);
                numerology_layout.setVisibility(View.VISIBLE);
                tarot_layout.setVisibility(View.VISIBLE);
                taro_line.setVisibility(View.VISIBLE);
                break;
            default:
                toolbar_text_settings.setText("Configurações");
                tarot_setting.setText("Tarot Card Magic");
                fontsize_setting.setText("Tamanho do texto");
                other_apps_setting.setText("Mais aplicações");
                dreams_setting.setText("Dicionário de sonhos");
                read_setting.setText("Modo de leitura");
                dreams_layout_settings.setVisibility(View.VISIBLE);
                numerology_setting.setVisibility(View.VISIBLE);

                numerology_setting.setText("Numerologia e Biorritmo");
                taro_line.setVisibility(View.VISIBLE);
                num_line.setVisibility(View.VISIBLE);
                tarot_layout.setVisibility(View.VISIBLE);
                break;
            case "de":
                toolbar_text_settings.setText("Einstellungen");
                tarot_setting.setText("Tarotkartenmagie");
                numerology_setting.setText("Numerologie & Biorhythmus");
                other_apps_setting.setText("Mehr Apps");
                dreams_setting.setText("Traumlexikon");
                fontsize_setting.setText("Textgröße");
                read_setting.setText("Lesemodus");
                dreams_layout_settings.setVisibility(View.VISIBLE);
                numerology_setting.setVisibility(View.VISIBLE);
                num_line.setVisibility(View.VISIBLE);
                numerology_layout.setVisibility(View.VISIBLE);
                tarot_layout.setVisibility(View.VISIBLE);
                taro_line.setVisibility(View.VISIBLE);
                break;
            case "ja":
                toolbar_text_settings.setText("設定");
                tarot_setting.setText("Tarot Cards Magic");
                numerology_setting.setText("Numerology & Biorhythms");
                other_apps_setting.setText("他のアプリ");
                dreams_setting.setText("Dream Dictionary");
                fontsize_setting.setText("文字サイズ");
                read_setting.setText("読み取りモード");
                dreams_layout_settings.setVisibility(View.VISIBLE);
                numerology_setting.setVisibility(View.VISIBLE);
                num_line.setVisibility(View.VISIBLE);
                numerology_layout.setVisibility(View.VISIBLE);
                tarot_layout.setVisibility(View.VISIBLE);
                taro_line.setVisibility(View.VISIBLE);
                break;
            case "it":
                toolbar_text_settings.setText("Impostazioni");
                fontsize_setting.setText("Dimensione del testo");
                other_apps_setting.setText("Altre App");
                dreams_setting.setText("Dizionario dei sogni");
                read_setting.setText("Modalità di lettura");
                tarot_setting.setText("Magia delle carte dei Tarocchi");
                numerology_setting.setText("Numerologia e Bioritmo");
                dreams_layout_settings.setVisibility(View.VISIBLE);
                numerology_setting.setVisibility(View.VISIBLE);
                num_line.setVisibility(View.VISIBLE);
                numerology_layout.setVisibility(View.VISIBLE);
                numerology_layout.setVisibility(View.VISIBLE);
                tarot_layout.setVisibility(View.VISIBLE);
                taro_line.setVisibility(View.VISIBLE);
                break;
            case "pl":
                toolbar_text_settings.setText("Ustawienia");
                tarot_setting.setText("Magia kart tarota");
                numerology_setting.setText("Numerology & Biorhythms");
                other_apps_setting.setText("inne aplikacje");
                dreams_setting.setText("Słownik Snów");
                fontsize_setting.setText("Rozmiar Czcionki");
                read_setting.setText("Tryb czytania");
                dreams_layout_settings.setVisibility(View.VISIBLE);
                numerology_setting.setVisibility(View.VISIBLE);
                num_line.setVisibility(View.VISIBLE);
                numerology_layout.setVisibility(View.VISIBLE);
                tarot_layout.setVisibility(View.VISIBLE);
                taro_line.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * установить цвета текста, линий, иконок и фон блоков
     * в зависимости от сохранённого режима MODE:
     * 1 - один набор цветов, иначе - другой
     */
    public void applyColorMode() {
        Resources res = getResources();
        Drawable customShape = ResourcesCompat.getDrawable(res, R.drawable.gnt_round_bg, null);
        Drawable customShapeEasy = ResourcesCompat.getDrawable(res, R.drawable.round_bg_easy, null);
        // Hidden rows such as runes are colored too, so their color already matches the mode when
        // a language makes them visible.
        TextView[] textViews = new TextView[]{language_text,
                notification_setting, read_setting,
                numerology_setting,
                tarot_setting,
                fontsize_setting, runes_setting,
                runes_setting,dreams_setting, healing_setting
        };
        // Dividers take a solid background color, so switching modes only swaps that color.
        View[] lines = new View[]{
                line_settings, line_dreams_settings,
                num_line,
                taro_line, healing_line,
                line_language, line_notifications,
                line_text_size, line_mode};
        // MULTIPLY multiplies each icon pixel by the tint: white areas take the tint color, while
        // black and transparent areas stay as they are.
        ImageView[] images = new ImageView[]{
                icon_text_size,
                icon_lang,
                icon_mode,
                icon_not
        };
        // Only the value 1 selects content_color text, header_color dividers and icons, and the
        // gnt_round_bg shape. Any other value, for example 0 or 2, gives the black scheme with
        // round_bg_easy, and so does whatever getIntPrefDefault returns when nothing is saved.
        if (PrefsHelper.getIntPrefDefault(this, "MODE") == 1) {
            for (TextView textView : textViews) {
                textView.setTextColor(ContextCompat.getColor(this, R.color.content_color));
            }
            for (View view : lines) {
                view.setBackgroundColor(ContextCompat.getColor(this, R.color.header_color));
            }
            for (ImageView img : images) {
                img.setColorFilter(ContextCompat.getColor(this, R.color.header_color), PorterDuff.Mode.MULTIPLY);
            }
            settings_layout.setBackground(customShape);
            apps_layout.setBackground(customShape);
        } else {
            for (TextView textView : textViews) {
                textView.setTextColor(ContextCompat.getColor(this, R.color.black));
            }
            for (View view : lines) {
                view.setBackgroundColor(ContextCompat.getColor(this, R.color.black));
            }
            for (ImageView img : images) {
                img.setColorFilter(ContextCompat.getColor(this, R.color.black), PorterDuff.Mode.MULTIPLY);
            }
            settings_layout.setBackground(customShapeEasy);
            apps_layout.setBackground(customShapeEasy);
        }
    }

    /**
     * Public with a single View parameter, the signature Android's android:onClick attribute
     * needs; the other show* handlers have the same shape.
     */
    public void showRunesApp(View view) {
        AppLauncher.openApp(this, "ru.dailymistika.runeoftheday");
    }
    public void showDreamsApp(View view) {
        AppLauncher.openApp(this, "crazybee.com.dreambookrus");
    }
    /**
     * The dismiss listener is attached after show() but before any dismissal can happen. It fires
     * on every close, including cancel, in which case the same language is applied again.
     */
    public void showLanguageDialog(View view) {
        Dialog dialog = new LanguageDialog(this, false);
        dialog.show();
        dialog.setOnDismissListener(this::onLanguageDialogDismissed);
    }
    public void showNumerologyApp(View view) {
        AppLauncher.openApp(this, "numerology.dailymistika.ru");
    }

    /**
     * при закрытии диалога выбора языка задать локализованные названия
     * в зависимости от типа языка
     */
    private void onLanguageDialogDismissed(DialogInterface dialogInterface) {
        // Recomputes every caption from the now-saved language code; the colors are not re-applied
        // here.
        applyLocalizedText();
    }

    public void showNotificationDialog(View view) {
        new NotificationSettingsDialog(this).show();
    }

    public void showFontSizeDialog(View view) {
        new FontSizeDialog(this).show();
    }


    public void showTarotApp(View view) {
        AppLauncher.openApp(this, "gadanie.dailymistika.ru.gadanie");
    }

    public void showHealingApp(View view) {
        AppLauncher.openApp(this, "com.dailymistika.healingsounds");
    }



    /**
     * ModeDialog receives this activity; unlike the language dialog, no dismiss listener is
     * attached here to refresh colors when it closes.
     */
    public void showReadDialog(View view) {
        new ModeDialog(this).show();
    }
}
