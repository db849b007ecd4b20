/*
 * Two public static strings that name keys for stored preferences.
 */
package obdavia.crazybee.com.tarotcardoftheday.keys;

public class PreferenceKeys {
    public static String todayPressedKey = "TODAY_PRESSED";
    public static String cardDateListKey = "CARD_DATE_LIST";

}
