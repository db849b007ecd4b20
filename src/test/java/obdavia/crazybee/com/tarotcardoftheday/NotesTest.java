/*
 * Tests the card notes screens under Robolectric against the note database the app itself uses.
 * addNote writes rows straight through the DAO, then each test builds NotesActivity,
 * AddNoteActivity, AllNotesActivity or SingleCardInfoActivity and checks what the lists, dialogs
 * and stored rows hold. The database singleton is the state that test code and screens share. The
 * count assertions expect each test to start with no stored notes. Notes are stored under the
 * "cardNameGeneral" key, while "card" carries the shown name.
 */
package obdavia.crazybee.com.tarotcardoftheday;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import obdavia.crazybee.com.tarotcardoftheday.database.NoteDao;
import obdavia.crazybee.com.tarotcardoftheday.database.NoteDataBase;
import obdavia.crazybee.com.tarotcardoftheday.database.NoteEntity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class NotesTest extends AppTestCase {

    @Before
    public void english() {
        // Runs before each test; the English dates and labels asserted below, such as "January 1,
        // 2024", depend on it.
        setLanguage("en");
    }

    private NoteDao dao() {
        return NoteDataBase.getInstance(context).getNoteDao();
    }

    /**
     * timeSaved is derived from the date itself. The row is read back to learn its generated id,
     * which works because getLatestNoteByCardName returns the card's last inserted row, not the
     * one with the latest date (see noteQueriesAndLastNoteRow).
     */
    private NoteEntity addNote(String card, String date, String text) {
        dao().insert(new NoteEntity(card, date, text, DateKeys.parseDateToMillis(date)));
        return dao().getLatestNoteByCardName(card);
    }

    private static Intent notesIntent() {
        // "card" is the shown English name, "cardNameGeneral" the key notes are stored under, and
        // "image" the card's drawable.
        return new Intent().putExtra("card", "The Fool").putExtra("cardNameGeneral", "ШУТ")
                .putExtra("image", R.drawable.thefool);
    }

    /** Picks 2024-02-29 in the open date dialog. */
    private static void pickLeapDay() {
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Months are zero-based, so 1 is February; day 29 is valid only because 2024 is a leap
        // year.
        picker.updateDate(2024, 1, 29);
        // Confirming fires the date-set callback, and idle lets posted UI work finish before the
        // caller reads the date button.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    @Test
    public void cardNotesListAndAddButton() {
        addNote("ШУТ", "2024-01-02", "first");
        addNote("МАГ", "2024-01-03", "other card");
        addNote("ШУТ", "2024-01-01", "second");
        NotesActivity activity = Robolectric.buildActivity(NotesActivity.class,
                notesIntent().setClass(context, NotesActivity.class)).setup().get();
        RecyclerView list = activity.findViewById(R.id.notes_recycle);
        // Only the two notes stored under "ШУТ" are listed. Row 0 is "second", the last insert;
        // deleteAsksFirstInBothLists shows that the order follows insertion, newest first, not the
        // note date.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("second", text(row(list, 0), R.id.note_content));
        assertEquals("January 1, 2024", text(row(list, 0), R.id.note_date));

        // The add button forwards both name extras, so the new note gets the same card key.
        activity.findViewById(R.id.add_note_fab).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(AddNoteActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("The Fool", started.getStringExtra("card"));
        assertEquals("ШУТ", started.getStringExtra("cardNameGeneral"));
    }

    @Test
    public void addNoteWithPickedDateThenEditIt() {
        AddNoteActivity activity = Robolectric.buildActivity(AddNoteActivity.class,
                notesIntent().setClass(context, AddNoteActivity.class)).setup().get();
        TextView dateButton = activity.findViewById(R.id.add_note_date);
        assertEquals(DateKeys.formatDateEnglish(DateKeys.todayKey()), dateButton.getText().toString());

        // The click opens a DatePickerDialog, and idle lets it show before pickLeapDay takes it as
        // the latest dialog.
        dateButton.performClick();
        idle();
        pickLeapDay();
        assertEquals("February 29, 2024", dateButton.getText().toString());

        ((EditText) activity.findViewById(R.id.textInput)).setText("a new start");
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.save_note));
        assertTrue(activity.isFinishing());
        List<NoteEntity> notes = dao().getAllNotes();
        assertEquals(1, notes.size());
        NoteEntity saved = notes.get(0);
        // The stored card name is the general key and the date is a "yyyy-MM-dd" key. timeSaved is
        // the picked date in millis, not the moment of saving.
        assertEquals("ШУТ", saved.getCardName());
        assertEquals("2024-02-29", saved.getDate());
        assertEquals("a new start", saved.getNote());
        assertEquals(DateKeys.parseDateToMillis("2024-02-29"), saved.getTimeSaved());

        // Edit mode receives only "isEdit" and the note id, so the text and date shown next come
        // from the stored row.
        Intent edit = new Intent(context, AddNoteActivity.class).putExtra("isEdit", true)
                .putExtra("note_id", saved.getNoteId());
        activity = Robolectric.buildActivity(AddNoteActivity.class, edit).setup().get();
        EditText input = activity.findViewById(R.id.textInput);
        assertEquals("a new start", input.getText().toString());
        assertEquals("February 29, 2024", text(activity.getWindow().getDecorView(), R.id.add_note_date));
        input.setText("edited");
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.save_note));
        // Still one row: saving in edit mode updates the note in place and keeps its picked date.
        assertEquals(1, dao().getAllNotes().size());
        NoteEntity edited = dao().getNoteById(saved.getNoteId());
        assertEquals("edited", edited.getNote());
        assertEquals("2024-02-29", edited.getDate());
    }

    @Test
    public void datePickerOpenWhileTheScreenIsRecreatedStillSetsTheDate() {
        ActivityController<AddNoteActivity> controller = Robolectric.buildActivity(AddNoteActivity.class,
                notesIntent().setClass(context, AddNoteActivity.class)).setup();
        controller.get().findViewById(R.id.add_note_date).performClick();
        idle();
        // The activity is recreated while the date dialog is up. The confirmed date must reach the
        // new instance that controller.get() now returns.
        controller.recreate();
        idle();
        pickLeapDay();
        assertEquals("February 29, 2024", text(controller.get().getWindow().getDecorView(), R.id.add_note_date));
    }

    @Test
    public void deleteAsksFirstInBothLists() {
        NoteEntity first = addNote("ШУТ", "2024-01-02", "first");
        NoteEntity second = addNote("ШУТ", "2024-01-03", "second");
        NotesActivity notes = Robolectric.buildActivity(NotesActivity.class,
                notesIntent().setClass(context, NotesActivity.class)).setup().get();
        View noteRow = row((RecyclerView) notes.findViewById(R.id.notes_recycle), 0);

        // Row 0 is "second", the later insert. Cancel must close the dialog and delete nothing.
        noteRow.findViewById(R.id.delete_note).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Cancel", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertNotNull(dao().getNoteById(second.getNoteId()));
        // The same row view is still bound to "second", so the dialog asks again and the positive
        // button deletes only that note.
        noteRow.findViewById(R.id.delete_note).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertNull(dao().getNoteById(second.getNoteId()));
        assertNotNull(dao().getNoteById(first.getNoteId()));

        // The by-date list in AllNotesActivity asks the same way; with only "first" left, it is
        // row 0 there.
        AllNotesActivity all = Robolectric.buildActivity(AllNotesActivity.class).setup().get();
        View dateRow = row((RecyclerView) all.findViewById(R.id.all_notes_date_recycle), 0);
        dateRow.findViewById(R.id.delete_note_date).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertNotNull(dao().getNoteById(first.getNoteId()));
        dateRow.findViewById(R.id.delete_note_date).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertNull(dao().getNoteById(first.getNoteId()));
    }

    @Test
    public void allNotesByDateAndByCard() {
        addNote("ШУТ", "2024-01-02", "first");
        addNote("МАГ", "2024-01-03", "magic");
        addNote("ШУТ", "2024-01-04", "second");
        AllNotesActivity activity = Robolectric.buildActivity(AllNotesActivity.class).setup().get();
        RecyclerView byDate = activity.findViewById(R.id.all_notes_date_recycle);
        RecyclerView byCard = activity.findViewById(R.id.all_notes_cards_recycle);
        // By date there is one row per note across all cards. Row 0 joins the shown card name and
        // the last inserted note's text with a blank line.
        assertEquals(3, byDate.getAdapter().getItemCount());
        assertEquals("The Fool\n\nsecond", text(row(byDate, 0), R.id.num_notes));

        // The card button swaps which list is visible. The card list has one row per distinct card
        // name.
        activity.findViewById(R.id.fab_by_card).performClick();
        assertEquals(View.VISIBLE, byCard.getVisibility());
        assertEquals(View.GONE, byDate.getVisibility());
        assertEquals(2, byCard.getAdapter().getItemCount());
        View fool = null;
        // The test does not fix the card list's order, so both rows are scanned for "The Fool".
        for (int i = 0; i < 2; i++) {
            View row = row(byCard, i);
            if (text(row, R.id.card_model_cardname).equals("The Fool")) fool = row;
        }
        assertEquals("Number of notes: 2", text(fool, R.id.num_notes));

        // Tapping a card row opens its notes, mapping the key "ШУТ" back to the shown name and the
        // drawable.
        fool.findViewById(R.id.note_card_layout).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(NotesActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("The Fool", started.getStringExtra("card"));
        assertEquals("ШУТ", started.getStringExtra("cardNameGeneral"));
        assertEquals(R.drawable.thefool, started.getIntExtra("image", 0));
    }

    @Test
    public void noteQueriesAndLastNoteRow() {
        NoteEntity older = addNote("ШУТ", "2024-03-05", "later date");
        NoteEntity newer = addNote("ШУТ", "2024-01-02", "newest entry");
        addNote("МАГ", "2024-01-03", "magic");
        // "Latest" means the last inserted row: newer was inserted second but carries the earlier
        // date.
        assertEquals(newer.getNoteId(), dao().getLatestNoteByCardName("ШУТ").getNoteId());
        assertTrue(newer.getNoteId() > older.getNoteId());
        // For a card with no notes, the latest note is null and the count is 0.
        assertNull(dao().getLatestNoteByCardName("СУД"));
        assertEquals(2, dao().countByCardName("ШУТ"));
        assertEquals(0, dao().countByCardName("СУД"));
        // The names are compared as sets because their order is not asserted.
        assertEquals(new HashSet<>(Arrays.asList("ШУТ", "МАГ")), new HashSet<>(dao().getDistinctCardNames()));
        List<NoteEntity> fool = dao().getNotesByCardName("ШУТ");
        // Notes for one card also come newest insert first, regardless of the date field.
        assertEquals("newest entry", fool.get(0).getNote());
        assertEquals("later date", fool.get(1).getNote());
        assertNull(dao().getNoteById(9999));

        SingleCardInfoActivity activity = Robolectric.buildActivity(SingleCardInfoActivity.class,
                new Intent(context, SingleCardInfoActivity.class).putExtra("card", "ШУТ")).setup().get();
        // Row 1 of the card info list shows the last inserted note with its date, a blank line and
        // a tab before the text.
        View notesRow = row((RecyclerView) activity.findViewById(R.id.recycleList_single), 1);
        assertEquals("Last note on January 2, 2024:\n\n\tnewest entry", text(notesRow, R.id.list_content));
    }
}
