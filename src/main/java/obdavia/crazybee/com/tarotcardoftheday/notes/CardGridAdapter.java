/*
 * Shows a searchable grid of tarot cards, each cell an image and a localized name, and opens a
 * card's detail screen on tap. The constructor keeps the caller's list as the displayed list and
 * copies it into allCards. The filter searches that copy by localized name, writes its matches
 * back into the displayed list and refreshes the grid. A tap first notifies the Refreshable
 * listener, then starts SingleCardInfoActivity through AdManager with the card's untranslated name
 * as the "card" extra.
 */
package obdavia.crazybee.com.tarotcardoftheday.notes;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import obdavia.crazybee.com.tarotcardoftheday.R;
import obdavia.crazybee.com.tarotcardoftheday.Refreshable;
import obdavia.crazybee.com.tarotcardoftheday.SingleCardInfoActivity;
import obdavia.crazybee.com.tarotcardoftheday.TarotCardLocalizer;
import obdavia.crazybee.com.tarotcardoftheday.ads.AdManager;
import obdavia.crazybee.com.tarotcardoftheday.meanings.NumberedText;

public class CardGridAdapter extends RecyclerView.Adapter<CardGridAdapter.GridViewHolder> implements Filterable{
    /**
     * The caller's own list, not a copy: publishing a filter result clears and refills it, so the
     * caller's list holds the filtered contents too.
     */
    private ArrayList<NumberedText> displayedCards;
    /**
     * Snapshot taken in the constructor; filtering always reads from here, so a narrowed search
     * can widen again.
     */
    private ArrayList<NumberedText> allCards;
    private Context context;
    private AdManager launcher;
    private Refreshable selectListener;

    class GridViewHolder extends RecyclerView.ViewHolder{
        ImageView imageView;
        TextView nameView;

        GridViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.image_grid);
            nameView = itemView.findViewById(R.id.grid_card_name);
        }
    }

    public CardGridAdapter(Context context, ArrayList<NumberedText> cards,
                           Activity activity,
                           Refreshable selectListener) {
        this.context = context;
        displayedCards = cards;
        this.selectListener = selectListener;
        allCards = new ArrayList<>(cards);
        launcher = AdManager.getInstance(context, activity);
    }

    private void openCard(String cardName, View view) {
        selectListener.onUpdate();
        Intent intent = new Intent(context, SingleCardInfoActivity.class);
        intent.putExtra("card", cardName);
        launcher.startActivityWithAd(intent);
    }

    @Override
    public void onBindViewHolder(GridViewHolder holder, int position) {
        // The entry's number is what Glide loads into the cell image. The name shown below is
        // localized, while a tap passes the raw name on.
        Glide.with(context).load(displayedCards.get(position).getNumber()).into(holder.imageView);
        String cardName = displayedCards.get(position).getText();
        holder.nameView.setText(TarotCardLocalizer.localize(cardName, context));
        holder.imageView.setOnClickListener(v -> {
            openCard(cardName, v);
        });
    }

    @Override
    public GridViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycle_grid_cell, parent, false);
        return new GridViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return displayedCards.size();
    }

    @Override
    public Filter getFilter() {
        return cardFilter;
    }

    /**
     * Android runs performFiltering off the main thread and publishResults on it, so the shown
     * list changes only in publishResults. Matching is a case-insensitive substring test on the
     * localized name: the query " Sun" becomes "sun" and keeps every card whose localized name
     * contains it. A query of only spaces trims to "", which every name contains, so all cards
     * match.
     */
    private Filter cardFilter = new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence charSequence) {
            ArrayList<NumberedText> newCards = new ArrayList<>();

            if (charSequence == null || charSequence.length() == 0){
                newCards.addAll(allCards);
            } else {
                String req = charSequence.toString().toLowerCase().trim();
                for (NumberedText cardEntity : allCards) {
                    String cardText = TarotCardLocalizer.localize(cardEntity.getText(), context);
                    if (cardText.toLowerCase().contains(req)) {
                        newCards.add(cardEntity);
                    }
                }
            }

            Filter.FilterResults res = new FilterResults();
            res.values = newCards;

            return res;
        }

        @Override
        protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
            displayedCards.clear();
            displayedCards.addAll((ArrayList<NumberedText>) filterResults.values);
            notifyDataSetChanged();
        }
    };
}
