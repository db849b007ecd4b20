/*
 * Robolectric tests of the card screens: the deck grid with its search, the single-card page, the
 * meaning detail with share and copy, the calendar's first month, the name localizer and the list
 * loader in every language. Each test starts from the fresh app that AppTestCase prepares, so the
 * database and ad singletons are rebuilt per test. Card text the app reads is seeded by writing
 * rows straight into the database file the helper uses.
 */
package obdavia.crazybee.com.tarotcardoftheday;

import android.content.ClipboardManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.CalendarView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashSet;

import obdavia.crazybee.com.tarotcardoftheday.database.CardDatabase;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class CardScreensTest extends AppTestCase {

    /**
     * The three arrays are parallel. For LANGUAGES[i], ROWS[i] is the number of meaning rows and
     * FIRST_HEADINGS[i] is the heading of row 0; for example, "en" expects 11 rows and the heading
     * "Meaning".
     */
    private static final String[] LANGUAGES = {"en", "es", "pl", "it", "de", "ja", "pt", "ru"};
    private static final int[] ROWS = {11, 6, 4, 6, 9, 8, 7, 9};
    private static final String[] FIRST_HEADINGS = {"Meaning", "Descripción", "Ogólny opis", "Significato",
            "Tageskarte", "意味", "O que significa a Carta", "Таро как карта дня"};

    /**
     * Opening through CardDatabase first makes the helper create the database file at that path.
     * Closing it then frees the helper, so the raw read-write connection below can change rows
     * that the app's next open() will read.
     */
    private void writeCardData(String sql, String... args) {
        CardDatabase.getInstance(context).open();
        CardDatabase.getInstance(context).close();
        SQLiteDatabase db = SQLiteDatabase.openDatabase(
                context.getDatabasePath("tarot_cards_ver18.db").getPath(), null, SQLiteDatabase.OPEN_READWRITE);
        db.execSQL(sql, args);
        db.close();
    }

    /**
     * The search needs idle() because the filtered results are applied on the main looper. "cups"
     * keeps the 14 Cups cards: Ace to Ten plus four court cards.
     */
    @Test
    public void deckGridShowsLocalizedCardsFiltersAndOpensCard() {
        setLanguage("en");
        AllCardsActivity activity = Robolectric.buildActivity(AllCardsActivity.class).setup().get();
        RecyclerView grid = activity.findViewById(R.id.grid_recycle_view);
        assertEquals(78, grid.getAdapter().getItemCount());
        assertEquals("The Fool", text(row(grid, 0), R.id.grid_card_name));

        shadowOf(activity).clickMenuItem(R.id.search_cards);
        SearchView search = activity.findViewById(R.id.searchView);
        assertEquals(View.VISIBLE, search.getVisibility());
        search.setQuery("cups", false);
        idle();
        assertEquals(14, grid.getAdapter().getItemCount());
        assertEquals("Ace of Cups", text(row(grid, 0), R.id.grid_card_name));

        // The grid shows English names, but the started screen receives the Russian label "ТУЗ
        // ЧАШ". The open also passes through ad pacing, which raises AD_COUNTER from 0 to 1.
        row(grid, 0).findViewById(R.id.image_grid).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(SingleCardInfoActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("ТУЗ ЧАШ", started.getStringExtra("card"));
        assertEquals(1, prefs().getInt("AD_COUNTER", 0));
    }

    @Test
    public void singleCardShowsNameRowsAndSecondNameFromData() {
        // Second names and meanings come from the per-language tables. The Russian row gets
        // second_card_name and meaning, and the English row gets meaning_eng.
        writeCardData("UPDATE russian SET second_card_name=?, meaning=? WHERE name=?", "Дурак", "Начало пути", "ШУТ");
        writeCardData("UPDATE english SET meaning_eng=? WHERE name=?", "New beginnings", "The Fool");
        Intent intent = new Intent(context, SingleCardInfoActivity.class).putExtra("card", "ШУТ");

        // The same intent is reused for both languages; only the stored LANGUAGE changes between
        // the two builds. In English the second-name view holds a single space rather than the
        // stored Russian second name, and the list has 12 items against 10 in Russian.
        setLanguage("en");
        SingleCardInfoActivity activity = Robolectric.buildActivity(SingleCardInfoActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycleList_single);
        assertEquals("The Fool", text(activity.getWindow().getDecorView(), R.id.card_name_single));
        assertEquals(12, list.getAdapter().getItemCount());
        assertEquals("New beginnings", text(row(list, 0), R.id.list_content));
        assertEquals("Notes", text(row(list, 1), R.id.list_header));
        assertEquals(" ", text(activity.getWindow().getDecorView(), R.id.second_card_name_single));

        setLanguage("ru");
        activity = Robolectric.buildActivity(SingleCardInfoActivity.class, intent).setup().get();
        list = activity.findViewById(R.id.recycleList_single);
        assertEquals("ШУТ", text(activity.getWindow().getDecorView(), R.id.card_name_single));
        assertEquals("Дурак", text(activity.getWindow().getDecorView(), R.id.second_card_name_single));
        assertEquals(10, list.getAdapter().getItemCount());
        assertEquals("Начало пути", text(row(list, 0), R.id.list_content));
    }

    /**
     * The extras stand in for a row handed over from a card's list: header, text, card name, icon
     * id and second name.
     */
    @Test
    public void meaningDetailShowsSharesAndCopies() {
        setLanguage("en");
        Intent intent = new Intent(context, MoreInfoActivity.class)
                .putExtra("header", "Money").putExtra("text", "Gain\nLoss").putExtra("card", "The Fool")
                .putExtra("icon", R.drawable.ic_money).putExtra("second_name", "ШУТ");
        MoreInfoActivity activity = Robolectric.buildActivity(MoreInfoActivity.class, intent).setup().get();
        View screen = activity.getWindow().getDecorView();
        assertEquals("Money", text(screen, R.id.list_header));
        assertEquals("The Fool", text(screen, R.id.card_name_info_page));
        String content = text(screen, R.id.list_content);
        // On screen, each newline in the text becomes a blank line followed by a tab, so
        // "Gain\nLoss" shows as "Gain\n\n\tLoss", followed by an appended promotional sentence.
        assertTrue(content, content.startsWith("Gain\n\n\tLoss"));
        assertTrue(content, content.contains("To get more readings on different subjects please check our App \"Tarot Cards Magic\""));
        ImageView icon = screen.findViewById(R.id.card_icon_image);
        assertEquals(R.drawable.ic_money, shadowOf(icon.getDrawable()).getCreatedFromResId());

        screen.findViewById(R.id.share_card).performClick();
        Intent shared = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, shared.getAction());
        // Share and copy both use the unformatted text, joined as card name, header and text on
        // separate lines.
        assertEquals("The Fool\nMoney\nGain\nLoss", shared.getStringExtra(Intent.EXTRA_TEXT));

        screen.findViewById(R.id.copy_card).performClick();
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("The Fool\nMoney\nGain\nLoss", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copied", ShadowToast.getTextOfLatestToast());
    }

    /**
     * The stored set is unordered, yet the calendar's minimum is the first day of the earliest
     * key's month: 2024-03-15 gives March 1, 2024. The date is read in the default time zone.
     */
    @Test
    public void calendarStartsAtFirstStoredMonth() {
        prefs().edit().putStringSet("CARD_DATE_LIST",
                new HashSet<>(Arrays.asList("2024-05-02", "2024-03-15", "2024-06-30"))).commit();
        CalendarActivity activity = Robolectric.buildActivity(CalendarActivity.class,
                new Intent(context, CalendarActivity.class)).setup().get();
        Calendar min = Calendar.getInstance();
        min.setTimeInMillis(((CalendarView) activity.findViewById(R.id.calendarView)).getMinDate());
        assertEquals(2024, min.get(Calendar.YEAR));
        assertEquals(Calendar.MARCH, min.get(Calendar.MONTH));
        assertEquals(1, min.get(Calendar.DAY_OF_MONTH));
    }

    @Test
    public void localizerTranslatesEveryCardBothWays() {
        // Every label must come back unchanged through each language and back to Russian. The null
        // cases show that unknown names and wrong letter case find no match.
        for (String label : TarotCard.getLabels()) {
            assertEquals(label, TarotCardLocalizer.englishToRussian(TarotCardLocalizer.russianToEnglish(label)));
            assertEquals(label, TarotCardLocalizer.spanishToRussian(TarotCardLocalizer.toSpanish(label)));
            assertEquals(label, TarotCardLocalizer.polishToRussian(TarotCardLocalizer.toPolish(label)));
            assertEquals(label, TarotCardLocalizer.italianToRussian(TarotCardLocalizer.toItalian(label)));
            assertEquals(label, TarotCardLocalizer.germanToRussian(TarotCardLocalizer.toGerman(label)));
            assertEquals(label, TarotCardLocalizer.japaneseToRussian(TarotCardLocalizer.toJapanese(label)));
            assertEquals(label, TarotCardLocalizer.portugueseToRussian(TarotCardLocalizer.toPortuguese(label)));
        }
        assertNull(TarotCardLocalizer.russianToEnglish("Joker"));
        assertNull(TarotCardLocalizer.toGerman("Joker"));
        assertNull(TarotCardLocalizer.englishToRussian("the fool"));
        assertNull(TarotCardLocalizer.japaneseToRussian("Joker"));
    }

    /**
     * A bare RecyclerView receives the loader's adapter. loadCardData runs once per label, and
     * only the stored language changes before each loadCards, so the item count must follow the
     * language read at that call.
     */
    @Test
    public void cardListLoaderBuildsRowsPerLanguageForEveryCard() {
        SingleCardInfoActivity activity = Robolectric.buildActivity(SingleCardInfoActivity.class,
                new Intent(context, SingleCardInfoActivity.class).putExtra("card", "ШУТ")).setup().get();
        RecyclerView list = new RecyclerView(activity);
        CardListLoader loader = new CardListLoader(activity, list);
        ArrayList<String> labels = TarotCard.getLabels();
        for (String label : labels) {
            loader.loadCardData(label);
            for (int i = 0; i < LANGUAGES.length; i++) {
                setLanguage(LANGUAGES[i]);
                loader.loadCards(label, false, activity);
                String where = label + " " + LANGUAGES[i];
                assertEquals(where, ROWS[i] + 1, list.getAdapter().getItemCount());
                // Headings are checked for English on every card and for every language only on
                // the first label; the counts are checked everywhere.
                if (i == 0 || label.equals(labels.get(0))) {
                    assertEquals(where, FIRST_HEADINGS[i], text(row(list, 0), R.id.list_header));
                }
            }
        }
    }
}
