/*
 * Opens the tarot_cards_ver18.db asset through SQLiteAssetHelper at version 1, with no cursor
 * factory.
 */
package obdavia.crazybee.com.tarotcardoftheday.database;

import android.content.Context;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

class TarotCardDbHelper extends SQLiteAssetHelper {

    TarotCardDbHelper(Context context) {
        super(context, "tarot_cards_ver18.db", null,1);
    }

}
