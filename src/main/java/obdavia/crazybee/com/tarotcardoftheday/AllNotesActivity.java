/*
 * Loads the saved notes twice on each resume, once as a flat list and once as distinct card names
 * with per-card counts, and fills two RecyclerViews that share one spot on screen. onResume resets
 * the lists, the header and the fab colors to the date view, then starts both loads. Each load
 * posts to AsyncTask's executor, which hands straight back to the UI thread, where the DAO is
 * queried and an adapter is built. The two fabs only toggle which RecyclerView is visible, retitle
 * the header and swap their own colors; they never reload.
 */
package obdavia.crazybee.com.tarotcardoftheday;

import android.content.pm.ActivityInfo;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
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

import java.util.ArrayList;
import java.util.List;

import obdavia.crazybee.com.tarotcardoftheday.database.NoteDataBase;
import obdavia.crazybee.com.tarotcardoftheday.database.NoteEntity;
import obdavia.crazybee.com.tarotcardoftheday.notes.CardNotesAdapter;
import obdavia.crazybee.com.tarotcardoftheday.notes.NoteListAdapter;

// Shows the saved notes either grouped by card or listed by date.
public class AllNotesActivity extends AppCompatActivity {

    Toolbar toolbar;
    NoteDataBase noteDataBase;
    TextView headerText;
    RecyclerView cardsRecycle,dateRecycle;
    /**
     * cardKeys and cardNoteCounts are parallel lists: the count at index i belongs to the card
     * name at index i, and both go together to CardNotesAdapter.
     */
    List<String> cardKeys;
    List<Integer> cardNoteCounts;
    /**
     * Replaced wholesale by each date load; until that load runs it is the empty list set in
     * onResume.
     */
    List<NoteEntity> notesByDate;
    ImageView backgroundImage;
    FloatingActionButton fabByDate;
    FloatingActionButton fabByCard;

    /**
     * Queues bindCardNotes on AsyncTask's shared executor, so the card list is filled after
     * onResume returns rather than inside it.
     */
    private void loadNotesByCard()
    {
        AsyncTask.execute(this::bindCardNotes);
    }

    private void loadNotesByDate()
    {
        AsyncTask.execute(this::bindDateNotes);
    }

    /**
     * Runs on the executor thread and only posts showCardNotes to the UI thread, where the queries
     * and view changes happen.
     */
    private void bindCardNotes()
    {
        runOnUiThread(() -> showCardNotes());
    }

    private void bindDateNotes()
    {
        runOnUiThread(() -> showDateNotes());
    }

    private void showCardNotes()
    {
        // One name per card that has notes; an empty result gives an empty adapter and no count
        // queries.
        cardKeys = noteDataBase.getNoteDao().getDistinctCardNames();

        // Count the notes saved for each card.
        cardNoteCounts = new ArrayList<>();
        // One count query per name, appended in the same order, so names [A, B] with three and one
        // notes give counts [3, 1].
        for (String cardName : cardKeys)
        {
            cardNoteCounts.add(noteDataBase.getNoteDao().countByCardName(cardName));
        }

        setupCardAdapter();
        // The card list is built hidden because the screen opens on the date list; only
        // showCardsView() makes it visible, and a tap on it before this load arrives is kept.
        if (dateRecycle.getVisibility() == View.VISIBLE) cardsRecycle.setVisibility(View.GONE);
    }

    private void showDateNotes()
    {
        // Fetches every note; the list order is whatever the DAO query returns.
        notesByDate = noteDataBase.getNoteDao().getAllNotes();
        setupDateAdapter();
        dateRecycle.setVisibility(View.VISIBLE);
    }

