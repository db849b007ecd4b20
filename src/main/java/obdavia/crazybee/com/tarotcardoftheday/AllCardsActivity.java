/*
 * Shows every tarot card in a two-column grid with a search field that filters it. onCreate pairs
 * each drawable id from TarotCard with the label at the same index as a NumberedText item and
 * hands the list to CardGridAdapter. The search menu item swaps the header text for the SearchView
 * and starts filtering on each keystroke. onUpdate, called through Refreshable, drops the search
 * field's focus.
 */
package obdavia.crazybee.com.tarotcardoftheday;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import obdavia.crazybee.com.tarotcardoftheday.meanings.NumberedText;
import obdavia.crazybee.com.tarotcardoftheday.notes.CardGridAdapter;

@SuppressWarnings("ConstantConditions")
public class AllCardsActivity extends AppCompatActivity implements Refreshable {

    SearchView searchView;
    TextView headText;

    /**
     * Parallel lists read by index, so cardNames needs at least as many entries as cardIds.
     */
    ArrayList<Integer> cardIds;
    ArrayList<String> cardNames;
    ArrayList<NumberedText> cards;

    CardGridAdapter adapter;

    /**
     * Shows the search field expanded, focuses it and forces the keyboard up. The listener runs
     * the adapter's filter on every change and on submit, and returning false leaves SearchView
     * its default handling.
     */
    private void enableSearch() {
        searchView.setIconifiedByDefault(false);
        searchView.setFocusable(true);
        searchView.requestFocusFromTouch();

        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        searchView.setImeOptions(EditorInfo.IME_ACTION_DONE);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                if (adapter != null) adapter.getFilter().filter(query);
                return false;
            }
            @Override
            public boolean onQueryTextChange(String newText) {
                if (adapter != null) adapter.getFilter().filter(newText);
                return false;
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Called before setContentView so the layout is inflated after the language is applied.
        TarotCardLocalizer.applyLanguage(this);
        setContentView(R.layout.activity_all_cards);

        Toolbar toolbar = findViewById(R.id.toolbar_cards);
        headText = findViewById(R.id.head_text);
        searchView = findViewById(R.id.searchView);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        toolbar.getNavigationIcon().setColorFilter(getResources()
                .getColor(R.color.content_color), PorterDuff.Mode.SRC_ATOP);
        ImageView image = findViewById(R.id.grid_layout_image);

        cardIds = TarotCard.getDrawableIds();
        cardNames = TarotCard.getLabels();
        cards = new ArrayList<>();

        // The loop length follows cardIds, so a shorter cardNames list throws
        // IndexOutOfBoundsException.
        for (int i = 0; i < cardIds.size(); i++) {
            cards.add(new NumberedText(cardIds.get(i), cardNames.get(i)));
        }

        Glide.with(this).load(R.drawable.bg_brown).into(image);
        RecyclerView recyclerView = findViewById(R.id.grid_recycle_view);
        // Two columns per row.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        adapter = new CardGridAdapter(this, cards, this, this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.search_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The search item hides itself once tapped, and the header text gives way to the search
        // field; nothing here makes the item visible again.
        if (id == R.id.search_cards) {
            item.setVisible(false);
            searchView.setVisibility(View.VISIBLE);
            headText.setVisibility(View.GONE);
            enableSearch();
        }

            return super.onOptionsItemSelected(item);
    }

    /**
     * Refreshable callback: it clears the search field's focus so the field stops taking typed
     * input.
     */
    @Override
    public void onUpdate() {
        searchView.clearFocus();
    }
}
