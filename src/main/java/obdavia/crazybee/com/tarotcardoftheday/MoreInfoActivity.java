/*
 * Displays one card's reading passed in through the launching Intent: name, second name, icon,
 * header and body text, plus a card image found through the card's Russian label. onCreate binds
 * views with ButterKnife, sets up the toolbar, an optional banner ad and the text size. Then
 * populateFromIntent fills the views and appends a localized footer link, and setupClickListeners
 * wires share and copy. Share and copy both build the same name, header and text payload from the
 * fields that populateFromIntent stored.
 */
package obdavia.crazybee.com.tarotcardoftheday;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdView;

import obdavia.crazybee.com.tarotcardoftheday.ads.AdManager;

public class MoreInfoActivity extends AppCompatActivity {

    /**
     * Loaded in onCreate before populateFromIntent, which applies it to the inner layout when MODE
     * is 0.
     */
    Drawable roundBackground;
    FrameLayout adContainer;
    private AdManager adManager;
    AdView adView;

    /**
     * Empty until populateFromIntent copies the Intent extras in; shareCard and the copy listener
     * read these.
     */
    private String cardHeader = "";
    private String cardText = "";
    private String cardName = "";
    private String cardSecondName ="";
    /**
     * Text size in sp, chosen in onCreate from the FONT_SIZE preference and applied to the body
     * text in populateFromIntent.
     */
    private float fontSize;

    @BindView(R.id.list_content)
    TextView contentText;

    @BindView(R.id.list_header)
    TextView headerText;

    @BindView(R.id.more_text)
    TextView more_text;

    @BindView(R.id.btShowmore)
    Button btnShowMore;

    @BindView(R.id.card_name_info_page)
    TextView cardNameText;

    @BindView(R.id.moreLayoutImage)
    ImageView moreInfoLayout;

    @BindView(R.id.card_icon_image)
    ImageView card_icon;

    @BindView(R.id.info_card_image)
    ImageView cardImage;

    @BindView(R.id.toolbar_content)
    Toolbar toolbar;

    @BindView(R.id.copy_card)
    ImageView copy;

    @BindView(R.id.share_card)
    ImageView share;

    @BindView(R.id.second_card_name_info_page)
    TextView secondNameTextView;

    @BindView(R.id.line_header)
    View line_header;

    @BindView(R.id.innerLayout)
    RelativeLayout category_layout;

