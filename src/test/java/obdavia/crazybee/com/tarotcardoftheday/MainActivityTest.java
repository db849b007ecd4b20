/*
 * Robolectric tests of the main screen: the first-run language dialog, drawing today's card,
 * walking stored days with the arrows, the font-size dialog, drawer and toolbar actions, the rate
 * prompt counted over starts, ad placement, and the no-ads purchase callback. Helpers start the
 * activity and idle the main looper so posted work has run. next() pops the most recent started
 * intent, or null when none was started. Preferences persist within a test, so repeated starts add
 * up.
 */
package obdavia.crazybee.com.tarotcardoftheday;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.google.android.gms.ads.AdView;
import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;

import obdavia.crazybee.com.tarotcardoftheday.ads.AdManager;
import obdavia.crazybee.com.tarotcardoftheday.dialogs.FontSizeDialog;
import obdavia.crazybee.com.tarotcardoftheday.dialogs.LanguageDialog;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class MainActivityTest extends AppTestCase {

    /**
     * Store page prefix used by the rate dialog; the drawer's rate item uses the market scheme
     * instead.
     */
    private static final String STORE = "http://play.google.com/store/apps/details?id=";

    private MainActivity activity;

    /**
     * The idle() lets the work that onCreate posts to the main looper finish before anything is
     * asserted.
     */
    private MainActivity start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private int visibility(int id) {
        return activity.findViewById(id).getVisibility();
    }

    /**
     * Calls the selection callback directly, so the drawer never has to be opened.
     */
    private void selectDrawer(int id) {
        NavigationView nav = activity.findViewById(R.id.nav_view);
        activity.onNavigationItemSelected(nav.getMenu().findItem(id));
    }

    private Intent next() {
        return shadowOf(activity).getNextStartedActivity();
    }

    private void assertView(String uri, Intent intent) {
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(uri, intent.getDataString());
    }

    /**
     * With no LANGUAGE stored, starting shows the language dialog. Choosing Russian and OK stores
     * "ru" and relabels both the screen title and the drawer, and the nav_vk item is visible in
     * Russian.
     */
    @Test
    public void firstStartAsksLanguageAndLabelsScreenAndDrawer() {
        start();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof LanguageDialog);
        dialog.findViewById(R.id.radio_russian).performClick();
        dialog.findViewById(R.id.languagecustomDialogOk).performClick();

        assertFalse(dialog.isShowing());
        assertEquals("ru", prefs().getString("LANGUAGE", null));
        assertEquals("Карта Дня", text(R.id.card_of_the_day));
        NavigationView nav = activity.findViewById(R.id.nav_view);
        assertEquals("Колода Таро", nav.getMenu().findItem(R.id.all_cards).getTitle().toString());
        assertTrue(nav.getMenu().findItem(R.id.nav_vk).isVisible());
    }

    /**
     * The first tap draws a Russian label, stores it under today's key and adds that key to
     * CARD_DATE_LIST; the list then has 11 meaning rows plus one more. A second tap keeps the same
     * adapter and the same stored label, so a day is drawn only once.
     */
    @Test
    public void tapOnDeckDrawsTodaysCardOnce() {
        setLanguage("en");
        start();
        activity.findViewById(R.id.main_card_image).performClick();
        idle();

        String today = DateKeys.todayKey();
        String label = prefs().getString(today, null);
        assertTrue(TarotCard.getLabels().contains(label));
        assertTrue(prefs().getStringSet("CARD_DATE_LIST", null).contains(today));
        assertEquals(TarotCardLocalizer.russianToEnglish(label), text(R.id.card_name_main_page));
        RecyclerView list = activity.findViewById(R.id.recycleList);
        RecyclerView.Adapter<?> adapter = list.getAdapter();
        assertEquals(11 + 1, adapter.getItemCount());

        activity.findViewById(R.id.main_card_image).performClick();
        idle();
        assertSame(adapter, list.getAdapter());
        assertEquals(label, prefs().getString(today, null));
    }

    /**
     * Today has no stored card, so the screen starts on today and the right arrow is hidden. Left
     * steps to the latest stored day, Jan 3 (ЖРИЦА, shown as The High Priestess), and two more
     * reach Jan 1, where the left arrow hides. Three rights go Jan 2, Jan 3 and then today, which
     * shows an empty name and the initial layout again.
     */
    @Test
    public void arrowsWalkStoredDaysAndBackToToday() {
        setLanguage("en");
        prefs().edit()
                .putStringSet("CARD_DATE_LIST", new HashSet<>(Arrays.asList("2020-01-01", "2020-01-02", "2020-01-03")))
                .putString("2020-01-01", "ШУТ").putString("2020-01-02", "МАГ").putString("2020-01-03", "ЖРИЦА")
                .commit();
        start();
        assertEquals(View.INVISIBLE, visibility(R.id.buttonRight));

        activity.findViewById(R.id.buttonLeft).performClick();
        idle();
        assertEquals("January 3, 2020", text(R.id.barText));
        assertEquals("The High Priestess", text(R.id.card_name_main_page));
        assertEquals(View.VISIBLE, visibility(R.id.buttonRight));

        activity.findViewById(R.id.buttonLeft).performClick();
        activity.findViewById(R.id.buttonLeft).performClick();
        idle();
        assertEquals("January 1, 2020", text(R.id.barText));
        assertEquals("The Fool", text(R.id.card_name_main_page));
        assertEquals(View.INVISIBLE, visibility(R.id.buttonLeft));
        assertEquals(View.VISIBLE, visibility(R.id.buttonRight));

        for (int i = 0; i < 3; i++) {
            activity.findViewById(R.id.buttonRight).performClick();
        }
        idle();
        assertEquals(DateKeys.formatDateEnglish(DateKeys.todayKey()), text(R.id.barText));
        assertEquals("", text(R.id.card_name_main_page));
        assertEquals(View.VISIBLE, visibility(R.id.relative_init));
        assertEquals(View.INVISIBLE, visibility(R.id.buttonRight));
        assertEquals(View.VISIBLE, visibility(R.id.buttonLeft));
    }

    /**
     * The radio writes FONT_SIZE at once, here 2. Cancel writes back the earlier 0 and closes the
     * dialog.
     */
    @Test
    public void textSizeRadioStoresAndCancelRestores() {
        setLanguage("en");
        prefs().edit().putInt("FONT_SIZE", 0).commit();
        start();
        activity.findViewById(R.id.font_size).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof FontSizeDialog);

        dialog.findViewById(R.id.radio_large).performClick();
        assertEquals(2, prefs().getInt("FONT_SIZE", -1));
        dialog.findViewById(R.id.fontcustomDialogCancel).performClick();
        assertEquals(0, prefs().getInt("FONT_SIZE", -1));
        assertFalse(dialog.isShowing());
    }

    /**
     * Rate and share point at this app's own package id. Write-us wraps a SEND intent in a
     * chooser. The remaining items are VIEW intents with fixed addresses.
     */
    @Test
    public void drawerOpensDeckAndLinks() {
        setLanguage("en");
        start();
        selectDrawer(R.id.all_cards);
        assertEquals(AllCardsActivity.class.getName(), next().getComponent().getClassName());
        selectDrawer(R.id.nav_rate);
        assertView("market://details?id=" + activity.getPackageName(), next());
        selectDrawer(R.id.nav_other_apps);
        assertView("market://search?q=pub:CrazyBee", next());
        selectDrawer(R.id.nav_share_app);
        Intent share = next();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(
                "https://play.google.com/store/apps/details?id=" + activity.getPackageName()));
        selectDrawer(R.id.nav_write_us);
        Intent mail = next();
        assertEquals(Intent.ACTION_CHOOSER, mail.getAction());
        assertEquals(Intent.ACTION_SEND, ((Intent) mail.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        selectDrawer(R.id.nav_tg);
        assertView("https://t.me/examplesite", next());
        selectDrawer(R.id.nav_vk);
        assertView("https://vk.com/example.page/", next());
        selectDrawer(R.id.nav_website);
        assertView("https://examplesite.example/", next());
        selectDrawer(R.id.confidential_policy_side_menu);
        assertView("https://apps-publisher.example/privacy", next());
        selectDrawer(R.id.nav_like);
        assertView("https://www.facebook.com/example.page", next());
    }

    /**
     * Info only shows an alert carrying the info icon; next() being null proves no screen was
     * started.
     */
    @Test
    public void drawerInfoShowsDialogWithInfoIcon() {
        setLanguage("en");
        start();
        selectDrawer(R.id.nav_info);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        ImageView icon = dialog.findViewById(android.R.id.icon);
        assertEquals(R.drawable.ic_info, shadowOf(icon.getDrawable()).getCreatedFromResId());
        assertNull(next());
    }

    /**
     * Under Robolectric none of these packages is installed, so each item opens the store page for
     * its package id, paired by index with the items array.
     */
    @Test
    public void drawerOpensStorePageOfMissingOtherApps() {
        setLanguage("ru");
        start();
        int[] items = {R.id.gadanie_side, R.id.horoscope_side, R.id.rune_day, R.id.numerology_side,
                R.id.healing_side, R.id.moon_calendar_side, R.id.dream_book_side_menu};
        String[] packages = {"gadanie.dailymistika.ru.gadanie", "com.crbee.horoscope", "ru.dailymistika.runeoftheday",
                "numerology.dailymistika.ru", "com.dailymistika.healingsounds", "com.crbee.mooncalendar",
                "crazybee.com.dreambookrus"};
        for (int i = 0; i < items.length; i++) {
            selectDrawer(items[i]);
            assertView("market://details?id=" + packages[i], next());
        }
    }

    /**
     * The test relies on billing not being ready right after start. The item then shows exactly
     * one try-again toast and starts nothing.
     */
    @Test
    public void drawerNoAdsWithoutReadyBillingAsksToTryAgain() {
        setLanguage("en");
        start();
        int toasts = ShadowToast.shownToastCount();
        selectDrawer(R.id.no_ads);
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        assertEquals(activity.getString(R.string.msg_try_again), ShadowToast.getTextOfLatestToast());
        assertNull(next());
    }

    /**
     * Both toolbar items start their screens, and after the two opens AD_COUNTER reads 1, not 2.
     */
    @Test
    public void optionsMenuOpensSettingsAndNotesThroughAdPacing() {
        setLanguage("en");
        start();
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        toolbar.getMenu().performIdentifierAction(R.id.action_settings, 0);
        assertEquals(SettingsActivity.class.getName(), next().getComponent().getClassName());
        toolbar.getMenu().performIdentifierAction(R.id.action_notes, 0);
        assertEquals(AllNotesActivity.class.getName(), next().getComponent().getClassName());
        assertEquals(1, prefs().getInt("AD_COUNTER", 0));
    }

    /**
     * Cancelling the first language dialog leaves LANGUAGE unset. The notes item and the purchase
     * callback must still work in that state.
     */
    @Test
    public void cancelledFirstLanguageDialogLeavesNotesMenuAndPurchaseWorking() throws Exception {
        start();
        ShadowDialog.getLatestDialog().findViewById(R.id.languagecustomDialogCancel).performClick();
        ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_notes, 0);
        assertEquals(AllNotesActivity.class.getName(), next().getComponent().getClassName());

        activity.onPurchasesUpdated(BillingResult.newBuilder()
                .setResponseCode(BillingClient.BillingResponseCode.OK).build(), Collections.singletonList(paidPurchase()));
        assertTrue(prefs().getBoolean("NO_ADS", false));
    }

    /**
     * A first main screen is fully destroyed before a second one starts. The AdManager singleton
     * must then point at the new activity, not at the finished one it saw first.
     */
    @Test
    public void adsFollowTheMainScreenThatReplacedAFinishedOne() {
        setLanguage("en");
        Robolectric.buildActivity(MainActivity.class).setup().pause().stop().destroy();
        start();
        Object manager = ReflectionHelpers.getStaticField(AdManager.class, "instance");
        assertSame(activity, ReflectionHelpers.getField(manager, "activity"));
    }

    /**
     * Setup counts as the first start, and each pause-stop-restart-resume cycle adds one. Calls
     * add up within a test: 19 then 1 makes the 20th start, and 20 then 25 continue from there.
     */
    private ActivityController<MainActivity> startTimes(int times) {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        for (int i = 1; i < times; i++) {
            controller.pause().stop().restart().resume();
        }
        activity = controller.get();
        idle();
        return controller;
    }

    @Test
    public void rateDialogOnTwentiethStartYesOpensStore() {
        setLanguage("en");
        startTimes(19);
        // Nineteen starts show no rate dialog; the twentieth does, and Yes opens the store page of
        // this package.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        startTimes(1);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertView(STORE + activity.getPackageName(), next());
    }

    /**
     * After No, 25 further starts build no new alert; the latest dialog is still the dismissed
     * one.
     */
    @Test
    public void rateDialogNoStopsAskingForGood() {
        setLanguage("en");
        startTimes(20);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());

        startTimes(25);
        assertSame(dialog, ShadowAlertDialog.getLatestAlertDialog());
    }

    /**
     * The banner is the container's only child. After a draw, none of the list's rows shows its
     * native ad slot, even with more than five rows laid out.
     */
    @Test
    public void bannerGoesIntoContainerAndNativeSlotsStayHidden() {
        setLanguage("en");
        start();
        FrameLayout container = activity.findViewById(R.id.adView_main);
        assertEquals(1, container.getChildCount());
        assertTrue(container.getChildAt(0) instanceof AdView);

        activity.findViewById(R.id.main_card_image).performClick();
        idle();
        RecyclerView list = activity.findViewById(R.id.recycleList);
        assertTrue(list.getChildCount() > 5);
        for (int i = 0; i < list.getChildCount(); i++) {
            assertNotEquals(View.VISIBLE, list.getChildAt(i).findViewById(R.id.native_ad_container).getVisibility());
        }
    }

    @Test
    public void recycledMeaningRowGetsItsButtonBackAndNoStaleAd() {
        setLanguage("en");
        start();
        activity.findViewById(R.id.main_card_image).performClick();
        idle();
        RecyclerView list = activity.findViewById(R.id.recycleList);
        RecyclerView.Adapter adapter = list.getAdapter();
        // One holder of view type 0 is rebound to rows 1, 2 and 3 to mimic recycling. Each bind
        // must restore the show-more button and hide an ad slot left visible by an earlier row.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, 0);
        adapter.bindViewHolder(holder, 1);
        adapter.bindViewHolder(holder, 2);
        assertEquals(View.VISIBLE, holder.itemView.findViewById(R.id.btShowmore).getVisibility());

        // As if row 2's native ad had arrived.
        holder.itemView.findViewById(R.id.native_ad_container).setVisibility(View.VISIBLE);
        adapter.bindViewHolder(holder, 3);
        assertEquals(View.GONE, holder.itemView.findViewById(R.id.native_ad_container).getVisibility());
    }

    /** A purchase built by the test alone; the app's billing client never delivers one here. */
    private static Purchase paidPurchase() throws Exception {
        // The purchase JSON carries the no-ads product id, purchaseState 0 and acknowledged true,
        // which the OK path below accepts.
        return new Purchase("{\"orderId\":\"1\",\"packageName\":\"obdavia.crazybee.com.tarotcardoftheday\","
                + "\"productId\":\"card_day_no_ads\",\"purchaseState\":0,\"purchaseToken\":\"t\",\"acknowledged\":true}", "sig");
    }

    @Test
    public void noAdsPurchaseOnlyFromATestBuiltPurchase() throws Exception {
        setLanguage("en");
        start();
        // A default of true makes the assertion prove that start has written NO_ADS as false, not
        // merely left it absent.
        assertFalse(prefs().getBoolean("NO_ADS", true));

        // A cancelled result with a null list changes nothing and shows the cancelled toast. An OK
        // result with the built purchase sets NO_ADS, shows the done toast and sets the banner to
        // GONE.
        activity.onPurchasesUpdated(BillingResult.newBuilder()
                .setResponseCode(BillingClient.BillingResponseCode.USER_CANCELED).build(), null);
        assertFalse(prefs().getBoolean("NO_ADS", true));
        assertEquals(activity.getString(R.string.msg_canceled), ShadowToast.getTextOfLatestToast());

        activity.onPurchasesUpdated(BillingResult.newBuilder()
                .setResponseCode(BillingClient.BillingResponseCode.OK).build(), Collections.singletonList(paidPurchase()));
        assertTrue(prefs().getBoolean("NO_ADS", false));
        assertEquals(activity.getString(R.string.msg_done), ShadowToast.getTextOfLatestToast());
        FrameLayout container = activity.findViewById(R.id.adView_main);
        assertEquals(View.GONE, container.getChildAt(0).getVisibility());
    }
}
