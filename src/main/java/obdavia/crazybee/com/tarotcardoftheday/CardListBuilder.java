/*
 * Builds the scrolling list of card detail rows and adds one notes row showing the latest saved
 * note for the card. showCardList sets up the RecyclerView, then populateCardList posts work that
 * picks localized note labels, queries the note database by card name, inserts the notes row at
 * index 1 of the caller's list and sets a CardInfoAdapter over it. The list is changed in place,
 * so the caller must pass a fresh list on each call.
 */
package obdavia.crazybee.com.tarotcardoftheday;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import obdavia.crazybee.com.tarotcardoftheday.notes.CardInfoAdapter;
import obdavia.crazybee.com.tarotcardoftheday.database.NoteDataBase;
import obdavia.crazybee.com.tarotcardoftheday.database.NoteEntity;

public class CardListBuilder {

    /**
     * Context must be an Activity, because it is cast to post work to its UI thread; the note
     * query and adapter creation both run there. The cards list needs at least one row, since add
     * at index 1 throws on an empty list.
     */
    private static void populateCardList(final RecyclerView recyclerView, final Context context, final List<CardItem> cards, final String displayName,
                                         final String cardName, final boolean expanded, final String date, final int imageId, final Activity activity) {

        final NoteDataBase db = NoteDataBase.getInstance(context);
        AsyncTask.execute(() -> ((Activity) context).runOnUiThread(() -> {
            String noteHeader;
            String lastNote;
            // Any language code without a case, including es and pt, gets the default labels.
            switch (TarotCardLocalizer.getLanguage(context)) {
                case "de":
                    noteHeader = "Notizen";
                    lastNote = "Letzte Notiz  ";
                    break;
                case "en":
                    noteHeader = "Notes";
                    lastNote = "Last note on ";
                    break;
                case "it":
                    noteHeader = "Appunti";
                    lastNote = "Ultima nota ";
                    break;
                case "ja":
                    noteHeader = "カードに関するメモ";
                    lastNote = "取られる最後のメモ ";
                    break;
                case "pl":
                    noteHeader = "Notatki";
                    lastNote = "Ostatnia notatka została napisana ";
                    break;
                case "ru":
                    noteHeader = "Заметки";
                    lastNote = "Последняя заметка ";
                    break;
                default:
                    noteHeader = "Notas";
                    lastNote = "Última nota ";
                    break;

            }
            NoteEntity entity = db.getNoteDao().getLatestNoteByCardName(cardName);
            if (entity == null) {
                // Index 1 places the notes row right after the first meaning row; with no saved
                // note, its text is empty.
                cards.add(1, new CardItem(noteHeader, "", R.drawable.ic_note));
            } else {
                // For en, a note t gives the text Last note on, then the English-formatted date, a
                // colon, a newline and t.
                String noteDate = TarotCardLocalizer.getLanguage(context).equals("en") ?
                        DateKeys.formatDateEnglish(entity.getDate()) : DateKeys.formatDateLocalized(entity.getDate());
                cards.add(1, new CardItem(noteHeader, lastNote + noteDate + ":\n" + entity.getNote(),
                        R.drawable.ic_note));
            }
            recyclerView.setAdapter(new CardInfoAdapter(cards, context, displayName,
                    cardName, expanded, date, imageId, activity));
        }));
    }

    /**
     * Rows stack vertically, and nested scrolling is off so the list scrolls with its parent; the
     * adapter arrives later, once the posted work runs.
     */
    public static void showCardList(final List<CardItem> cards, final RecyclerView recyclerView, final Context context, final String displayName,
                                    final String cardName, final boolean expanded, final String date, final int imageId, final Activity activity) {
        recyclerView.setVisibility(View.VISIBLE);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        populateCardList(recyclerView, context, cards, displayName, cardName, expanded, date, imageId, activity);
    }
}
