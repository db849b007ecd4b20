/*
 * Shows one tarot card's details: a localized header and name, the card image, an optional second
 * name, and the meaning list with a notes row. onCreate binds views with ButterKnife and sets up
 * the toolbar, header, background and, unless ads are turned off, a banner. onResume then rebuilds
 * the card list from the card label passed in the launching intent.
 */
package obdavia.crazybee.com.tarotcardoftheday;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdView;

import obdavia.crazybee.com.tarotcardoftheday.ads.AdManager;

public class SingleCardInfoActivity extends AppCompatActivity {

    @BindView(R.id.recycleList_single)
    RecyclerView list;
    @BindView(R.id.main_card_image_single)
    ImageView mainCardImage;
    @BindView(R.id.moreLayoutImage_single)
    ImageView mainLayoutImage;
    @BindView(R.id.toolbar_content_single)
    Toolbar toolbar;
    @BindView(R.id.card_name_single)
    TextView cardNameText;
    @BindView(R.id.header_single)
    TextView header_single;
    @BindView(R.id.second_card_name_single)
    TextView secondCardNameText;
    FrameLayout adContainer;
    AdView adView;
    private CardListLoader cardLoader;
    private AdManager adHelper;


    /**
     * loadCardData must come before loadCards and getSecondCardName, since it creates the lists
     * and sets the second name that both read.
     */
    private void showCard(String cardName) {

        cardNameText.setText(TarotCardLocalizer.localize(cardName, this));
        cardLoader.loadCardData(cardName);
        cardLoader.loadCards(cardName, false, this);
        String secondCardName = cardLoader.getSecondCardName();
        secondCardNameText.setText(secondCardName);
        Glide.with(this)
                .load(TarotCard.fromLabel(cardName).getDrawableId())
                .into(mainCardImage);
    }

    /**
     * Codes without a case, including es, get the default title.
     */
    private void setHeaderTitle() {
        String lang = TarotCardLocalizer.getLanguage(this);
        String title;
        switch (lang) {
            case "en":
                title = "Tarot Card";
                break;

            case "ru":
                title = "Карта Таро";
                break;

            case "de":
                title = "Tarotkarte";
                break;

            case "it":
                title = "Carta dei Tarocchi";
                break;

            case "ja":
                title = "タロットカード";
                break;

            case "pl":
                title = "Karta tarota";
                break;

            case "pt":
                title = "Carta de Tarô";
                break;

            default:
                title = "Carta de Tarot";
                break;
        }
        header_single.setText(title);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_card_info);
        // Binding must come before setSupportActionBar and setHeaderTitle, which use the bound
        // fields.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // Tints the up arrow; the icon exists only because home-as-up is enabled above.
        toolbar.getNavigationIcon()
                .setColorFilter(getResources().getColor(R.color.content_color), PorterDuff.Mode.SRC_ATOP);
        setHeaderTitle();
        adContainer = findViewById(R.id.adView_single);

        // Ad objects are created only when NO_ADS is false, so adHelper and adView stay null
        // otherwise.
        if (!PrefsHelper.getBoxedBooleanPref(this, "NO_ADS")) {
            adHelper = AdManager.getInstance(this, this);
            adView = new AdView(this);
            adView.setAdUnitId(getString(R.string.single_card_info));
            adHelper.loadBanner(adView, adContainer);
        }
        Glide.with(this).load(R.drawable.bg_brown).into(mainLayoutImage);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // A new loader with fresh lists on each resume lets the notes row show a note saved while
        // the activity was in the background.
        cardLoader = new CardListLoader(this, list);
        Bundle bundle = getIntent().getExtras();
        // The launching intent must carry extras with a card key holding the Russian card label.
        String cardName = bundle.getString("card");
        showCard(cardName);
    }
}