    /**
     * Switches to the card list and marks the card fab as selected (white icon on floating_color)
     * and the date fab as unselected (fabicon on fabcolor).
     */
    private void showCardsView(View view)
    {
        setHeaderByCard();
        dateRecycle.setVisibility(View.GONE);
        cardsRecycle.setVisibility(View.VISIBLE);
        // The tints are applied only on Lollipop and later; earlier versions keep the fab colors
        // from the layout.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP) {
            fabByCard.setImageTintList(ColorStateList.valueOf(getResources().getColor(R.color.white)));
            fabByCard.setBackgroundTintList(ColorStateList.valueOf (getResources().getColor(R.color.floating_color)));
            fabByDate.setImageTintList(ColorStateList.valueOf(getResources().getColor(R.color.fabicon)));
            fabByDate.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.fabcolor)));
        }
    }

    private void showDatesView(View view)
    {
        // Mirror showCardsView() so the highlighted fab matches the visible list.
        setHeaderByDate();
        cardsRecycle.setVisibility(View.GONE);
        dateRecycle.setVisibility(View.VISIBLE);
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP) {
            fabByDate.setImageTintList(ColorStateList.valueOf(getResources().getColor(R.color.white)));
            fabByDate.setBackgroundTintList(ColorStateList.valueOf (getResources().getColor(R.color.floating_color)));
            fabByCard.setImageTintList(ColorStateList.valueOf(getResources().getColor(R.color.fabicon)));
            fabByCard.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.fabcolor)));
        }
    }

    /**
     * Picks the header text by the language code from TarotCardLocalizer; the Spanish text set
     * first is kept for any code not listed, including es.
     */
    private void setHeaderByCard()
    {
        String announcement = "Notas por tarjeta";
        switch (TarotCardLocalizer.getLanguage(this)){
            case "en":
                announcement = "Notes by Card ";
                break;
            case "ru":
                announcement ="Заметки по Карте";
                break;
            case "pl":
                announcement = "Notatki Karty ";
                break;
            case "ja":
                announcement = "カードによるメモ";
                break;
            case "it":
                announcement = "Appunti del card";
                break;
            case "de":
                announcement = "Notizen nach Karte";
                break;
            case "pt":
                announcement = "Notas por cartão";
                break;
        }
        headerText.setText(announcement);
    }

    /**
     * Same lookup as setHeaderByCard with the by-date wording; unlisted codes keep the Spanish
     * default.
     */
    private void setHeaderByDate()
    {
        String announcement = "Notas por fecha";
        switch (TarotCardLocalizer.getLanguage(this)){
            case "en":
                announcement = "Notes by Date";
                break;
            case "ru":
                announcement ="Заметки по Дате";
                break;
            case "pl":
                announcement = "Notatki według Daty";
                break;
            case "ja":
                announcement = "日付毎のメモ";
                break;
            case "it":
                announcement = "Note per data";
                break;
            case "de":
                announcement = "Notizen nach Datum";
                break;
            case "pt":
                announcement = "Notas por Data";
                break;
        }
        headerText.setText(announcement);
    }

    /**
     * Builds a fresh layout manager and adapter from the current cardKeys and cardNoteCounts on
     * every call, so it must run after both lists are filled; setHasFixedSize tells the
     * RecyclerView that item changes do not alter its own size.
     */
    private void setupCardAdapter()
    {
        cardsRecycle.setNestedScrollingEnabled(false);
        cardsRecycle.setHasFixedSize(true);
        cardsRecycle.setLayoutManager(new LinearLayoutManager(this));
        CardNotesAdapter cardNotesAdapter = new CardNotesAdapter(cardKeys,this,cardNoteCounts,this);
        cardsRecycle.setAdapter(cardNotesAdapter);
    }

    /**
     * Same setup for the flat note list, reading notesByDate as it stands when called.
     */
    private void setupDateAdapter()
    {
        dateRecycle.setNestedScrollingEnabled(false);
        dateRecycle.setHasFixedSize(true);
        dateRecycle.setLayoutManager(new LinearLayoutManager(this));
        NoteListAdapter noteListAdapter = new NoteListAdapter(this,notesByDate);
        dateRecycle.setAdapter(noteListAdapter);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Locks the screen to portrait and removes the title feature before setContentView, since
        // requestWindowFeature only takes effect before the content is set.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_all_notes);
        toolbar = findViewById(R.id.toolbar_all_notes);
        backgroundImage = findViewById(R.id.allNotesLayoutImage);
        cardsRecycle = findViewById(R.id.all_notes_cards_recycle);
        dateRecycle = findViewById(R.id.all_notes_date_recycle);
        headerText = findViewById(R.id.all_notes_header);
        fabByDate = findViewById(R.id.fab_by_date);
        fabByCard = findViewById(R.id.fab_by_card);

        //setup toolbar
        setSupportActionBar(toolbar);
        toolbar.setTitleTextColor(getResources().getColor(R.color.content_color));
        // Turning on the home-as-up button gives the toolbar the navigation icon that is tinted
        // below; presses on it arrive in onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.getNavigationIcon().setColorFilter(getResources().getColor(R.color.content_color), PorterDuff.Mode.SRC_ATOP) ;
        Glide.with(AllNotesActivity.this).load(R.drawable.bg_brown).into(backgroundImage);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The toolbar's up arrow just closes this screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume starts from the date view, with date header, empty lists and date-selected
        // fab colors matching showDatesView, before fresh loads replace the lists.
        noteDataBase = NoteDataBase.getInstance(this);
        setHeaderByDate();
        cardKeys = new ArrayList<>();
        cardNoteCounts = new ArrayList<>();
        notesByDate = new ArrayList<>();

        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP) {
            fabByDate.setImageTintList(ColorStateList.valueOf(getResources().getColor(R.color.white)));
            fabByDate.setBackgroundTintList(ColorStateList.valueOf (getResources().getColor(R.color.floating_color)));
            fabByCard.setImageTintList(ColorStateList.valueOf(getResources().getColor(R.color.fabicon)));
            fabByCard.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.fabcolor)));
        }
        // Both lists are loaded up front; the fabs only switch which one is visible.
        loadNotesByDate();
        loadNotesByCard();

        // Listeners are reattached on every resume; setOnClickListener replaces the previous one,
        // so clicks do not stack.
        fabByCard.setOnClickListener(this::showCardsView);
        fabByDate.setOnClickListener(this::showDatesView);

    }
}
