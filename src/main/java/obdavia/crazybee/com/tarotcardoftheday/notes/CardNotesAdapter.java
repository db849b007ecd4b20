/*
 * Shows one RecyclerView row per tarot card with the card's picture, its name in the app language
 * and how many notes it has, and opens that card's notes when the row is tapped. The adapter takes
 * two parallel lists: cardNames gives the label at each position and noteCounts gives the count.
 * The row count comes from noteCounts, so cardNames must hold at least as many entries. Each bind
 * maps the label through TarotCard.fromLabel for the image and through localizeCardName for the
 * text, then reads the MODE preference to choose light-theme colours.
 */
package obdavia.crazybee.com.tarotcardoftheday.notes;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import obdavia.crazybee.com.tarotcardoftheday.NotesActivity;
import obdavia.crazybee.com.tarotcardoftheday.R;
import obdavia.crazybee.com.tarotcardoftheday.ads.AdManager;
import obdavia.crazybee.com.tarotcardoftheday.PrefsHelper;
import obdavia.crazybee.com.tarotcardoftheday.TarotCard;
import obdavia.crazybee.com.tarotcardoftheday.TarotCardLocalizer;

public class CardNotesAdapter extends RecyclerView.Adapter<CardNotesAdapter.CardNoteViewHolder> {

    /**
     * Obtained once in the constructor; every row tap launches NotesActivity through its
     * startActivityWithAd.
     */
    AdManager adsHelper;
    Drawable background;

    private List<String> cardNames;
    private Context context;
    private View inflatedView;
    /**
     * Note count for each position; its size sets the row count, and entry i must describe the
     * same card as cardNames entry i.
     */
    private List<Integer> noteCounts;

    public CardNotesAdapter(List<String> cardNames, Context context, List<Integer> noteCounts, Activity activity) {
        this.cardNames = cardNames;
        this.context = context;
        this.noteCounts = noteCounts;
        adsHelper = AdManager.getInstance(context, activity);
        // Every row that gets the light background draws its own copy of this drawable.
        background = ResourcesCompat.getDrawable(context.getResources(), R.drawable.round_bg_easy, null);
    }

    @Override
    public CardNoteViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        inflatedView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.note_by_card_model, viewGroup, false);
        return new CardNoteViewHolder(inflatedView);
    }

    @Override
    public void onBindViewHolder(final CardNoteViewHolder cardNoteViewHolder, final int i) {
        // Labels are read by position, so cardNames shorter than noteCounts throws here for the
        // missing rows.
        String card = this.cardNames.get(i);
        int img = TarotCard.fromLabel(card).getDrawableId();
        cardNoteViewHolder.cardImage.setImageResource(img);
        cardNoteViewHolder.cardNameView.setText(localizeCardName(card));
        // Label and count are joined directly, e.g. language "en" with a count of 3 gives "Number
        // of notes: 3".
        cardNoteViewHolder.noteCountView.setText(noteCountLabel() + String.valueOf(this.noteCounts.get(i)));
        // The lambda captures this bind's label, so a tap opens the card the row showed when it
        // was bound.
        cardNoteViewHolder.cardLayout.setOnClickListener(
                view -> openNotes(card, view));

        // mode 0 is the light theme
        int mode = PrefsHelper.getIntPrefDefault(context, "MODE");
        // Any other MODE value skips this block and changes nothing on the row.
        if (mode == 0) {
            cardNoteViewHolder.cardNameView.setTextColor(ContextCompat.getColor(context, R.color.black));
            cardNoteViewHolder.noteCountView.setTextColor(ContextCompat.getColor(context, R.color.black));
            cardNoteViewHolder.innerLayout.setBackground(background.getConstantState().newDrawable());
        }
    }

    /**
     * Stored labels stay as they are for "ru" and go through russianToEnglish for "en", so they
     * are held in the Russian form. Any code not listed, "es" included, falls to the Spanish
     * conversion.
     */
    private String localizeCardName(String card) {
        String lang = TarotCardLocalizer.getLanguage(context);
        switch (lang) {
            case "en":
                return TarotCardLocalizer.russianToEnglish(card);
            case "ru":
                return card;
            case "it":
                return TarotCardLocalizer.toItalian(card);
            case "pl":
                return TarotCardLocalizer.toPolish(card);
            case "pt":
                return TarotCardLocalizer.toPortuguese(card);
            case "de":
                return TarotCardLocalizer.toGerman(card);
            case "ja":
                return TarotCardLocalizer.toJapanese(card);
            default:
                return TarotCardLocalizer.toSpanish(card);
        }
    }

    private String noteCountLabel() {
        String lang = TarotCardLocalizer.getLanguage(context);
        switch (lang) {
            case "en":
                return "Number of notes: ";
            case "ru":
                return "Количество заметок: ";
            case "it":
                return "Numero di note: ";
            case "pl":
                return "Liczba notatek: ";
            case "pt":
                return "Número de notas: ";
            case "de":
                return "Anzahl der Notizen: ";
            case "ja":
                return "メモの数: ";
            default:
                return "Numero de notas: ";
        }
    }

    /**
     * The new screen gets three extras: "card" holds the localized name for display,
     * "cardNameGeneral" holds the raw stored label, and "image" holds the drawable id resolved
     * again from that label.
     */
    private void openNotes(String card, View view) {
        Intent openNotes = new Intent(context, NotesActivity.class);
        String localized = localizeCardName(card);
        openNotes.putExtra("card", localized);
        openNotes.putExtra("cardNameGeneral", card);
        openNotes.putExtra("image", TarotCard.fromLabel(card).getDrawableId());
        adsHelper.startActivityWithAd(openNotes);
    }

    @Override
    public int getItemCount() {
        return noteCounts.size();
    }
    /**
     * Holds the row views each bind writes to; cardLayout is the tap target and innerLayout takes
     * the light background.
     */
    public class CardNoteViewHolder extends RecyclerView.ViewHolder {
        TextView cardNameView;
        TextView noteCountView;
        ImageView cardImage;
        RelativeLayout cardLayout;
        RelativeLayout innerLayout;

        public CardNoteViewHolder(View card) {
            super(card);
            this.cardNameView = card.findViewById(R.id.card_model_cardname);
            this.noteCountView = card.findViewById(R.id.num_notes);
            this.cardImage = card.findViewById(R.id.card_model_card);
            this.cardLayout = card.findViewById(R.id.note_card_layout);
            this.innerLayout = card.findViewById(R.id.innerLayout_card);
        }
    }

}