    /**
     * Appends a localized lead-in and an underlined, colored app label to the body text; tapping
     * the label opens another app through AppLauncher. Languages not listed, including en, use the
     * English text.
     */
    private void addLinkedFooter() {
        String appLabel;
        String footerText;
        switch (TarotCardLocalizer.getLanguage(this)) {
            case "de":
                appLabel = "\"Tarotkartenmagie\"";
                footerText = "Um weitere Lesungen zu verschiedenen Themen zu erhalten, schauen Sie bitte in unsere App ";
                break;
            case "es":
                appLabel = "\"Cartas Mágicas del Tarot\"";
                footerText = "Para obtener más lecturas sobre diferentes temas, consulta nuestra app ";
                break;
            case "it":
                appLabel = "\"Magia delle carte dei Tarocchi\"";
                footerText = "Per ulteriori letture su diversi argomenti, controlla la nostra app ";
                break;
            case "ja":
                appLabel = "占いアプリ";
                footerText = "占えるテーマをさらに見るにはアプリをチェックしてください ";
                break;
            case "pl":
                appLabel = "App \"Magia kart tarota\"";
                footerText = "Aby uzyskać więcej artykułów na różne tematy, sprawdź naszą aplikację ";
                break;
            case "pt":
                appLabel = "\"Tarot Card Magic\"";
                footerText = "Se precisar de orientação espiritual diária, experimente ";
                break;
            case "ru":
                appLabel = "приложение \"Погадаем\"";
                footerText = "Для гаданий на Картах Таро и не только, смотрите наше ";
                break;
            default:
                appLabel = "App \"Tarot Cards Magic\"";
                footerText = "To get more readings on different subjects please check our ";
        }
        // The span covers the whole label, from 0 to its length; SPAN_EXCLUSIVE_EXCLUSIVE keeps
        // text inserted at either edge from joining the link.
        SpannableString mySpannable = new SpannableString(appLabel);
        ClickableSpan myClickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                AppLauncher.openApp(getApplicationContext(), "gadanie.dailymistika.ru.gadanie");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // The default draw state is applied first, then the underline and the gadanie
                // color override it.
                super.updateDrawState(ds);
                ds.setUnderlineText(true);
                ds.setColor(ContextCompat.getColor(getApplicationContext(), R.color.gadanie));
            }
        };
        mySpannable.setSpan(myClickableSpan, 0, appLabel.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the TextView would not route taps to the ClickableSpan.
        contentText.setMovementMethod(LinkMovementMethod.getInstance());
        // Appended rather than set, so this must run after the body text is placed with setText,
        // which would otherwise wipe the footer.
        contentText.append("\n\n" + footerText);
        contentText.append(mySpannable);
        contentText.append("\n\n");
    }

    /**
     * Sends name, header and text on separate lines through ACTION_SEND, leaving the choice of
     * receiving app to the system.
     */
    private void shareCard(View view) {
        // Share the card as plain text.
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        String text = cardName + "\n" + cardHeader + "\n" + cardText;
        sendIntent.putExtra(Intent.EXTRA_TEXT, text);
        sendIntent.setType("text/plain");
        startActivity(sendIntent);
    }

    /**
     * Requires the extras header, text, card, second_name and icon; getExtras is dereferenced
     * directly, so a launch with no extras fails here.
     */
    private void populateFromIntent()
    {
        // Every field shows what the caller passed in.
        Intent intent = getIntent();
        cardHeader = intent.getExtras().getString("header");
        cardText = intent.getExtras().getString("text");
        cardName = intent.getExtras().getString("card");
        cardSecondName = intent.getExtras().getString("second_name");
        // A drawable resource id passed by the caller and shown as it is.
        int icon = intent.getExtras().getInt("icon");
        card_icon.setImageResource(icon);
        // The card image is looked up by the card's Russian name, so other languages are mapped to it first.
        switch(TarotCardLocalizer.getLanguage(this)){
            // Each case translates cardName to its Russian label, resolves the TarotCard, loads
            // its drawable id with Glide and sets the localized caption for more_text.
            case "en":
                Glide.with(MoreInfoActivity.this).load(TarotCard.fromLabel(TarotCardLocalizer.englishToRussian(cardName)).getDrawableId()).into(cardImage);
                more_text.setText("Detailed Explanation");
                break;
            case "ru":
                Glide.with(MoreInfoActivity.this).load(TarotCard.fromLabel(cardName).getDrawableId()).into(cardImage);
                more_text.setText("Подробнее");
                break;
            case "pl":
                Glide.with(MoreInfoActivity.this).load(TarotCard.fromLabel(TarotCardLocalizer.polishToRussian(cardName)).getDrawableId()).into(cardImage);
                more_text.setText("Szczegółowy opis");
                break;
            case "ja":
                Glide.with(MoreInfoActivity.this).load(TarotCard.fromLabel(TarotCardLocalizer.japaneseToRussian(cardName)).getDrawableId()).into(cardImage);
                more_text.setText("詳しく説明");
                break;
            case "it":
                Glide.with(MoreInfoActivity.this).load(TarotCard.fromLabel(TarotCardLocalizer.italianToRussian(cardName)).getDrawableId()).into(cardImage);
                more_text.setText("Spiegazione dettagliata");
                break;
            case "de":
                Glide.with(MoreInfoActivity.this).load(TarotCard.fromLabel(TarotCardLocalizer.germanToRussian(cardName)).getDrawableId()).into(cardImage);
                more_text.setText("Ausführliche Erklärung");
                break;
            case "pt":
                Glide.with(MoreInfoActivity.this).load(TarotCard.fromLabel(TarotCardLocalizer.portugueseToRussian(cardName)).getDrawableId()).into(cardImage);
                more_text.setText("Mais detalhes");
                break;
            // es and any unlisted language use the Spanish mapping, so cardName must be a Spanish
            // card name in that case.
            case "es":
            default:
                Glide.with(MoreInfoActivity.this).load(TarotCard.fromLabel(TarotCardLocalizer.spanishToRussian(cardName)).getDrawableId()).into(cardImage);
                more_text.setText("Más detalles");
        }
        cardNameText.setText(cardName);
        secondNameTextView.setText(cardSecondName);
        headerText.setText(cardHeader);
        // Each line break becomes an empty line plus a tab indent: "A\nB" turns into "A\n\n\tB".
        contentText.setText(cardText.replace("\n", "\n\n\t"));
        // fontSize must already be set, which is why onCreate computes it before calling this
        // method.
        contentText.setTextSize(fontSize);
        btnShowMore.setVisibility(View.GONE);
        addLinkedFooter();

        // When the MODE preference reads 0, the header, body, button and separator turn black, the
        // inner layout gets the rounded background and the three icons are multiplied with black.
        if (PrefsHelper.getIntPrefDefault(MoreInfoActivity.this, "MODE") == 0) {
            headerText.setTextColor(ContextCompat.getColor(MoreInfoActivity.this, R.color.black));
            contentText.setTextColor(ContextCompat.getColor(MoreInfoActivity.this, R.color.black));
            btnShowMore.setTextColor(ContextCompat.getColor(MoreInfoActivity.this, R.color.black));
            category_layout.setBackground(roundBackground);
            line_header.setBackgroundColor(ContextCompat.getColor(MoreInfoActivity.this, R.color.black));
            card_icon.setColorFilter(ContextCompat.getColor(MoreInfoActivity.this, R.color.black), PorterDuff.Mode.MULTIPLY);
            share.setColorFilter(ContextCompat.getColor(MoreInfoActivity.this, R.color.black), PorterDuff.Mode.MULTIPLY);
            copy.setColorFilter(ContextCompat.getColor(MoreInfoActivity.this, R.color.black), PorterDuff.Mode.MULTIPLY);
        }
    }

    /**
     * Share reuses shareCard; copy puts the same three-line text on the clipboard and shows a
     * localized toast.
     */
    private void setupClickListeners()
    {
        share.setOnClickListener(this::shareCard);
        copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Copy the same text that sharing sends.
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                String payload = cardName + "\n" + cardHeader + "\n" + cardText;
                // Copied is the clip's label, not its content.
                ClipData clip = ClipData.newPlainText("Copied", payload);
                clipboard.setPrimaryClip(clip);

                String toastText = "Copied";

                // en keeps the English default; ru, pt, it and de get their own text, and every
                // other language, including es, ja and pl, falls to Texto copiado.
                if (!TarotCardLocalizer.getLanguage(getApplication()).equals("en")) {
                    switch (TarotCardLocalizer.getLanguage(getApplication())) {
                        case "ru":
                            toastText = "Скопировано";
                            break;
                        case "pt":
                            toastText = "Texto copiado";
                            break;
                        case "it":
                            toastText = "Testo copiato";
                            break;
                        case "de":
                            toastText = "Kopiert";
                            break;
                        default:
                            toastText = "Texto copiado";
                            break;
                    }
                }

                Toast.makeText(getApplication(), toastText, Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.more_info_card);
        // Bind the views before anything else so later helper calls can use them.
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // The navigation icon exists because home-as-up was enabled just before; SRC_ATOP paints
        // it in content_color.
        toolbar.getNavigationIcon().setColorFilter(getResources().getColor(R.color.content_color), PorterDuff.Mode.SRC_ATOP);
        roundBackground = ResourcesCompat.getDrawable(getResources(), R.drawable.round_bg_easy, null);
        adContainer = findViewById(R.id.adView_info);
        // Skip the banner when ads are turned off.
        if (!PrefsHelper.getBoxedBooleanPref(this, "NO_ADS")) {
            adManager = AdManager.getInstance(this,this);

            // The AdView is created in code with its unit id from the string resources, then
            // passed with adContainer to AdManager.loadBanner.
            adView = new AdView(this);
            adView.setAdUnitId(getString(R.string.ad_more_info_id));
            adManager.loadBanner(adView,adContainer);
        }

        Glide.with(MoreInfoActivity.this).load(R.drawable.bg_brown).into(moreInfoLayout);

        // Convert the stored preference bucket into the text size expected by the UI.
        if (PrefsHelper.getIntPref(this, "FONT_SIZE") == 0) {
            // Bucket 0 maps to 14, 1 to 16.5 and 2 to 19, all in sp as TextView.setTextSize(float)
            // reads them.
            fontSize = 14;
        } else if (PrefsHelper.getIntPref(this, "FONT_SIZE") == 1) {
            fontSize = 16.5f;
        } else if (PrefsHelper.getIntPref(this, "FONT_SIZE") == 2) {
            fontSize = 19f;
        }

        // Runs after fontSize and roundBackground are set, because it applies both.
        populateFromIntent();
        setupClickListeners();
    }
}
