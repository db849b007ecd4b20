/*
 * Shows one tarot card per day. The first tap on the deck on a given date draws a random card,
 * stores it under that date's key and adds the date to a persisted list, and later visits redraw
 * that card from preferences. The arrow buttons move currentCardKey through the stored dates;
 * onResume resets it to today, and stepping past the last stored date returns to today's deck. A
 * Play Billing client, built in onCreate before its connection starts, keeps the NO_ADS preference
 * in step with purchases and sells one no-ads item. That flag decides whether banners and
 * ad-wrapped navigation run and whether the purchase entry shows in the drawer, whose labels are
 * rewritten per language.
 */
package obdavia.crazybee.com.tarotcardoftheday;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.core.content.ContextCompat;

import com.kobakei.ratethisapp.RateThisApp;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdView;
import com.google.android.material.navigation.NavigationView;

import obdavia.crazybee.com.tarotcardoftheday.ads.AdManager;
import obdavia.crazybee.com.tarotcardoftheday.alarm.AlarmScheduler;
import obdavia.crazybee.com.tarotcardoftheday.dialogs.FontSizeDialog;
import obdavia.crazybee.com.tarotcardoftheday.keys.PreferenceKeys;

import java.util.ArrayList;
import java.util.List;

/**
 * The main activity for the tarot card application.
 * This activity displays today's tarot card, allows users to navigate through
 * previously viewed cards, and provides access to the navigation drawer features
 * like the card collection and app sharing options.
 */
