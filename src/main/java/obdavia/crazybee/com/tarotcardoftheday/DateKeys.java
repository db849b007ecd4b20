package obdavia.crazybee.com.tarotcardoftheday;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * Date helper for the day keys. A key is a date written as yyyy-MM-dd, the form
 * DatePickerFragment and CalendarActivity use; each drawn card is stored under its day's key.
 */
public class DateKeys {

    private static SimpleDateFormat keyFormat() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US);
    }

    private static Date parseKey(String key) {
        try {
            return keyFormat().parse(key);
        } catch (ParseException e) {
            throw new IllegalArgumentException("Not a yyyy-MM-dd date key: " + key, e);
        }
    }

    /**
     * Today's key, for example "2026-12-16".
     */
    public static String todayKey() {
        return keyFormat().format(new Date());
    }

    /**
     * The key's date as English text, for example "December 16, 2026".
     */
    public static String formatDateEnglish(String key) {
        return new SimpleDateFormat("MMMM d, yyyy", Locale.ENGLISH).format(parseKey(key));
    }

    /**
     * The key's date as text in the default Locale, which TarotCardLocalizer.applyLanguage sets.
     */
    public static String formatDateLocalized(String key) {
        return DateFormat.getDateInstance(DateFormat.LONG, Locale.getDefault()).format(parseKey(key));
    }

    /**
     * Milliseconds of the key's day at local midnight.
     */
    public static long parseDateToMillis(String key) {
        return parseKey(key).getTime();
    }

    /**
     * Orders two keys by date. Zero-padded yyyy-MM-dd text sorts in date order, so the text
     * comparison is the date comparison.
     */
    public static int compareKeys(String first, String second) {
        return first.compareTo(second);
    }

    /**
     * Index of the first key in the ascending keys that is later than key, or -1 when none is.
     */
    public static int indexOfKey(ArrayList<String> keys, String key) {
        for (int index = 0; index < keys.size(); index++) {
            if (compareKeys(keys.get(index), key) > 0) {
                return index;
            }
        }
        return -1;
    }
}
