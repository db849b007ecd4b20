/*
 * Binds saved notes to cards that show a date formatted for the app language, the note text, and
 * edit and delete icons. When NO_ADS is unset, the row at position 5 also requests a native ad
 * into the card's template view. Light mode (MODE 0) turns the text and icons black and gives each
 * card a rounded background. Delete asks for confirmation in the app language, deletes the note
 * through the note database's DAO, and then recreates the host activity instead of changing the
 * notes list. The context must be an Activity, because the delete path casts it.
 */
package obdavia.crazybee.com.tarotcardoftheday.notes;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;

import java.util.List;

import obdavia.crazybee.com.tarotcardoftheday.AddNoteActivity;
import obdavia.crazybee.com.tarotcardoftheday.DateKeys;
import obdavia.crazybee.com.tarotcardoftheday.PrefsHelper;
import obdavia.crazybee.com.tarotcardoftheday.R;
import obdavia.crazybee.com.tarotcardoftheday.TarotCardLocalizer;
import obdavia.crazybee.com.tarotcardoftheday.database.NoteDataBase;
import obdavia.crazybee.com.tarotcardoftheday.database.NoteEntity;

public class NoteAdapter extends RecyclerView.Adapter<NoteAdapter.NoteViewHolder> {
    /**
     * Loaded once in the constructor; every row that gets the light-mode background draws its own copy.
     */
    Drawable roundBackground;
    private List<NoteEntity> notes;
    private Context context;
    /**
     * Only the most recently inflated card is kept, and each onCreateViewHolder overwrites it.
     */
    private View cardView;

    /**
     * Looks up every subview once, so that each bind only sets values on it.
     */
    public class NoteViewHolder extends RecyclerView.ViewHolder {
        TextView dateView;
        TextView contentView;
        RelativeLayout innerLayout;
        ImageView deleteButton;
        ImageView editButton;
        TemplateView adContainer;
        public NoteViewHolder(View itemView) {
            super(itemView);
            dateView = itemView.findViewById(R.id.note_date);
            contentView = itemView.findViewById(R.id.note_content);
            innerLayout = itemView.findViewById(R.id.innerLayout_note);
            deleteButton = itemView.findViewById(R.id.delete_note);
            editButton = itemView.findViewById(R.id.edit_note);
            adContainer = itemView.findViewById(R.id.native_ad_container);
        }
    }

    public NoteAdapter(List<NoteEntity> notes, Context context) {
        this.notes = notes;
        this.context = context;
        roundBackground = ResourcesCompat.getDrawable(context.getResources(), R.drawable.round_bg_easy, null);
    }

