/*
 * Lets the user write a note about a tarot card, then either insert it as a new record or edit an
 * existing one, depending on the "isEdit" intent extra. onCreate wires the views, then either
 * loads the stored note by id or seeds today's date and the card names passed in. The save menu
 * item leads to an insert or an update, and each of these hides the keyboard and closes the
 * screen. The nested date picker fragment reports a chosen day through ResultCallback.onResult,
 * which stores it in noteDate and relabels the date button. The hint text, the card name and the
 * date label each follow the selected language.
 */
package obdavia.crazybee.com.tarotcardoftheday;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.DialogFragment;

import com.bumptech.glide.Glide;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import obdavia.crazybee.com.tarotcardoftheday.database.NoteDataBase;
import obdavia.crazybee.com.tarotcardoftheday.database.NoteEntity;

@SuppressWarnings("ConstantConditions")
public class AddNoteActivity extends AppCompatActivity implements ResultCallback {

    Toolbar toolbar;
    Button dateButton;
    TextView cardNameText;
    TextInputEditText noteInput;
    TextInputLayout inputLayout;
    ImageView backgroundImage;

    /**
     * Set once in onCreate from the intent; it decides whether saving updates the loaded note or
     * inserts a new record.
     */
    boolean isEdit;

    /**
     * Date key saved with the note: today's key for a new note, or a yyyy-MM-dd string once the
     * picker reports a day. In edit mode it stays null until a day is picked.
     */
    String noteDate;
    /**
     * Card name from the "cardNameGeneral" extra that new notes are stored under; it is only set
     * when not editing.
     */
    String generalCardName;
    String cardTitle;

    Drawable background;

    /**
     * Record loaded by bindNote in edit mode; updateNote changes and writes back this same object,
     * so it must be loaded before a save.
     */
    NoteEntity note;
    NoteDataBase database;
    /**
     * Id from the "note_id" extra, or 0 when the extra is absent.
     */
    long noteId;

    /**
     * The background task only schedules postUpdateNote, which posts updateNote back to the UI
     * thread, so the update and finish run on the UI thread.
     */
    private void updateNoteAsync() {
        AsyncTask.execute(this::postUpdateNote);
    }

    private void postUpdateNote() {
        runOnUiThread(this::updateNote);
    }

    /**
     * Reached on the UI thread through loadNote: fetches the note by noteId, fills the text field,
     * shows its stored date on the button and shows its card name converted by formatCardName.
     */
    private void bindNote() {
        note = database.getNoteDao().getNoteById(noteId);
        noteInput.setText(note.getNote());
        updateDateButton(note.getDate());
        cardNameText.setText(formatCardName(note.getCardName()));
    }

    /**
     * Builds the record from the card name, the date key, the typed text and the key's millisecond
     * value from DateKeys, inserts it, then hides the keyboard and closes the screen.
     */
    private void saveNewNote() {
        NoteEntity newNote = new NoteEntity(generalCardName, noteDate,
                noteInput.getText().toString(), DateKeys.parseDateToMillis(noteDate));
        database.getNoteDao().insert(newNote);
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        View currentFocus = getCurrentFocus();
        // hideSoftInputFromWindow needs a window token; when nothing has focus, a new unattached
        // View stands in for the null focus.
        imm.hideSoftInputFromWindow((currentFocus == null ? new View(this) : currentFocus)
                .getWindowToken(), 0);
        finish();
    }

    private void updateNote() {
        note.setNote(noteInput.getText().toString());
        // The record's date changes only when a day was picked; otherwise the note keeps its
        // stored date.
        if (noteDate != null) note.setDate(noteDate);
        else noteDate = DateKeys.todayKey();
        database.getNoteDao().update(note);
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        View currentFocus = getCurrentFocus();
        imm.hideSoftInputFromWindow((currentFocus == null ? new View(this) : currentFocus)
                .getWindowToken(), 0);
        finish();
    }

    private void loadNote() {
        runOnUiThread(this::bindNote);
    }

