/*
 * Tests the DateKeys rules for day keys and the AdManager pacing of screen starts. The default
 * Locale is saved when the test object is built and restored after each test, because
 * applyLanguage changes it for the whole JVM.
 */
package obdavia.crazybee.com.tarotcardoftheday;

import android.app.Activity;
import android.content.Intent;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

import obdavia.crazybee.com.tarotcardoftheday.ads.AdManager;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class DayRulesTest extends AppTestCase {

    private final Locale locale = Locale.getDefault();

    @After
    public void restoreLocale() {
        Locale.setDefault(locale);
    }

    @Test
    public void todayKeyIsTodaysDateAsYearMonthDay() {
        // Dates are taken before and after the call, so a test that crosses midnight still passes
        // with either day.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        String before = format.format(new Date());
        String key = DateKeys.todayKey();
        String after = format.format(new Date());
        assertTrue(key.equals(before) || key.equals(after));
    }

    @Test
    public void keysCompareAndAreFoundByDate() {
        assertTrue(DateKeys.compareKeys("2023-12-31", "2024-01-01") < 0);
        assertTrue(DateKeys.compareKeys("2024-02-10", "2024-02-09") > 0);
        assertEquals(0, DateKeys.compareKeys("2024-02-10", "2024-02-10"));

        ArrayList<String> keys = new ArrayList<>(Arrays.asList("2024-01-05", "2024-01-10", "2024-01-20"));
        // indexOfKey needs a key strictly later than the one given. An equal key is skipped, so
        // "2024-01-10" gives index 2. A key equal to or past the last one, or an empty list, gives
        // -1.
        assertEquals(0, DateKeys.indexOfKey(keys, "2023-12-31"));
        assertEquals(1, DateKeys.indexOfKey(keys, "2024-01-07"));
        assertEquals(2, DateKeys.indexOfKey(keys, "2024-01-10"));
        assertEquals(-1, DateKeys.indexOfKey(keys, "2024-01-20"));
        assertEquals(-1, DateKeys.indexOfKey(keys, "2024-03-01"));
        assertEquals(-1, DateKeys.indexOfKey(new ArrayList<>(), "2024-03-01"));
    }

    @Test
    public void dateTextIsEnglishOrInTheAppliedLanguage() {
        setLanguage("ru");
        TarotCardLocalizer.applyLanguage(context);
        // The English text ignores the Russian default Locale, while the localized text uses
        // Russian month forms such as "марта".
        assertEquals("March 5, 2024", DateKeys.formatDateEnglish("2024-03-05"));
        String localized = DateKeys.formatDateLocalized("2024-03-05");
        assertTrue(localized, localized.contains("марта") && localized.contains("2024"));
    }

    @Test
    public void keyParsesToLocalMidnightAndBack() {
        long millis = DateKeys.parseDateToMillis("2024-03-05");
        // The key parses to midnight in the default time zone, which the same-zone formatter shows
        // as 00:00. A dotted date fails at the first separator, and the ParseException comes back
        // as IllegalArgumentException.
        assertEquals("2024-03-05 00:00", new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(new Date(millis)));
        assertThrows(IllegalArgumentException.class, () -> DateKeys.parseDateToMillis("05.03.2024"));
    }

    @Test
    public void adCounterCountsToFiveAndNoAdsLeavesItAlone() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdManager adManager = AdManager.getInstance(activity, activity);
        Intent intent = new Intent(activity, AllNotesActivity.class);
        // Six starts move the counter through 1, 2, 3, 4, 5 and then leave it at 5. Every start
        // still launches the target screen.
        for (int i = 1; i <= 6; i++) {
            adManager.startActivityWithAd(intent);
            assertEquals(Math.min(i, 5), prefs().getInt("AD_COUNTER", 0));
            assertEquals(intent.getComponent(), shadowOf(activity).getNextStartedActivity().getComponent());
        }

        // With NO_ADS set, the counter is not touched: it stays at the seeded 2, while the screen
        // still starts.
        prefs().edit().putBoolean("NO_ADS", true).putInt("AD_COUNTER", 2).commit();
        adManager.startActivityWithAd(intent);
        assertEquals(2, prefs().getInt("AD_COUNTER", 0));
        assertNotNull(shadowOf(activity).getNextStartedActivity());
    }
}