    @Override
    public NoteViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        cardView = LayoutInflater.from(parent.getContext()).inflate(R.layout.note_card, parent, false);
        return new NoteViewHolder(cardView);
    }

    @Override
    public void onBindViewHolder(NoteViewHolder holder, int position) {

        // The click lambdas capture this note, so each tap acts on the note the row showed when it
        // was bound.
        NoteEntity currentNote = notes.get(position);

        // Only "en" uses the English date format, and every other language code uses the localized
        // one.
        if(TarotCardLocalizer.getLanguage(context).equals("en")) {
            holder.dateView.setText(DateKeys.formatDateEnglish(currentNote.getDate()));
        } else holder.dateView.setText(DateKeys.formatDateLocalized(currentNote.getDate()));
        holder.contentView.setText(currentNote.getNote());
        holder.deleteButton.setOnClickListener(v -> onDeleteClick(currentNote, v));
        holder.editButton.setOnClickListener(v -> openEditor(currentNote, v));

        //chech for adds
        holder.adContainer.setVisibility(View.GONE);
        if(!PrefsHelper.getBoxedBooleanPref(context, "NO_ADS")) {
            // Each time position 5 is bound, a fresh ad request is made, including every time the
            // row scrolls back into view.
            if (position == 5) {
                AdLoader.Builder builder = new AdLoader.Builder(context, "YOUR_NATIVE_AD_UNIT_ID");
                builder.forNativeAd(nativeAd -> {
                    // Drops the ad if the holder was recycled to another row before the load
                    // finished. Without this, the ad would appear under a different note.
                    if (holder.getAdapterPosition() != position) return;
                    NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();
                    Bundle extras = nativeAd.getExtras();
                    // A social_context extra, when present, is passed to the template as text.
                    if (extras.containsKey("social_context")) {
                        String socialContext = extras.get("social_context").toString();
                        holder.adContainer.setSocialFacebook(socialContext);
                    }

                    // The container becomes visible only after an ad arrives for the row still
                    // bound. Every bind hides it first, so rows that get no ad stay hidden.
                    holder.adContainer.setVisibility(View.VISIBLE);
                    holder.adContainer.setStyles(styles);
                    holder.adContainer.setNativeAd(nativeAd);

                });
                AdLoader adLoader = builder.build();
                adLoader.loadAd(new AdRequest.Builder().build());
            }
        }

        //dark mode check
        if(PrefsHelper.getIntPrefDefault(context, "MODE") == 0) {
            holder.contentView.setTextColor(ContextCompat.getColor(context, R.color.black));
            holder.dateView.setTextColor(ContextCompat.getColor(context, R.color.black));
            holder.editButton.setColorFilter(ContextCompat.getColor(context, R.color.black), PorterDuff.Mode.MULTIPLY );
            holder.deleteButton.setColorFilter(ContextCompat.getColor(context, R.color.black), PorterDuff.Mode.MULTIPLY);
            // Each row gets a new drawable built from the shared constant state, rather than the
            // one instance. This way, bounds set for one row do not move the background of
            // another.
            holder.innerLayout.setBackground(roundBackground.getConstantState().newDrawable());
        }
    }

    @Override
    public int getItemCount() {
        return notes.size();
    }

    /**
     * The tapped view is not needed, and deletion always goes through the confirmation dialog
     * first.
     */
    private void onDeleteClick(NoteEntity note, View v) {
        showDeleteDialog(note);

    }

    private void openEditor(NoteEntity currentNote, View v) {
        Intent intent = new Intent(context, AddNoteActivity.class);
        // AddNoteActivity receives the note's id and an isEdit flag of true as extras.
        intent.putExtra("note_id", currentNote.getNoteId());
        intent.putExtra("isEdit", true);
        context.startActivity(intent);
    }

    /**
     * Builds a localized yes/cancel dialog. "en" has its own case, and any unlisted code gets
     * Portuguese. Cancel only dismisses the dialog, and Yes passes the same note on to deletion.
     */
    private void showDeleteDialog(NoteEntity currentNote) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        String title,message,yes,cancel;
        String lang = TarotCardLocalizer.getLanguage(context);
        switch (lang) {
            case "it" :
                title = "Elimina nota";
                message = "Sei sicuro?";
                yes = "Sì";
                cancel = "Annulla";
                break;
            case "es":
                title = "Eliminar nota";
                message = "Estas seguro/a?";
                yes = "Si";
                cancel = "Cancelar";
                break;
            case "pl":
                title = "Usuń notatkę";
                message = "Jesteś pewny?";
                yes = "Tak";
                cancel = "Anuluj";
                break;
            case "de":
                title = "Notiz löschen";
                message = "Bist du sicher?";
                yes = "Ja";
                cancel = "Abbrechen";
                break;
            case "ru":
                title = "Удалить заметку";
                message = "Вы уверены?";
                yes = "Да";
                cancel = "Отменить";
                break;
            case "ja":
                title = "メモを削除";
                message = "削除してもよ ろ しい です か？";
                yes = "提出";
                cancel = "キャンセル";
                break;
            case "en":
                title = "Delete Note";
                message = "Are You sure?";
                yes = "Yes";
                cancel = "Cancel";
                break;
            default:
                title = "Deletar nota";
                message = "Você tem certeza?";
                yes = "Sim";
                cancel = "Cancelar";
                break;
        }
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setPositiveButton(yes, (dialog, which) -> onDeleteConfirmed(currentNote, dialog, which));
        builder.setNegativeButton(cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    private void onDeleteConfirmed(NoteEntity currentNote, DialogInterface dialogInterface, int i) {
        // The delete is only scheduled here, so the dialog closes without waiting for it.
        deleteNoteAsync(currentNote);
        dialogInterface.dismiss();
    }

    void deleteNoteAsync(NoteEntity noteEntity) {
        NoteDataBase db = NoteDataBase.getInstance(context);
        // The background task does nothing except post removeNote to the UI thread, so the DAO
        // delete itself runs on the UI thread.
        AsyncTask.execute(() -> removeNoteOnUiThread(db,noteEntity));
    }

    private void removeNoteOnUiThread(NoteDataBase db, NoteEntity noteEntity) {
        ((Activity) context).runOnUiThread(() -> removeNote(db, noteEntity));
    }

    private void removeNote(NoteDataBase db, NoteEntity noteEntity) {
        // The recreate is posted as a separate UI task, so it runs after this delete has returned.
        db.getNoteDao().delete(noteEntity);
        ((Activity)context).runOnUiThread(() -> recreateActivity());
    }

    /**
     * The host activity is rebuilt instead of this adapter being notified of the removed item.
     */
    private void recreateActivity() {
        ((Activity)context).recreate();
    }
}