public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener, PurchasesUpdatedListener, View.OnClickListener {

    /**
     * List of SKU identifiers for in-app purchases.
     */
    List<String> skuList = new ArrayList<>();
    /**
     * Allows exactly one automatic reconnect after the billing service disconnects;
     * onBillingServiceDisconnected clears it after the first retry, so any later disconnect is
     * only logged.
     */
    boolean billingRetryPending = true;
    private ImageView mainCardImage;
    private TextView secondCardNameText;
    private NavigationView navView;
    private ImageView backgroundImage;
    private DrawerLayout drawerLayout;
    private Toolbar toolbar;
    private TextView cardNameText;
    private TextView dateLabel;
    private TextView cardOfTheDayTitle;
    private TextView introText;
    private ImageView previousButton;
    private ImageView nextButton;
    private ImageView fontSizeButton;
    private FrameLayout adContainer;
    private AdView adView;
    private RecyclerView cardList;
    private RelativeLayout initLayout;
    /**
     * Set by restoreCard when today already has a card, so handlePurchase knows whether to redraw
     * the card after the banner is removed.
     */
    private boolean hasSavedCard;
    /**
     * Date key of the card on screen, used as the cursor for the arrows. onResume resets it to
     * today's key, and navigateCard moves it to another stored key.
     */
    private String currentCardKey;
    /**
     * Snapshot of the persisted date list, reloaded on every navigateCard call so newly saved
     * dates are included.
     */
    private ArrayList<String> recentCardKeys;
    private BillingClient billingClient;
    private CardListLoader cardListLoader;
    private LinkActions linkActions;
    /**
     * Stays null unless initAds ran with NO_ADS false, so every use has to check it.
     */
    private AdManager adManager;
    /**
     * Filled asynchronously by the SKU query in setupBilling, and read when the user taps the
     * no-ads drawer item.
     */
    private SkuDetails noAdsDetails;

    /**
     * Adds a promotional link for another app (Gadanie) to the introduction text
     * based on the current language.
     */
    private void appendPromoLink() {
        // Any language not listed below, including "pt", takes the default branch.
        String language = TarotCardLocalizer.getLanguage(this);
        String promoLabel;
        String promoText;
        switch (language) {
            case "en":
                promoLabel = "App \"Tarot Cards Magic\"";
                promoText = "To get more readings on different subjects please check our ";
                break;
            case "ru":
                promoLabel = "приложение \"Погадаем\"";
                promoText = "Для гаданий на Картах Таро и не только, смотрите наше ";
                break;
            case "pl":
                promoLabel = "App \"Magia kart tarota\"";
                promoText = "Aby uzyskać więcej artykułów na różne tematy, sprawdź naszą aplikację ";
                break;
            case "it":
                promoLabel = "\"Magia delle carte dei Tarocchi \"";
                promoText = "Per ulteriori letture su diversi argomenti, controlla la nostra app ";
                break;
            case "es":
                promoLabel = "\"Cartas Mágicas del Tarot\"";
                promoText = "Para obtener más lecturas sobre diferentes temas, consulta nuestra app ";
                break;
            case "ja":
                promoLabel = "占いアプリ";
                promoText = "占えるテーマをさらに見るにはアプリをチェックしてください ";
                break;
            case "de":
                promoLabel = "\"Tarotkartenmagie \"";
                promoText = "Um weitere Lesungen zu verschiedenen Themen zu erhalten, schauen Sie bitte in unsere App ";
                break;
            default:
                promoLabel = "\"Tarot Card Magic\"";
                promoText = "Se precisar de orienta\u00e7\u00e3o espiritual diária, experimente ";
                break;
        }
        // The span covers the whole label, from 0 to its length, so a tap anywhere on the label
        // opens the other app. The prompt before it stays plain text.
        SpannableString clickableLink = new SpannableString(promoLabel);
        clickableLink.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                AppLauncher.openApp(getApplicationContext(), "gadanie.dailymistika.ru.gadanie");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // The super call sets the default link styling first; the underline and the colour
                // resource then override it.
                super.updateDrawState(ds);
                ds.setUnderlineText(true);
                ds.setColor(ContextCompat.getColor(getApplicationContext(), R.color.gadanie));
            }
        }, 0, promoLabel.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // A ClickableSpan gets taps only when the TextView has LinkMovementMethod, so this must be
        // set for the link to respond.
        introText.setMovementMethod(LinkMovementMethod.getInstance());
        // Appends rather than replaces: updateMenuLabels calls setText on introText first in every
        // language branch, so each refresh ends with exactly one link.
        introText.append("\n\n" + promoText);
        introText.append(clickableLink);
    }

    /**
     * Initiates the billing service connection and sets up the connection state listener.
     */
    private void setupBilling() {
        // Needs billingClient from setupBillingClient and skuList filled in onCreate, so it must
        // run after both.
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                // Reads existing in-app purchases before the response code is checked. A null list
                // leaves NO_ADS unchanged, and an empty list clears it.
                List<Purchase> purchases = billingClient.queryPurchases("inapp").getPurchasesList();
                if (purchases != null) {
                    if (purchases.size() == 0) {
                        PrefsHelper.saveBooleanSync(MainActivity.this, "NO_ADS", false);
                    } else {
                        // Each purchase writes the flag in turn, so the value left is the one for
                        // the last purchase in the list. For example, [no-ads purchase, other
                        // item] ends with false.
                        for (Purchase purchase : purchases) {
                            if (purchase.getPurchaseState() == 1 && purchase.getSkus().contains("card_day_no_ads")) {
                                PrefsHelper.saveBooleanSync(MainActivity.this, "NO_ADS", true);
                            } else {
                                PrefsHelper.saveBooleanSync(MainActivity.this, "NO_ADS", false);
                            }
                        }
                    }
                }

                // The product query runs only on a successful setup, so noAdsDetails stays null
                // when setup fails or is cancelled.
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
                    params.setSkusList(skuList);
                    params.setType("inapp");

                    billingClient.querySkuDetailsAsync(params.build(), new SkuDetailsResponseListener() {
                        @Override
                        public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList) {
                            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK
                                    && skuDetailsList != null) {
                                // Keeps only the entry whose SKU matches the no-ads item. Other
                                // returned SKUs are ignored.
                                for (SkuDetails skuDetails : skuDetailsList) {
                                    String sku = skuDetails.getSku();
                                    if ("card_day_no_ads".equals(sku)) {
                                        noAdsDetails = skuDetails;
                                    }
                                }
                            }
                        }
                    });
                } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
                    PrefsHelper.saveBooleanSync(MainActivity.this, "NO_ADS", false);
                    Toast.makeText(MainActivity.this, getString(R.string.msg_canceled), Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(MainActivity.this, getString(R.string.msg_try_again), Toast.LENGTH_LONG).show();
                    PrefsHelper.saveBooleanSync(MainActivity.this, "NO_ADS", false);
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                // Passes the same listener back in, so a reconnect goes through the same purchase
                // sync and product query.
                if (billingRetryPending) {
                    billingClient.startConnection(this);
                    billingRetryPending = false;
                } else {
                    Log.w("BILLING", "onBillingServiceDisconnected()");
                }
            }
        });
    }

    /**
     * Called in onCreate before setContentView, because Android accepts requestWindowFeature only
     * before the content view is added.
     */
    private void lockPortraitWindow() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    /**
     * Linear search for an exact string match, returning the first matching position or -1. For
     * example, "b" in ["a","b","b"] gives 1, and "c" gives -1.
     */
    private int indexOfCard(String cardKey, ArrayList<String> cardKeys) {
        int index;
        for (index = 0; index < cardKeys.size(); index++) {
            String label = cardKeys.get(index);
            if (label.equals(cardKey)) {
                return index;
            }
        }
        return -1;
    }

    private void handlePurchase(Purchase purchase) {
        // The flag is written synchronously before the banner is torn down, so any ad check that
        // runs later already sees it set.
        PrefsHelper.saveBooleanSync(MainActivity.this, "NO_ADS", true);
        Toast.makeText(MainActivity.this, getString(R.string.msg_done), Toast.LENGTH_LONG).show();
        if (adManager != null) adManager.destroyBanner(adView);

        // Redraws today's card so the view is refreshed after the ad container changes. On the
        // deck screen, hasSavedCard is false and nothing is redrawn.
        if (hasSavedCard) {
            showCard(PrefsHelper.getStringPref(this, currentCardKey));
        }

        // Only unacknowledged purchases are acknowledged, so a purchase reported again does not
        // trigger a second call. The response is only logged.
        if (!purchase.isAcknowledged()) {
            AcknowledgePurchaseParams.Builder acknowledgePurchaseParams =
                    AcknowledgePurchaseParams.newBuilder();
            acknowledgePurchaseParams.setPurchaseToken(purchase.getPurchaseToken());
            AcknowledgePurchaseParams acknowledgePurchaseParams2 = acknowledgePurchaseParams.build();
            billingClient.acknowledgePurchase(acknowledgePurchaseParams2, new AcknowledgePurchaseResponseListener() {
                @Override
                public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
                    Log.e("Purchase acknowledged", "Purchase acknowledged");
                }
            });
        }
    }

    /**
     * Takes a View only so that bindFontSizeButton can pass it as a click-listener method
     * reference; the view is not used.
     */
    private void showFontSizeDialog(View view) {
        new FontSizeDialog(this).show();
    }

    private void setupRateCallback() {
        // Installed on every onStart. Choosing No or Cancel stops the rate prompt for good, while
        // Yes does nothing further here.
        RateThisApp.setCallback(new RateThisApp.Callback() {
            @Override
            public void onYesClicked() {
            }

            @Override
            public void onNoClicked() {
                RateThisApp.stopRateDialog(MainActivity.this);
            }

            @Override
            public void onCancelClicked() {
                RateThisApp.stopRateDialog(MainActivity.this);
            }
        });
    }

    private void saveRecentCard(String cardKey) {
        // Marks today as drawn. onClick and restoreCard both read this key to decide whether
        // another draw is allowed.
        PrefsHelper.saveString(this, PreferenceKeys.todayPressedKey, DateKeys.todayKey());
        // Stores the card under today's date key, which is where restoreCard and navigateCard look
        // it up.
        PrefsHelper.saveString(this, DateKeys.todayKey(), cardKey);
        ArrayList<String> stored = PrefsHelper.getStringSetPref(this, PreferenceKeys.cardDateListKey);
        // Appends today's key without checking for duplicates. The guard in onClick is what keeps
        // this to one entry per date.
        stored.add(DateKeys.todayKey());
        PrefsHelper.saveStringSet(this, PreferenceKeys.cardDateListKey, stored);
    }

    private void updateArrowButtons() {
        ArrayList<String> keys = PrefsHelper.getStringSetPref(this, PreferenceKeys.cardDateListKey);

        // With no stored dates, both arrows hide. With one stored date, the back arrow shows only
        // when that date sorts before the card on screen, so the user can go back to it from
        // today.
        if (keys.isEmpty() || keys.size() == 1) {
            // The one stored day stays reachable while the screen shows a later day.
            previousButton.setVisibility(keys.size() == 1
                    && DateKeys.compareKeys(keys.get(0), currentCardKey) < 0 ? View.VISIBLE : View.INVISIBLE);
            nextButton.setVisibility(View.INVISIBLE);
        }

        // When the current key is in the list, each arrow shows only if a neighbour exists. For
        // example, in [d1,d2,d3], d2 shows both arrows, d1 hides the back arrow and d3 hides the
        // forward arrow.
        if (keys.size() > 1) {
            int currentIndex = indexOfCard(currentCardKey, keys);
            if (currentIndex != -1) {
                previousButton.setVisibility(currentIndex - 1 >= 0 ? View.VISIBLE : View.INVISIBLE);
                nextButton.setVisibility(currentIndex + 1 < keys.size() ? View.VISIBLE : View.INVISIBLE);
            } else {
                // When the current key is not in the list, the arrows are adjusted from today's
                // position as found by indexOfKey. Any visibility not set here keeps its previous
                // state.
                int todayIndex = DateKeys.indexOfKey(keys, DateKeys.todayKey());
                if (todayIndex == -1) {
                    nextButton.setVisibility(View.INVISIBLE);
                } else if (todayIndex == 0) {
                    previousButton.setVisibility(View.INVISIBLE);
                }
            }
        }

        // Runs last and overrides the checks above: any date earlier than today always gets a
        // forward arrow, which leads back to today's deck.
        if (DateKeys.compareKeys(currentCardKey, DateKeys.todayKey()) < 0) {
            nextButton.setVisibility(View.VISIBLE);
        }
    }

    private void navigateCard(int direction) {
        // Reloads the list so that a card drawn since the last call is included.
        recentCardKeys = PrefsHelper.getStringSetPref(this, PreferenceKeys.cardDateListKey);
        int currentIndex = indexOfCard(currentCardKey, recentCardKeys);
        // When the key is not found exactly, indexOfKey decides. Any found index sets the step to
        // zero so the view stays put, and a miss starts from one past the end. For example, with 3
        // stored dates and today missing, back gives index 2 (the latest stored card) and forward
        // gives 4, which leads to today's deck.
        if (currentIndex == -1) {
            currentIndex = DateKeys.indexOfKey(recentCardKeys, currentCardKey);
            if (currentIndex == 0) {
                direction = 0;
            } else if (currentIndex == -1) {
                currentIndex = recentCardKeys.size();
            } else {
                direction = 0;
            }
        }
        int nextIndex = currentIndex + direction;

        // Stepping past the stored dates always shows the deck for today, even if today already
        // has a card stored.
        if (nextIndex >= recentCardKeys.size()) {
            currentCardKey = DateKeys.todayKey();
            if (TarotCardLocalizer.getLanguage(this).equals("en")) {
                dateLabel.setText(DateKeys.formatDateEnglish(currentCardKey));
            } else {
                dateLabel.setText(DateKeys.formatDateLocalized(currentCardKey));
            }
            showDeck();
        } else {
            // A stored date key maps to a card key through preferences, the same mapping that
            // saveRecentCard writes.
            currentCardKey = recentCardKeys.get(nextIndex);
            showCard(PrefsHelper.getStringPref(this, currentCardKey));

            if (TarotCardLocalizer.getLanguage(this).equals("en")) {
                dateLabel.setText(DateKeys.formatDateEnglish(currentCardKey));
            } else {
                dateLabel.setText(DateKeys.formatDateLocalized(currentCardKey));
            }
        }
        // The arrows are recomputed after currentCardKey changes, because updateArrowButtons reads
        // it.
        updateArrowButtons();
    }

    private void bindFontSizeButton() {
        fontSizeButton.setOnClickListener(this::showFontSizeDialog);
    }

    private void pickRandomCard() {
        // Shows the card before saving it. Unlike restoreCard, this path leaves hasSavedCard
        // unchanged.
        TarotCard randomCard = TarotCard.randomOf(TarotCard.class);
        showCard(randomCard.getLabel());
        saveRecentCard(randomCard.getLabel());
    }

    /**
     * Displays the deck of cards view, showing the deck image and instructions.
     */
    private void showDeck() {
        cardNameText.setText("");
        cardOfTheDayTitle.setVisibility(View.GONE);
        secondCardNameText.setText("");
        // Draws the fixed deck image in the card slot. The image view stays clickable, and onClick
        // decides whether a tap draws a card.
        Glide.with(this).load(R.drawable.card_11).into(mainCardImage);
        cardList.setVisibility(View.INVISIBLE);
        initLayout.setVisibility(View.VISIBLE);
        // Refreshes the intro text, which holds today's date and the promo link, each time the
        // deck is shown.
        updateMenuLabels();
    }

    private void showCard(String cardKey) {
        cardNameText.setText(TarotCardLocalizer.localize(cardKey, this));
        // The data has to be loaded before getSecondCardName is read two lines later; reordering
        // these lines would show a stale or empty name.
        cardListLoader.loadCardData(cardKey);
        cardListLoader.loadCardsWithDate(cardKey, true, currentCardKey, this);
        secondCardNameText.setText(cardListLoader.getSecondCardName());
        int cardDrawable = TarotCard.fromLabel(cardKey).getDrawableId();
        Glide.with(this).load(cardDrawable).into(mainCardImage);
        cardList.setVisibility(View.VISIBLE);
        initLayout.setVisibility(View.INVISIBLE);
        cardOfTheDayTitle.setVisibility(View.GONE);
    }

    private void setupBillingClient() {
        BillingClient.Builder billingClientBuilder = BillingClient.newBuilder(this);
        // Pending purchases then reach onPurchasesUpdated and get the delayed-payment message.
        billingClientBuilder.enablePendingPurchases();
        // Sends every purchase result from the billing flow to onPurchasesUpdated in this
        // activity.
        billingClientBuilder.setListener(this);
        billingClient = billingClientBuilder.build();
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        // A success with a non-null list goes through each purchase. Only the no-ads SKU in the
        // accepted state is granted; state 2 gets the delayed message and any other state gets the
        // not-finished message.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (Purchase purchase : purchases) {
                if (purchase.getPurchaseState() == 1 && purchase.getSkus().contains("card_day_no_ads")) {
                    handlePurchase(purchase);
                } else {
                    if (purchase.getPurchaseState() == 2) {
                        Toast.makeText(MainActivity.this, getString(R.string.msg_delayed), Toast.LENGTH_LONG).show();
                    } else {
                        Toast.makeText(MainActivity.this, getString(R.string.msg_not_finished), Toast.LENGTH_LONG).show();
                    }
                }
            }
        } else {
            // Every non-success result clears NO_ADS, but only a user cancel shows a toast. Other
            // errors clear the flag without a message.
            int resultCode = billingResult.getResponseCode();
            PrefsHelper.saveBooleanSync(MainActivity.this, "NO_ADS", false);
            if (resultCode == BillingClient.BillingResponseCode.USER_CANCELED) {
                Toast.makeText(MainActivity.this, getString(R.string.msg_canceled), Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int menuItemId = item.getItemId();

        if (menuItemId == R.id.all_cards) {
            startActivity(new Intent(this, AllCardsActivity.class));

        } else if (menuItemId == R.id.nav_rate) {
            // The first argument opens the store app and the second is the web page for the same
            // listing. Which one is used is decided inside LinkActions.
            linkActions.openUri("market://details?id=" + getPackageName(),
                    "http://play.google.com/store/apps/details?id=" + getPackageName());

        } else if (menuItemId == R.id.nav_share_app) {
            linkActions.shareApp();

        } else if (menuItemId == R.id.nav_other_apps) {
            linkActions.openUri("market://search?q=pub:CrazyBee", "market://search?q=pub:CrazyBee");

        } else if (menuItemId == R.id.nav_like) {
            linkActions.openFacebook();

        } else if (menuItemId == R.id.nav_tg) {
            linkActions.openTelegram();

        } else if (menuItemId == R.id.nav_vk) {
            linkActions.openVk();

        } else if (menuItemId == R.id.nav_info) {
            linkActions.showInfoDialog();

        } else if (menuItemId == R.id.confidential_policy_side_menu) {
            linkActions.openUrl("https://apps-publisher.example/privacy");

        } else if (menuItemId == R.id.nav_write_us) {
            linkActions.sendEmail();

        } else if (menuItemId == R.id.gadanie_side) {
            String packageName = "gadanie.dailymistika.ru.gadanie";
            AppLauncher.openApp(this, packageName);

        } else if (menuItemId == R.id.horoscope_side) {
            String packageName = "com.crbee.horoscope";
            AppLauncher.openApp(this, packageName);

        } else if (menuItemId == R.id.rune_day) {
            String packageName = "ru.dailymistika.runeoftheday";
            AppLauncher.openApp(this, packageName);

        } else if (menuItemId == R.id.numerology_side) {
            String packageName = "numerology.dailymistika.ru";
            AppLauncher.openApp(this, packageName);

        } else if (menuItemId == R.id.healing_side) {
            String packageName = "com.dailymistika.healingsounds";
            AppLauncher.openApp(this, packageName);

        } else if (menuItemId == R.id.nav_website) {
            linkActions.openWebsite();

        } else if (menuItemId == R.id.moon_calendar_side) {
            String packageName = "com.crbee.mooncalendar";
            AppLauncher.openApp(this, packageName);

        } else if (menuItemId == R.id.dream_book_side_menu) {
            String packageName = "crazybee.com.dreambookrus";
            AppLauncher.openApp(this, packageName);

        } else if (menuItemId == R.id.no_ads) {
            // Starts checkout with the product details cached in setupBilling. This branch returns
            // before the drawer-closing code, so the drawer stays open behind the purchase screen.
            if (billingClient.isReady()) {
                BillingFlowParams.Builder purchaseParams =
                        BillingFlowParams.newBuilder();
                purchaseParams.setSkuDetails(noAdsDetails);
                BillingFlowParams purchaseFlowParams = purchaseParams.build();
                billingClient.launchBillingFlow(this, purchaseFlowParams);
            } else {
                Toast.makeText(this, getString(R.string.msg_try_again), Toast.LENGTH_LONG).show();
            }
            return true;
        }

        // Reached by every other item, including ids not listed above, so the drawer closes after
        // any non-purchase selection.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);

        return true;
    }

    public void restoreCard() {
        String todayCardKey = DateKeys.todayKey();
        // A single space is the value these preference reads are compared against to mean that
        // nothing is stored.
        String lastOpenedDate = PrefsHelper.getStringPref(this, PreferenceKeys.todayPressedKey);
        String storedCardKey = PrefsHelper.getStringPref(this, todayCardKey);

        // A card is shown when today is marked as drawn or a card is stored for today's key. This
        // is the exact negation of the draw condition in onClick, so each tap either draws or
        // finds a card already shown.
        if (lastOpenedDate.equals(todayCardKey) || !storedCardKey.equals(" ")) {
            showCard(storedCardKey);
            hasSavedCard = true;
        } else {
            hasSavedCard = false;
            showDeck();
        }
    }

    /**
     * Handles back button presses. If the navigation drawer is open,
     * it closes the drawer. Otherwise, it performs the default back action.
     */
    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View v) {
        // The main image, back arrow and forward arrow all use this activity as their listener in
        // bindViews, so each is told apart by its view id.
        if (v.getId() == R.id.main_card_image) {
            String todayCardKey = DateKeys.todayKey();
            String lastOpenedDate = PrefsHelper.getStringPref(this, PreferenceKeys.todayPressedKey);
            String storedCardKey = PrefsHelper.getStringPref(this, todayCardKey);

            // Draws only while today is unmarked and has no stored card, which limits drawing to
            // once per date.
            if (!lastOpenedDate.equals(todayCardKey) && storedCardKey.equals(" ")) {
                pickRandomCard();
                updateArrowButtons();
            }
        } else if (v.getId() == R.id.buttonLeft) {
            // Back and forward move one step through the stored dates, using -1 and 1.
            navigateCard(-1);
        } else if (v.getId() == R.id.buttonRight) {
            navigateCard(1);
        }
    }

    /**
     * Initializes the activity, sets up the UI, and configures the navigation drawer.
     * Also handles initial setup based on new or returning users.
     *
     * @param savedInstanceState If the activity is being re-initialized after
     *        being shut down then this Bundle contains the data it most recently
     *        supplied in onSaveInstanceState(Bundle).
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lockPortraitWindow();
        setContentView(R.layout.activity_main);

        // Fills every view field; the toolbar and drawer set-up below would fail on null
        // references if this ran later.
        bindViews();
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowTitleEnabled(false);
        // Tints the toolbar overflow icon black in place, keeping the icon's own shape.
        toolbar.getOverflowIcon().setColorFilter(Color.BLACK, PorterDuff.Mode.SRC_ATOP);

        Glide.with(this).load(R.drawable.bg_brown).into(backgroundImage);

        linkActions = new LinkActions(this);
        setSupportActionBar(toolbar);
        ActionBarDrawerToggle toggle =
                new ActionBarDrawerToggle(this, drawerLayout, toolbar,
                        R.string.navigation_drawer_open, R.string.navigation_drawer_close);

        drawerLayout.addDrawerListener(toggle);
        toggle.syncState();

        // The SKU must be added before setupBilling, because the product query sends this list
        // once setup succeeds.
        skuList.add("card_day_no_ads");

        setupBillingClient();
        setupBilling();

        String language = PrefsHelper.getStringPref(this, "LANGUAGE");
        // When no language has been saved, the language dialog appears and ads are not started
        // here, so adManager stays null for now.
        if (language.equals(" ")) {
            TarotCardLocalizer.showLanguageDialog(this);
        } else {
            initAds();
        }

        // A null tint list keeps the drawer icons in their own colours instead of a uniform tint.
        navView.setItemIconTintList(null);
        navView.setNavigationItemSelectedListener(this);

        // Created here, before the first onResume, because restoreCard draws the card through this
        // loader.
        cardListLoader = new CardListLoader(this, cardList);

        // Once IS_NEW_USER is stored as true it is never recomputed. Otherwise it becomes true
        // only when no card dates are stored yet.
        if (!PrefsHelper.getBooleanPref(this, "IS_NEW_USER")) {
            ArrayList<String> storedCardKeys = PrefsHelper.getStringSetPref(this, PreferenceKeys.cardDateListKey);
            PrefsHelper.saveBoolean(this, "IS_NEW_USER", storedCardKeys.size() == 0);
        }
    }

    /**
     * Initializes the contents of the Activity's standard options menu.
     *
     * @param menu The options menu in which you place your items.
     * @return You must return true for the menu to be displayed; if you return false it will not be shown.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.action_settings) {
            Intent intent = new Intent(this, SettingsActivity.class);
            startActivity(intent);
        } else if (id == R.id.action_notes) {
            Intent intent = new Intent(this, AllNotesActivity.class);
            // adManager stays null while initAds has not run (the first language dialog was
            // cancelled).
            if(!PrefsHelper.getBoxedBooleanPref(this,"NO_ADS") && adManager != null) {
                // The notes screen opens through the ad manager only when ads are enabled and a
                // manager exists; otherwise it opens directly.
                adManager.startActivityWithAd(intent);
            }else{
                startActivity(intent);
            }
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();


        // Every resume returns to today, so a past date reached with the arrows is not kept after
        // the activity comes back.
        currentCardKey = DateKeys.todayKey();
        // English gets its own date format; every other language uses the localized formatter.
        if (TarotCardLocalizer.getLanguage(this).equals("en")) {
            dateLabel.setText(DateKeys.formatDateEnglish(currentCardKey));
        } else {
            dateLabel.setText(DateKeys.formatDateLocalized(currentCardKey));
        }
        // restoreCard has to run before updateArrowButtons, because the arrows depend on
        // currentCardKey and on the stored list that this view is based on.
        restoreCard();
        updateArrowButtons();
        // Re-attaches the same click listener on every resume; the new listener replaces the old
        // one, so there is no duplicate.
        bindFontSizeButton();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registers this start with the rating library before checking whether to show the prompt.
        RateThisApp.onStart(this);
        RateThisApp.showRateDialogIfNeeded(this);
        RateThisApp.Config params = new RateThisApp.Config(5, 20);
        String url = "http://play.google.com/store/apps/details?id=" + getPackageName();
        params.setUrl(url);
        RateThisApp.init(params);

        setupRateCallback();

        // Schedules the alarm only when the setting allows it, on every start.
        AlarmScheduler.scheduleIfEnabled(this);
        // Called on every start so that the drawer labels and intro text follow a language changed
        // in settings.
        updateMenuLabels();
    }

    /**
     * Updates the text of menu items in the navigation drawer based on the current language.
     */
    public void updateMenuLabels() {
        Menu menu = navView.getMenu();
        MenuItem allCards = menu.findItem(R.id.all_cards);
        MenuItem rate = menu.findItem(R.id.nav_rate);
        MenuItem gadanie = menu.findItem(R.id.nav_other_apps);
        MenuItem share = menu.findItem(R.id.nav_share_app);
        MenuItem writeus = menu.findItem(R.id.nav_write_us);
        MenuItem info = menu.findItem(R.id.nav_info);
        MenuItem tg = menu.findItem(R.id.nav_tg);
        MenuItem site = menu.findItem(R.id.nav_website);
        MenuItem horoscope = menu.findItem(R.id.horoscope_side);
        MenuItem vk = menu.findItem(R.id.nav_vk);
        MenuItem moon = menu.findItem(R.id.moon_calendar_side);
        MenuItem dream = menu.findItem(R.id.dream_book_side_menu);
        MenuItem numerology = menu.findItem(R.id.numerology_side);
        MenuItem noAds = menu.findItem(R.id.no_ads);

        // Once NO_ADS is true the purchase item is hidden. No branch makes it visible again, so it
        // stays hidden for this menu.
        if (PrefsHelper.getBoxedBooleanPref(this,"NO_ADS")) {
            noAds.setVisible(false);
        }

        // Visibility changes stay on the menu, so an item hidden by one language stays hidden
        // after a switch unless the new branch sets it again. For example, numerology is not
        // touched in the it and pt branches and keeps its previous state.
        switch (TarotCardLocalizer.getLanguage(this)) {

            case "en":
                cardOfTheDayTitle.setText("Card of the Day");
                // Inside the en branch this check always picks the English date format.
                if (TarotCardLocalizer.getLanguage(this).equals("en")) {
                    introText.setText("Click the deck to pick \"Tarot Card\" for " + DateKeys.formatDateEnglish(DateKeys.todayKey()));
                } else {
                    introText.setText("Click the deck to pick \"Tarot Card\" for " + DateKeys.formatDateLocalized(DateKeys.todayKey()));
                }
                allCards.setTitle("Tarot Deck");
                rate.setTitle("Rate Us");
                gadanie.setTitle("More Apps");
                share.setTitle("Share");
                writeus.setTitle("Contact Us");
                info.setTitle("Info");
                site.setVisible(false);
                horoscope.setVisible(false);
                vk.setVisible(false);
                moon.setVisible(false);
                dream.setVisible(true);
                tg.setVisible(false);
                numerology.setVisible(true);

                break;
            case "it":
                cardOfTheDayTitle.setText("Carta del giorno");
                introText.setText("Fai clic sul mazzo per scegliere il tarocco per oggi");
                allCards.setTitle("Mazzo di tarocchi");
                rate.setTitle("Valutaci");
                gadanie.setTitle("Altre App");
                share.setTitle("Condividi l'App");
                writeus.setTitle("Contattaci");
                info.setTitle("Informazioni");
                site.setVisible(false);
                vk.setVisible(false);
                horoscope.setVisible(false);
                tg.setVisible(false);
                moon.setVisible(false);
                info.setVisible(false);
                dream.setVisible(true);

                break;
            case "de":
                cardOfTheDayTitle.setText("Tarot - Karte des Tages");
                introText.setText("Klicken Sie auf das Deck, um die Tarotkarte für heute zu wählen");
                allCards.setTitle("Tarot-Deck");
                rate.setTitle("Bewerten Sie uns");
                gadanie.setTitle("Andere Apps");
                share.setTitle("App teilen");
                writeus.setTitle("Kontakt");
                info.setTitle("Infos");
                site.setVisible(false);
                horoscope.setVisible(false);
                vk.setVisible(false);
                moon.setVisible(false);
                dream.setVisible(true);
                tg.setVisible(false);
                numerology.setVisible(true);

                break;
            case "pt":
                cardOfTheDayTitle.setText("Cartão de dia");
                introText.setText("Clique na carta de tarô para ver sua previsão diária para " + DateKeys.formatDateLocalized(DateKeys.todayKey()));
                allCards.setTitle("Baralho de Tarô");
                rate.setTitle("Rate Us");
                gadanie.setTitle("More Apps");
                share.setTitle("Share");
                writeus.setTitle("Contate-nos");
                info.setVisible(false);
                site.setVisible(false);
                tg.setVisible(false);
                horoscope.setVisible(false);
                moon.setVisible(false);
                vk.setVisible(false);
                dream.setVisible(true);

                break;
            case "pl":
                cardOfTheDayTitle.setText("Karta dnia");
                introText.setText("Kliknij talię, aby wybrać dzisiejszą Kartę Tarota " + DateKeys.formatDateLocalized(DateKeys.todayKey()));
                allCards.setTitle("Talia Tarota");
                rate.setTitle("Oceń nas");
                gadanie.setTitle("Więcej aplikacji");
                share.setTitle("Dzielić");
                writeus.setTitle("Skontaktuj się z nami");
                info.setTitle("Info");
                site.setVisible(false);
                horoscope.setVisible(false);
                vk.setVisible(false);
                moon.setVisible(false);
                dream.setVisible(true);
                tg.setVisible(false);
                numerology.setVisible(false);
                break;

            case "ru":
                cardOfTheDayTitle.setText("Карта Дня");
                introText.setText("Нажмите на колоду чтобы выбрать \"Карту Таро\" на " + DateKeys.formatDateLocalized(DateKeys.todayKey()));
                allCards.setTitle("Колода Таро");
                rate.setTitle("Оцени нас");
                gadanie.setTitle("Другие приложения");
                share.setTitle("Поделись приложением");
                writeus.setTitle("Напиши нам");
                // Title written with Unicode escapes, used as it stands.
                info.setTitle("C\u043f\u0440\u0430\u0432\u043a\u0430");
                // Russian is the only branch that shows the website, social, horoscope and moon
                // entries; every other branch hides them.
                site.setVisible(true);
                vk.setVisible(true);
                horoscope.setVisible(true);
                tg.setVisible(true);
                moon.setVisible(true);
                info.setVisible(true);
                dream.setVisible(true);
                numerology.setVisible(true);


                break;
            case "ja":
                cardOfTheDayTitle.setText("カードオブザデイ-デイリーリーディング");
                introText.setText("デッキをクリックして、今日のタロットカードを選びます。");
                allCards.setTitle("タロットデッキ");
                rate.setTitle("評価してください");
                gadanie.setTitle("他のアプリ");
                share.setTitle("Share");
                writeus.setTitle("Contact Us");
                info.setTitle("Info");
                site.setVisible(false);
                horoscope.setVisible(false);
                vk.setVisible(false);
                moon.setVisible(false);
                dream.setVisible(true);
                tg.setVisible(false);
                numerology.setVisible(true);


                break;
            // Covers every language not matched above, including Spanish and any unknown code.
            default:
                cardOfTheDayTitle.setText("Tarjeta del día");
                introText.setText("Haga clic en la carta del tarot para ver su pronóstico diario para " + DateKeys.formatDateLocalized(DateKeys.todayKey()));
                allCards.setTitle("Baraja de Tarot");
                rate.setTitle("Rate Us");
                gadanie.setTitle("More Apps");
                share.setTitle("Share");
                writeus.setTitle("Contáctenos");
                info.setVisible(false);
                site.setVisible(false);
                tg.setVisible(false);
                horoscope.setVisible(false);
                moon.setVisible(false);
                vk.setVisible(false);
                numerology.setVisible(true);

                dream.setVisible(true);

                break;
        }

        // Runs after setText in every branch, so the promo link is added to the freshly set text
        // exactly once.
        appendPromoLink();
    }

    /**
     * Finds and binds references to the XML views in the activity layout.
     */
    void bindViews() {
        mainCardImage = findViewById(R.id.main_card_image);
        // The main image uses this activity as its listener, so a tap on the deck goes to onClick.
        mainCardImage.setOnClickListener(this);
        navView = findViewById(R.id.nav_view);
        toolbar = findViewById(R.id.toolbar);
        drawerLayout = findViewById(R.id.drawer_layout);
        backgroundImage = findViewById(R.id.mainLayoutImage);
        cardNameText = findViewById(R.id.card_name_main_page);
        secondCardNameText = findViewById(R.id.second_card_name_main_page);
        dateLabel = findViewById(R.id.barText);
        nextButton = findViewById(R.id.buttonRight);
        previousButton = findViewById(R.id.buttonLeft);
        // Both arrows share the activity's onClick, which tells them apart by id.
        nextButton.setOnClickListener(this);
        previousButton.setOnClickListener(this);
        fontSizeButton = findViewById(R.id.font_size);
        // The banner is placed in this container later by initAds, and only when ads are enabled.
        adContainer = findViewById(R.id.adView_main);
        cardList = findViewById(R.id.recycleList);
        initLayout = findViewById(R.id.relative_init);
        introText = findViewById(R.id.text_init);
        cardOfTheDayTitle = findViewById(R.id.card_of_the_day);
    }

    /**
     * Initializes advertisements if not disabled by a no-ads purchase.
     */
    public void initAds () {
        // With NO_ADS true, neither the banner nor the manager is created, so adManager and adView
        // stay null.
        if (!PrefsHelper.getBoxedBooleanPref(this, "NO_ADS")) {
            adView = new AdView(this);
            adView.setAdUnitId(getString(R.string.ad_main_page_id));
            // The activity is passed twice, once as context and once as the host that AdManager
            // works with.
            adManager = AdManager.getInstance(this, this);
            // The language is applied before the banner request.
            TarotCardLocalizer.applyLanguage(this);
            adManager.showBanner(adView, adContainer);
        }
    }


}
