/*
 * Lists saved notes, one RecyclerView row per NoteEntity, showing the card image, the note's date,
 * the localized card name and the note text, with edit and delete buttons on each row. Editing
 * starts AddNoteActivity for the note's id. Deleting first asks for confirmation in a localized
 * dialog, then calls deleteNote, which queues work on AsyncTask's executor. That work posts back
 * to the UI thread, where the DAO delete runs and the hosting activity is recreated to rebuild the
 * screen. The context must be an Activity, because both the UI-thread post and the recreate cast
 * it. The sixth row may also host a native ad.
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
import obdavia.crazybee.com.tarotcardoftheday.R;
import obdavia.crazybee.com.tarotcardoftheday.database.NoteDataBase;
import obdavia.crazybee.com.tarotcardoftheday.database.NoteEntity;
import obdavia.crazybee.com.tarotcardoftheday.PrefsHelper;
import obdavia.crazybee.com.tarotcardoftheday.TarotCard;
import obdavia.crazybee.com.tarotcardoftheday.TarotCardLocalizer;
import obdavia.crazybee.com.tarotcardoftheday.DateKeys;

public class NoteListAdapter extends RecyclerView.Adapter<NoteListAdapter.NoteViewHolder> {
    /**
     * Template for the light-theme row background; each bind that needs it takes a fresh copy
     * through getConstantState().newDrawable(), so rows never share one drawable instance.
     */
    Drawable background;
    public class NoteViewHolder extends RecyclerView.ViewHolder {
        TextView cardNameView;
        TextView noteCountView;
        ImageView cardImage;
        ImageView deleteButton;
        ImageView editButton;
        TemplateView adContainer;
        RelativeLayout innerLayout;

        public NoteViewHolder(View card) {
            super(card);
            this.cardNameView = card.findViewById(R.id.card_model_cardname);
            this.innerLayout = card.findViewById(R.id.innerLayout_card);
            this.noteCountView = card.findViewById(R.id.num_notes);
            this.cardImage = card.findViewById(R.id.card_model_card);
            this.deleteButton = card.findViewById(R.id.delete_note_date);
            this.editButton = card.findViewById(R.id.edit_note_date);
            // Both buttons are forced visible for every row of this list, whatever the layout's
            // own default.
            this.deleteButton.setVisibility(View.VISIBLE);
            this.editButton.setVisibility(View.VISIBLE);
            this.adContainer = card.findViewById(R.id.native_ad_container2);
        }
    }

    private Context context;
    private View inflatedView;
    /**
     * Backing list; its size is the row count and rows read it by position. The adapter never
     * removes a deleted entry from it; the refresh comes from recreating the activity.
     */
    private List<NoteEntity> notes;

    public NoteListAdapter(Context context, List<NoteEntity> notes) {
        this.context = context;
        this.notes = notes;
        background = ResourcesCompat.getDrawable(context.getResources(), R.drawable.round_bg_easy, null);
    }

    @Override
    public NoteViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        this.inflatedView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.note_by_card_model, viewGroup, false);
        return new NoteViewHolder(this.inflatedView);
    }

    @Override
    public void onBindViewHolder(NoteViewHolder cardNoteViewHolder, int i) {
        NoteEntity noteEntity = this.notes.get(i);

        String cardName = noteEntity.getCardName();

        int img = TarotCard.fromLabel(cardName).getDrawableId();
        cardNoteViewHolder.cardImage.setImageResource(img);
        // The top line is the note's date passed through DateKeys. Only "en" uses the English
        // lookup; every other language uses formatDateLocalized.
        cardNoteViewHolder.cardNameView.setText(localizeDate(noteEntity.getDate()));
        String localizedCardName = localizeCardName(cardName);
        // Card name and note text are split by one empty line, e.g. card "X" and note "Y" show as
        // "X", a blank line, then "Y".
        cardNoteViewHolder.noteCountView.setText(localizedCardName + "\n\n" + noteEntity.getNote());
        // Both listeners capture this bind's NoteEntity, so a later tap edits or deletes the note
        // shown when the row was bound.
        cardNoteViewHolder.editButton.setOnClickListener(
                view -> openEditor(noteEntity, view));
        cardNoteViewHolder.deleteButton.setOnClickListener(
                view -> onDeleteClick(noteEntity, view));

        boolean adsDisabled = PrefsHelper.getBoxedBooleanPref(context, "NO_ADS");
        // Hidden on every bind first, so a recycled holder that once showed an ad starts out
        // hidden; only the load callback below reveals it.
        cardNoteViewHolder.adContainer.setVisibility(View.GONE);

        // a native ad is shown in the sixth row only
        if(!adsDisabled && i == 5) {
            // A new loader and request are built on each bind of that position, so scrolling the
            // sixth row back into view loads another ad.
            AdLoader adLoader = new AdLoader.Builder(context, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX")
                    .forNativeAd(
                            nativeAd -> {
                                // The container is shown only once an ad has arrived for the row
                                // still bound. If loading fails, it stays hidden.
                                if (cardNoteViewHolder.getAdapterPosition() != i) return;
                                cardNoteViewHolder.adContainer.setVisibility(View.VISIBLE);
                                NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();
                                Bundle extras = nativeAd.getExtras();
                                // When the ad carries a "social_context" extra, its text goes to
                                // the template's setSocialFacebook.
                                if (extras.containsKey("social_context")) {
                                    String social = extras.get("social_context").toString();
                                    cardNoteViewHolder.adContainer.setSocialFacebook(social);
                                }
                                cardNoteViewHolder.adContainer.setStyles(styles);
                                cardNoteViewHolder.adContainer.setNativeAd(nativeAd);
                            }).build();

            AdRequest adRequest = new AdRequest.Builder().build();
            adLoader.loadAd(adRequest);
        }

        // mode 0 is the light theme
        int mode = PrefsHelper.getIntPrefDefault(context, "MODE");
        // Besides the text colours and background, the light theme tints both button icons black
        // with MULTIPLY.
        if(mode == 0) {
            cardNoteViewHolder.cardNameView.setTextColor(ContextCompat.getColor(context, R.color.black));
            cardNoteViewHolder.noteCountView.setTextColor(ContextCompat.getColor(context, R.color.black));
            cardNoteViewHolder.editButton.setColorFilter(ContextCompat.getColor(context, R.color.black),PorterDuff.Mode.MULTIPLY);
            cardNoteViewHolder.deleteButton.setColorFilter(ContextCompat.getColor(context, R.color.black),PorterDuff.Mode.MULTIPLY);
            cardNoteViewHolder.innerLayout.setBackground(background.getConstantState().newDrawable());
        }
    }
    /**
     * Recreating the hosting activity is how the list refreshes after a delete; it needs context
     * to be an Activity.
     */
    private void recreateActivity() {
        ((Activity)context).recreate();
    }
    /**
     * This already runs on the UI thread, so runOnUiThread calls recreateActivity at once, and
     * only after the DAO delete has returned.
     */
    private void deleteNoteAndRefresh(NoteDataBase db, NoteEntity note) {
        db.getNoteDao().delete(note);
        ((Activity)(this.context)).runOnUiThread(this::recreateActivity);
    }

    private void openEditor(NoteEntity noteEntity, View view) {
        Intent intent = new Intent(context, AddNoteActivity.class);
        intent.putExtra("note_id", noteEntity.getNoteId());
        intent.putExtra("isEdit", true);
        context.startActivity(intent);
    }

    private void onDeleteClick(NoteEntity noteEntity, View view) {
        showDeleteDialog(noteEntity);
    }

    /**
     * The delete is only queued here; the dialog closes right away, before the database work
     * finishes.
     */
    private void onConfirmDelete(NoteEntity noteEntity, DialogInterface dialog, int which) {
        deleteNote(noteEntity);
        dialog.dismiss();
    }
    /**
     * All four strings come from one switch on the language code. Unlike localizeCardName, "es"
     * has its own case here, and any unlisted code gets the Portuguese text.
     */
    private void showDeleteDialog(NoteEntity noteEntity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        String deleteNoteTitle;
        String deleteNoteMessage;
        String positiveButtonText;
        String negativeButtonText;
        String lang = TarotCardLocalizer.getLanguage(context);
        switch (lang) {
            case "en":
                deleteNoteTitle = "Delete Note";
                deleteNoteMessage = "Are You sure?";
                positiveButtonText = "Yes";
                negativeButtonText = "Cancel";
                break;
            case "es":
                deleteNoteTitle = "Eliminar nota";
                deleteNoteMessage = "Estas seguro/a?";
                positiveButtonText = "Si";
                negativeButtonText = "Cancelar";
                break;
            case "ru":
                deleteNoteTitle = "Удалить заметку";
                deleteNoteMessage = "Вы уверены?";
                positiveButtonText = "Да";
                negativeButtonText = "Отменить";
                break;
            case "de":
                deleteNoteTitle = "Notiz löschen";
                deleteNoteMessage = "Bist du sicher?";
                positiveButtonText = "Ja";
                negativeButtonText = "Abbrechen";
                break;
            case "it":
                deleteNoteTitle = "Elimina nota";
                deleteNoteMessage = "Sei sicuro?";
                positiveButtonText = "Sì";
                negativeButtonText = "Annulla";
                break;
            case "pl":
                deleteNoteTitle = "Usuń notatkę";
                deleteNoteMessage = "Jesteś pewny?";
                positiveButtonText = "Tak";
                negativeButtonText = "Anuluj";
                break;
            case "ja":
                deleteNoteTitle = "メモを削除";
                deleteNoteMessage = "削除してもよ ろ し い です か？";
                positiveButtonText = "提出";
                negativeButtonText = "キャンセル";
                break;
            default:
                deleteNoteTitle = "Deletar nota";
                deleteNoteMessage = "Você tem certeza?";
                positiveButtonText = "Sim";
                negativeButtonText = "Cancelar";
        }
        builder.setTitle(deleteNoteTitle);
        builder.setMessage(deleteNoteMessage);
        builder.setPositiveButton(positiveButtonText, (dialog, which) ->
                this.onConfirmDelete(noteEntity, dialog, which));
        // Cancel only closes the dialog; the note and the list stay unchanged.
        builder.setNegativeButton(negativeButtonText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
        AlertDialog deleteDialog = builder.create();
        deleteDialog.show();
    }

    /**
     * Stored labels stay as they are for "ru" and go through russianToEnglish for "en"; unlisted
     * codes, "es" included, use the Spanish conversion.
     */
    private String localizeCardName(String cardName) {
        String lang = TarotCardLocalizer.getLanguage(context);
        switch (lang) {
            case "en":
                return TarotCardLocalizer.russianToEnglish(cardName);
            case "ru":
                return cardName;
            case "it":
                return TarotCardLocalizer.toItalian(cardName);
            case "pl":
                return TarotCardLocalizer.toPolish(cardName);
            case "pt":
                return TarotCardLocalizer.toPortuguese(cardName);
            case "de":
                return TarotCardLocalizer.toGerman(cardName);
            case "ja":
                return TarotCardLocalizer.toJapanese(cardName);
            default:
                return TarotCardLocalizer.toSpanish(cardName);
        }
    }

    private String localizeDate(String date) {
        String lang = TarotCardLocalizer.getLanguage(context);
        if (lang.equals("en")) {
            return DateKeys.formatDateEnglish(date);
        } else {
            return DateKeys.formatDateLocalized(date);
        }
    }

    @Override
    public int getItemCount() {
        return notes.size();
    }

    /**
     * Reached from the dialog's confirm button. It fetches the database instance on the calling
     * thread, then queues deleteNoteInBackground on AsyncTask's serial default executor.
     */
    void deleteNote(NoteEntity noteEntity) {
        NoteDataBase db = NoteDataBase.getInstance(context);
        AsyncTask.execute(() -> deleteNoteInBackground(db, noteEntity));
    }

    /**
     * Does no database work on the background thread itself; it only posts deleteNoteAndRefresh to
     * the UI thread, where the DAO delete then runs.
     */
    private void deleteNoteInBackground(NoteDataBase db, NoteEntity noteEntity) {
        ((Activity)(this.context)).runOnUiThread(() -> this.deleteNoteAndRefresh(db, noteEntity));
    }
}
