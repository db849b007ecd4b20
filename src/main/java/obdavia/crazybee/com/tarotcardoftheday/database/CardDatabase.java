package obdavia.crazybee.com.tarotcardoftheday.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.HashMap;

import obdavia.crazybee.com.tarotcardoftheday.meanings.CardMeanings;

/**
 * Reads card meanings from the asset database: one table per language, one row per card, found by
 * the card's name in that language. Only one instance is kept. Call open() before the getters.
 */
public class CardDatabase {

    private static CardDatabase instance;

    private TarotCardDbHelper helper;

    private SQLiteDatabase database;

    private CardDatabase(Context context) {
        helper = new TarotCardDbHelper(context.getApplicationContext());
    }

    public static CardDatabase getInstance(Context context) {
        if (instance == null) {
            instance = new CardDatabase(context);
        }
        return instance;
    }

    public void open() {
        database = helper.getReadableDatabase();
    }

    public void close() {
        helper.close();
    }

    public CardMeanings getRussianMeanings(String name) {
        return getMeanings("russian", name);
    }

    public CardMeanings getEnglishMeanings(String name) {
        return getMeanings("english", name);
    }

    public CardMeanings getSpanishMeanings(String name) {
        return getMeanings("spanish", name);
    }

    public CardMeanings getPortugueseMeanings(String name) {
        return getMeanings("portuguese", name);
    }

    public CardMeanings getItalianMeanings(String name) {
        return getMeanings("italian", name);
    }

    public CardMeanings getGermanMeanings(String name) {
        return getMeanings("german", name);
    }

    public CardMeanings getJapaneseMeanings(String name) {
        return getMeanings("japanese", name);
    }

    public CardMeanings getPolishMeanings(String name) {
        return getMeanings("polish", name);
    }

    /**
     * Maps each column of the card's row to its text. A name with no row gives an empty map.
     */
    private CardMeanings getMeanings(String table, String name) {
        HashMap<String, String> meanings = new HashMap<>();
        Cursor cursor = database.query(table, null, "name = ?", new String[]{name}, null, null, null);
        try {
            if (cursor.moveToFirst()) {
                for (int i = 0; i < cursor.getColumnCount(); i++) {
                    meanings.put(cursor.getColumnName(i), cursor.getString(i));
                }
            }
        } finally {
            cursor.close();
        }
        return new CardMeanings(meanings);
    }
}
