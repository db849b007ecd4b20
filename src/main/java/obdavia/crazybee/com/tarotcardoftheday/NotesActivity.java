/*
 * Shows one card's image, its display name and a localized heading, and lists the notes stored for
 * that card. onCreate reads the display name, the grouping name and an image resource id from the
 * launching Intent, then wires the views. Each onResume calls loadNotes, which goes through
 * AsyncTask.execute and runOnUiThread to reach displayNotes on the main thread. displayNotes reads
 * the notes matching cardNameGeneral through the DAO and hands them to a new NoteAdapter. The
 * floating button forwards both names to AddNoteActivity, and the menu opens AllNotesActivity
 * through AdManager.
 */
package obdavia.crazybee.com.tarotcardoftheday;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.PorterDuff;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.List;

import obdavia.crazybee.com.tarotcardoftheday.ads.AdManager;
import obdavia.crazybee.com.tarotcardoftheday.database.NoteDataBase;
import obdavia.crazybee.com.tarotcardoftheday.database.NoteEntity;
import obdavia.crazybee.com.tarotcardoftheday.notes.NoteAdapter;

public class NotesActivity extends AppCompatActivity {

    Toolbar toolbar;
    ImageView backgroundImage;
    TextView cardName;
    TextView headText;
    ImageView cardImage;
    FloatingActionButton addNoteFab;
    RecyclerView notesRecycle;
    /**
     * Read from the "card" extra and forwarded to AddNoteActivity; getStringExtra gives null when
     * the sender left the key out.
     */
    String card;//имя текущей карты;
    /**
     * Notes are selected by this value rather than by card, so the two strings can differ.
     */
    String cardNameGeneral;//общее имя карты, по которому выбираются заметки


    /**
     * Obtained in onCreate; the only use is opening AllNotesActivity from the menu.
     */
    AdManager adManager;

    /**
     * Runs on every onResume, so the list is rebuilt whenever the screen returns, for example
     * after AddNoteActivity closes. The pool task's only work is to post displayNotes back to the
     * main thread.
     */
    private void loadNotes() {
        NoteDataBase db = NoteDataBase.getInstance(NotesActivity.this);
        AsyncTask.execute(() -> postNotesToUi(db));
    }

    private void postNotesToUi(NoteDataBase db) {
        NotesActivity.this.runOnUiThread(() -> displayNotes(db));
    }

    /**
     * Each call builds a fresh LinearLayoutManager and NoteAdapter instead of updating the old
     * ones, so a reload always replaces the previous list in full.
     */
    private void displayNotes(NoteDataBase db) {
        //достаём все заметки, для текущей карты;
        List<NoteEntity> notesList = db.getNoteDao().getNotesByCardName(cardNameGeneral);
        //настраиваем RecyclerView
        notesRecycle.setNestedScrollingEnabled(false);
        // Tells RecyclerView that changes to item content do not change its own size, so it can
        // skip re-measuring when items change.
        notesRecycle.setHasFixedSize(true);

        LinearLayoutManager llm = new LinearLayoutManager(this);
        notesRecycle.setLayoutManager(llm);
        NoteAdapter noteAdapter = new NoteAdapter(notesList, this);
        notesRecycle.setAdapter(noteAdapter);
    }

    /**
     * The View argument is unused; the method only has to fit the click listener's lambda. Both
     * names go out under the same extra keys that onCreate reads, "card" and "cardNameGeneral".
     */
    private void openAddNote(View view) {

        //Переход во AddNoteActivity
        Intent intent = new Intent(this, AddNoteActivity.class);
        intent.putExtra("card", card);
        intent.putExtra("cardNameGeneral", cardNameGeneral);
        startActivity(intent);
    }

    /**
     * установить текст заголовка в зависимости от языка
     */
    private void setTitleByLanguage() {
        // Java takes the default label only when no case matches, even though it sits among the
        // cases. Any code other than the seven listed therefore gets the Spanish heading, for
        // example "es" or "fr".
        switch (TarotCardLocalizer.getLanguage(this)) {
            case "en":
                headText.setText("Notes for Card");
                break;
            case "ru":
                headText.setText("Заметки для Карты");
                break;
            default:
                headText.setText("Notas para la Tarjeta");
                break;
            case "pt":
                headText.setText("Notas para Cartão");
                break;
            case "de":
                headText.setText("Notizen zur Karte");
                break;
            case "ja":
                headText.setText("カードに関するメモ");
                break;
            case "it":
                headText.setText("Note per il Card");
                break;
            case "pl":
                headText.setText("Uwagi do Karty");
                break;
        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Must come before setContentView, because Android throws if a window feature is requested
        // after content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.activity_notes);

        //подключаем все вью на активити;
        toolbar = findViewById(R.id.toolbar_notes);
        backgroundImage = findViewById(R.id.notesLayoutImage);
        cardName = findViewById(R.id.card_name_notes);
        headText = findViewById(R.id.head_text_notes);
        cardImage = findViewById(R.id.card_image_notes);
        addNoteFab = findViewById(R.id.add_note_fab);
        notesRecycle = findViewById(R.id.notes_recycle);

        setSupportActionBar(toolbar);
        toolbar.setTitleTextColor(getResources().getColor(R.color.content_color));//установить цвет заголовка тулбара
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);//настраиваем тулбар
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // getNavigationIcon() is non-null only after setDisplayHomeAsUpEnabled(true) has given the
        // toolbar its up arrow, so this tint has to stay below that call.
        toolbar.getNavigationIcon().setColorFilter(getResources()
                .getColor(R.color.content_color), PorterDuff.Mode.SRC_ATOP);

        //установить подложку для активити
        Glide.with(this).load(R.drawable.bg_brown).into(backgroundImage);

        Intent intent = getIntent();
        card = intent.getStringExtra("card");
        // A missing extra leaves this null, and the null then reaches getNotesByCardName as the
        // query key.
        cardNameGeneral = intent.getStringExtra("cardNameGeneral");


        adManager = AdManager.getInstance(this, this);

        cardName.setText(card);//установить имя текущей карты;

        // Falls back to the aceofcups drawable when no "image" extra was sent.
        cardImage.setImageResource(intent.getIntExtra("image", R.drawable.aceofcups));
        addNoteFab.setOnClickListener(view -> openAddNote(view));
        setTitleByLanguage();
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.notes_menu, menu);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.show_notes) {

            Intent intent = new Intent(this, AllNotesActivity.class);
            // This branch does not return true, so the method's result comes from
            // super.onOptionsItemSelected.
            adManager.startActivityWithAd(intent);
        } else if (id == android.R.id.home) {
            // The up arrow just finishes, returning to whatever activity is below in the back
            // stack.
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
    @Override
    protected void onResume() {
        super.onResume();
        loadNotes();
    }
}