    private void insertNote() {
        runOnUiThread(this::saveNewNote);
    }

    private void focusNoteInput(View view) {
        noteInput.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // SHOW_FORCED keeps the keyboard open until something hides it explicitly, as saveNewNote
        // and updateNote do.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    /**
     * Same pattern as updateNoteAsync: the background task only posts bindNote to the UI thread.
     */
    private void loadNoteAsync() {
        AsyncTask.execute(this::loadNote);
    }

    private void insertNoteAsync() {
        AsyncTask.execute(this::insertNote);
    }

    /**
     * The default branch sits in the middle of the switch but still applies only when no case
     * matches, so any unlisted language code gets the Spanish hint.
     */
    private void updateHintText() {
        String language = TarotCardLocalizer.getLanguage(this);
        String noteHint;
        switch (language) {
            case "ru":
                noteHint = "Внесите Заметку";
            break;

            default: noteHint = "Ingrese nota";
            break;

            case "en":
                noteHint = "Enter Note";
            break;

            case "de":
                noteHint = "Notiz eingeben";
            break;

            case "pt":
                noteHint = "Digite a nota";
            break;

            case "it":
                noteHint = "Inserisci nota";
            break;

            case "pl":
                noteHint = "Wprowadź Notatkę";
            break;

            case "ja":
                noteHint = "メモを追加";
            break;
        }
        inputLayout.setHint(noteHint);
    }

    /**
     * Converts a stored card name to the language read from the "LANGUAGE" preference. "ru"
     * returns the name unchanged, "en" goes through russianToEnglish, each other listed code uses
     * its own converter, and any other code goes through toSpanish.
     */
    String formatCardName(String name) {
        String language = PrefsHelper.getStringPref(this, "LANGUAGE");

        switch (language) {
            case "ru":
                break;

            default:
                name = TarotCardLocalizer.toSpanish(name);
                break;

            case "en":
                name = TarotCardLocalizer.russianToEnglish(name);
                break;

            case "de":
                name = TarotCardLocalizer.toGerman(name);
                break;

            case "pt":
                name = TarotCardLocalizer.toPortuguese(name);
                break;

            case "it":
                name = TarotCardLocalizer.toItalian(name);
                break;

            case "pl":
                name = TarotCardLocalizer.toPolish(name);
                break;

            case "ja":
                name = TarotCardLocalizer.toJapanese(name);
                break;
        }
        return name;
    }

    /**
     * Called by DatePickerFragment with a yyyy-MM-dd string; it relabels the button and keeps the
     * value for the next save.
     */
    @Override
    public void onResult(String date) {
        updateDateButton(date);
        noteDate = date;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The screen is locked to portrait, and the no-title feature is requested before
        // setContentView, as the framework requires.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_add_note);

        background = ResourcesCompat.getDrawable(getResources(), R.drawable.round_bg_easy, null);
        backgroundImage = findViewById(R.id.addNoteLayoutImage);

        toolbar = findViewById(R.id.toolbar_addNote);
        dateButton = findViewById(R.id.add_note_date);
        cardNameText = findViewById(R.id.add_note_card_name);
        noteInput = findViewById(R.id.textInput);
        inputLayout = findViewById(R.id.textLayout);

        // The toolbar becomes the action bar so the save menu and the up arrow appear; the arrow
        // icon is then tinted with the content colour.
        setSupportActionBar(toolbar);
        toolbar.setTitleTextColor(getResources().getColor(R.color.content_color));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.getNavigationIcon().setColorFilter(getResources()
                .getColor(R.color.content_color), PorterDuff.Mode.SRC_ATOP);

        database = NoteDataBase.getInstance(this);
        // Must run after inputLayout is looked up, since it sets the hint on it.
        updateHintText();

        Glide.with(this).load(R.drawable.bg_brown).into(backgroundImage);

        Intent intent = getIntent();
        isEdit = intent.getBooleanExtra("isEdit", false);

        // Edit mode loads the record asynchronously, so the fields stay empty until bindNote runs.
        // New mode fills them at once from today's key and the "card" extra, and keeps
        // "cardNameGeneral" for saving.
        if (isEdit) {
            noteId = intent.getLongExtra("note_id", 0);
            loadNoteAsync();
        } else {
            noteDate = DateKeys.todayKey();
            updateDateButton(noteDate);
            generalCardName = intent.getStringExtra("cardNameGeneral");
            cardTitle = intent.getStringExtra("card");
            cardNameText.setText(cardTitle);
        }

        setupInputClick();

        // MODE 0 gets the rounded background plus black hint and text colours.
        if (PrefsHelper.getIntPrefDefault(this, "MODE") == 0) {
            inputLayout.setBackground(background);
            inputLayout.setHintTextColor(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.black)));
            noteInput.setTextColor(ContextCompat.getColor(this, R.color.black));
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.save_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Save starts the insert or update and then still falls through to the superclass call;
        // the up arrow closes the screen and returns true.
        if (id == R.id.save_note) {
            if (isEdit) {
                updateNoteAsync();
            } else {
                insertNoteAsync();
            }
        } else if (id == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Formats a date key for the button according to the language from TarotCardLocalizer.
     */
    void updateDateButton(String date) {
        String language = TarotCardLocalizer.getLanguage(this);
        // English uses its own date formatter. Every other language shares formatDateLocalized.
        if (language.equals("en")) {
            dateButton.setText(DateKeys.formatDateEnglish(date));
        } else {
            dateButton.setText(DateKeys.formatDateLocalized(date));
        }
    }

    public void setupInputClick() {
        inputLayout.setOnClickListener(this::focusNoteInput);
    }

    public void showDatePickerDialog(View view) {
        DatePickerFragment newFragment = new DatePickerFragment(this, this);
        newFragment.show(getSupportFragmentManager(), "datePicker");
    }

    /**
     * Dialog that opens on today's date and returns the chosen day to its listener as a yyyy-MM-dd
     * string.
     */
    public static class DatePickerFragment extends DialogFragment implements
            DatePickerDialog.OnDateSetListener {

        ResultCallback dateListener;
        Context context;

        /**
         * The fragment manager rebuilds an open date dialog through this constructor when the
         * activity is recreated; onAttach then hands it the new activity.
         */
        public DatePickerFragment() {
        }

        public DatePickerFragment(Context context, ResultCallback listener) {
            this.context = context;
            this.dateListener = listener;
        }

        /**
         * Replaces any values from the constructor with the attached activity, which must
         * implement ResultCallback or the cast throws ClassCastException.
         */
        @Override
        public void onAttach(Context context) {
            super.onAttach(context);
            this.context = context;
            this.dateListener = (ResultCallback) context;
        }

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            // Calendar months run 0 to 11, the same range DatePickerDialog takes, so the month is
            // passed without adjustment.
            final Calendar c = Calendar.getInstance();
            int year = c.get(Calendar.YEAR);
            int month = c.get(Calendar.MONTH);
            int day = c.get(Calendar.DAY_OF_MONTH);

            return new DatePickerDialog(context, AlertDialog.THEME_HOLO_LIGHT, this,
                    year, month, day);
        }

        /**
         * Reads the day back from the picker rather than from the parameters. DatePicker months
         * are zero-based like Calendar's, and the MM pattern prints them one-based, so month 0
         * becomes "01". The time of day from getInstance is dropped by the pattern.
         */
        @Override
        public void onDateSet(DatePicker datePicker, int year, int month, int day) {
            Calendar cal = Calendar.getInstance();
            cal.set(Calendar.DATE, datePicker.getDayOfMonth());
            cal.set(Calendar.MONTH, datePicker.getMonth());
            cal.set(Calendar.YEAR, datePicker.getYear());
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            String date = sdf.format(cal.getTime());
            dateListener.onResult(date);
        }
    }
}
