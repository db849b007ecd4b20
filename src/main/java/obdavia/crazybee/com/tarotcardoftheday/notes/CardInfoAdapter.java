/*
 * Fills a list with the sections of one tarot card's description, each row a header, body text, an
 * icon and two action buttons. The constructor reads the font-size preference and the two row
 * backgrounds once. onBindViewHolder applies them along with the MODE colour scheme, the
 * language-dependent show-more rules and native ads on rows 2 and 5. Row 1 is the notes row: its
 * buttons lead to the add-note and notes screens, while other rows share or copy their text. Every
 * screen change goes through openScreen, which picks the target activity from the openNotes flag
 * and the row position.
 */
package obdavia.crazybee.com.tarotcardoftheday.notes;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;

import java.util.List;

import obdavia.crazybee.com.tarotcardoftheday.AddNoteActivity;
import obdavia.crazybee.com.tarotcardoftheday.CardItem;
import obdavia.crazybee.com.tarotcardoftheday.MoreInfoActivity;
import obdavia.crazybee.com.tarotcardoftheday.NotesActivity;
import obdavia.crazybee.com.tarotcardoftheday.PrefsHelper;
import obdavia.crazybee.com.tarotcardoftheday.R;
import obdavia.crazybee.com.tarotcardoftheday.TarotCardLocalizer;
import obdavia.crazybee.com.tarotcardoftheday.ads.AdManager;

public class CardInfoAdapter extends RecyclerView.Adapter<CardInfoAdapter.CardInfoViewHolder> {
    private List<CardItem> cards;
    private Context context;
    /**
     * Sent on as the "cardNameGeneral" or "second_name" extra. cardName goes out as "card" and
     * heads every shared or copied text.
     */
    private String generalCardName;
    private String cardName;
    private String date;
    private View itemView;
    /**
     * When false, no row shows its show-more button. When true, rows from 2 on are capped at 4
     * lines and may show it.
     */
    private boolean expanded;

    private AdManager launcher;


    /**
     * Loaded once in the constructor. Each bind gives a row its own copy from
     * getConstantState().newDrawable(), since one Drawable shared by several views would share its
     * bounds and state.
     */
    Drawable headerBackground, contentBackground;

    /**
     * Only forwarded, as the "image" extra when the notes screen opens.
     */
    private int cardImage;
    private float textSize;

    public class CardInfoViewHolder extends RecyclerView.ViewHolder {
        TextView headerView;
        TextView contentView;
        Button showMoreButton;
        ImageView cardIcon, shareButton, copyButton;
        View headerLine;
        RelativeLayout innerLayout;
        /**
         * Starts each bind hidden and is shown only once a native ad for the row arrives.
         */
        TemplateView adContainer;

        public CardInfoViewHolder(View itemView) {
            super(itemView);
            headerView = itemView.findViewById(R.id.list_header);
            innerLayout = itemView.findViewById(R.id.innerLayout);

            contentView = itemView.findViewById(R.id.list_content);
            showMoreButton = itemView.findViewById(R.id.btShowmore);
            headerLine = itemView.findViewById(R.id.line_header);
            cardIcon = itemView.findViewById(R.id.card_icon_image);
            shareButton = itemView.findViewById(R.id.share_card);
            copyButton = itemView.findViewById(R.id.copy_card);
            adContainer = itemView.findViewById(R.id.native_ad_container);



            // Runs once per inflated row, reading the adapter's context. A language without its
            // own case gets the default label.
            switch (TarotCardLocalizer.getLanguage(context)) {
                case "de":
                    showMoreButton.setText("Mehr anzeigen");
                    break;
                case "en":
                    showMoreButton.setText("Show more...");
                    break;
                case "ru":
                    showMoreButton.setText("Читать дальше");
                    break;
                case "it":
                    showMoreButton.setText("Mostra di più");
                    break;
                case "pt":
                    showMoreButton.setText("Mantenha a leitura");
                    break;
                case "pl":
                    showMoreButton.setText("Pokaż Więcej...");
                    break;

                case "ja":
                    showMoreButton.setText("もっと見る");
                    break;

                default:
                    showMoreButton.setText("Siga leyendo");
                    break;
            }
        }
    }


    public CardInfoAdapter(List<CardItem> cards,
                           Context context, String card,
                           String generalCardName,
                           boolean expanded,
                           String date,
                           int cardImage,
                           Activity activity) {
        this.cards = cards;
        this.context = context;
        this.cardName = card;
        this.generalCardName = generalCardName;
        this.expanded = expanded;
        this.cardImage = cardImage;
        this.date = date;
        Resources resources = context.getResources();

        headerBackground = ResourcesCompat.getDrawable(resources, R.drawable.gnt_round_bg, null);
        contentBackground = ResourcesCompat.getDrawable(resources, R.drawable.round_bg_easy, null);

        // Instance from AdManager.getInstance for this context and activity; every screen start
        // except AddNoteActivity goes through its startActivityWithAd.
        launcher = AdManager.getInstance(context, activity);

        // FONT_SIZE 0, 1 and 2 map to 14, 16.5 and 19, which setTextSize in onBindViewHolder reads
        // as scaled pixels.
        if (PrefsHelper.getIntPref(context, "FONT_SIZE") == 0){
            textSize = 14;
        } else if (PrefsHelper.getIntPref(context, "FONT_SIZE") == 1){
            textSize = 16.5f;
        } else if (PrefsHelper.getIntPref(context, "FONT_SIZE") == 2){
            textSize = 19;
        }

    }

    @Override
    public CardInfoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each inflation overwrites the itemView field, so it only refers to the most recently
        // created row.
        itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_item_info_recycleview, parent, false);
        return new CardInfoViewHolder(itemView);
    }

    /**
     * Forces openScreen's notes branch, whatever the position.
     */
    private void openNotes(final CardItem card, int position, View view) {
        openScreen(card.getHeader(), card.getText(), card.getIcon(), position, true);
    }

    /**
     * Sends card name, section header and section text, one per line, as plain text through
     * ACTION_SEND to an app that handles text/plain.
     */
    private void shareCard(final CardItem card, final View v) {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, cardName + "\n" + card.getHeader() + "\n" + card.getText());
        sendIntent.setType("text/plain");
        context.startActivity(sendIntent);
    }

    /**
     * Copies the same three-line text that shareCard sends, then shows a long toast in the app's
     * language. A language without its own case gets the default message.
     */
    private void copyCard(final CardItem card, View v) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Copied", cardName + "\n" + card.getHeader() + "\n" + card.getText());
        clipboard.setPrimaryClip(clip);

        String message;
        switch (TarotCardLocalizer.getLanguage(context)) {
            case "de":
                message = "Text kopiert";
                break;
            case "en":
                message = "Copied";
                break;
            case "ru":
                message = "Скопировано";
                break;

            case "pl":
                message = "Skopiowano";
                break;
            case "it":
                message = "Testo copiato";
                break;

            default:
                message = "Texto copiado";
                break;
        }

        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    /**
     * openNotes is checked first: the notes flag opens NotesActivity with the card image.
     * Otherwise row 1 opens AddNoteActivity with the date, and any other row opens
     * MoreInfoActivity with the section's header, text and icon. Example: row 1's first button
     * arrives with position 1 and openNotes false, so it reaches AddNoteActivity.
     */
    private void openScreen(String header, String text, int icon, int position, boolean openNotes) {
        Intent intent = new Intent();
        if (openNotes) {
            intent = new Intent(context, NotesActivity.class);
            intent.putExtra("card", cardName);
            intent.putExtra("cardNameGeneral", generalCardName);
            intent.putExtra("image", cardImage);
            launcher.startActivityWithAd(intent);
        } else if (position == 1){
            intent = new Intent(context, AddNoteActivity.class);
            intent.putExtra("card", cardName);
            intent.putExtra("cardNameGeneral", generalCardName);
            intent.putExtra("date", date);
            context.startActivity(intent);
        } else {
            intent = new Intent(context, MoreInfoActivity.class);
            intent.putExtra("header", header);
            intent.putExtra("text", text);
            intent.putExtra("card", cardName);
            intent.putExtra("icon", icon);
            intent.putExtra("second_name", generalCardName);
            launcher.startActivityWithAd(intent);
        }
    }

    /**
     * Routes with openNotes false, so the row position alone picks AddNoteActivity for row 1 or
     * MoreInfoActivity for any other row.
     */
    private void openMoreInfo(final CardItem card, int position, View view) {
        openScreen(card.getHeader(), card.getText(), card.getIcon(), position, false);
    }

    /**
     * Called by row 1's first button; with position 1 it ends in AddNoteActivity.
     */
    private void openInfoScreen(final CardItem card, int position, View view) {
        openScreen(card.getHeader(), card.getText(), card.getIcon(), position, false);
    }

    @Override
    public void onBindViewHolder(final CardInfoViewHolder holder, int position) {
        // Listeners set below capture this card and this bind-time position, not the holder's
        // later position.
        CardItem card = cards.get(position);
        // Row 1 reuses the share and copy icons as "add note" and "open notes" buttons, matching
        // the listeners set further down. A recycled holder gets the other rows' look back.
        if (position == 1){
            holder.shareButton.setImageResource(R.mipmap.baseline_package_black_18);
            holder.copyButton.setImageResource(R.mipmap.baseline_edit_black_18);
            holder.contentView.setLineSpacing(1.0f, 0.75f);
        } else {
            holder.shareButton.setImageResource(R.drawable.ic_share);
            holder.copyButton.setImageResource(R.drawable.ic_copy);
            holder.contentView.setLineSpacing(0f, 1.0f);
        }

        // Rows 0 and 1 never show "show more" and keep their whole text. From row 2 on, expanded
        // mode caps the text at 4 lines and the button, shown again on a recycled holder, opens
        // the detail screen.
        if (position > 1){
            holder.showMoreButton.setVisibility(View.VISIBLE);
            if (expanded){
                holder.contentView.setLines(4);
            }
            holder.showMoreButton.setOnClickListener(v -> {
                openMoreInfo(card, position, v);
            });
        } else {
            holder.showMoreButton.setVisibility(View.GONE);
            holder.contentView.setMinLines(0);
            holder.contentView.setMaxLines(Integer.MAX_VALUE);
        }


        // These language-and-row pairs never show the button, even in expanded mode; row 7 in
        // English is one of them.
        if (TarotCardLocalizer.getLanguage(context).equals("pt") && position == 5){
            holder.showMoreButton.setVisibility(View.GONE);
        }

        if (TarotCardLocalizer.getLanguage(context).equals("en") && position == 10){
            holder.showMoreButton.setVisibility(View.GONE);
        }
        if (TarotCardLocalizer.getLanguage(context).equals("en") && position == 9){
            holder.showMoreButton.setVisibility(View.GONE);
        }
        if (TarotCardLocalizer.getLanguage(context).equals("en") && position == 8){
            holder.showMoreButton.setVisibility(View.GONE);
        }
        if (TarotCardLocalizer.getLanguage(context).equals("en") && position == 7){
            holder.showMoreButton.setVisibility(View.GONE);
        }


        // Collapsed mode overrides every earlier visibility decision for the button.
        if (!expanded){
            holder.showMoreButton.setVisibility(View.GONE);

        }
        holder.headerView.setText(card.getHeader());
        // Each line break becomes a blank line plus an indent, so "A\nB" is shown as "A\n\n\tB".
        String content = card.getText().replace("\n", "\n\n\t");
        holder.contentView.setText(content);
        holder.contentView.setTextSize(textSize);
        // Posted so it runs after layout, when getLineCount reflects the wrapped text at the new
        // size. A body of 4 lines or fewer has nothing cut off, so the button is hidden.
        holder.contentView.post(() -> {
            if (holder.contentView.getLineCount() <= 4){
                holder.showMoreButton.setVisibility(View.GONE);
            }
        });
        holder.cardIcon.setImageResource(card.getIcon());
        // The lambdas pass the bind-time position, so on row 1 the first button goes down
        // openScreen's position-1 branch.
        if (position == 1) {
            holder.shareButton.setOnClickListener(v -> {
                openInfoScreen(card, position, v);
            });
            holder.copyButton.setOnClickListener(v -> {
                openNotes(card, position, v);
            });
        } else {
            holder.shareButton.setOnClickListener(v -> {
                        shareCard(card, v);
                    }
            );
            holder.copyButton.setOnClickListener(v -> {
                copyCard(card, v);
            });
        }

        // Ads only on rows 2 and 5, and only while NO_ADS is not set. Both branches build and load
        // the same native ad request. A recycled holder starts hidden, and an ad that arrives
        // after its holder moved to another row is dropped.
        holder.adContainer.setVisibility(View.GONE);
        if (!PrefsHelper.getBoxedBooleanPref(context, "NO_ADS")) {
            if ((position == 2 || position == 5) &&
                    TarotCardLocalizer.getLanguage(context).equals("ru") && PrefsHelper.getBooleanPref(context, "IS_NEW_USER")) {
                // The builder registers one native-ad callback, and loadAd calls it later if an ad
                // arrives. No failure listener is set, so a failed load leaves the container
                // hidden.
                AdLoader.Builder builder = new AdLoader.Builder(context, "YOUR_AD_UNIT_ID");

                builder.forNativeAd(nativeAd -> {
                    if (holder.getAdapterPosition() != position) return;
                    NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();
                    Bundle extras = nativeAd.getExtras();
                        // An optional "social_context" extra on the ad is passed to the template
                        // as text.
                        if (extras.containsKey("social_context")) {
                            String socialContext = extras.get("social_context").toString();
                            holder.adContainer.setSocialFacebook(socialContext);
                        }
                    // Shown only here, once an ad for this row has arrived.
                    holder.adContainer.setVisibility(View.VISIBLE);

                    holder.adContainer.setStyles(styles);
                    holder.adContainer.setNativeAd(nativeAd);
                });

                AdLoader adLoader = builder.build();
                AdRequest.Builder requestBuilder = new AdRequest.Builder();
                adLoader.loadAd(requestBuilder.build());
            } else if (position == 2 || position == 5) {
                AdLoader.Builder builder = new AdLoader.Builder(context, "YOUR_AD_UNIT_ID");
                builder.forNativeAd(nativeAd -> {
                    if (holder.getAdapterPosition() != position) return;
                    NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();
                    Bundle extras = nativeAd.getExtras();
                    if (extras.containsKey("social_context")) {
                        String socialContext = extras.get("social_context").toString();
                        holder.adContainer.setSocialFacebook(socialContext);
                    }
                    holder.adContainer.setVisibility(View.VISIBLE);

                    holder.adContainer.setStyles(styles);
                    holder.adContainer.setNativeAd(nativeAd);
                });

                AdLoader adLoader = builder.build();
                AdRequest.Builder requestBuilder = new AdRequest.Builder();
                adLoader.loadAd(requestBuilder.build());
            }
        }

        // MODE 1 uses the themed colours and headerBackground. Any other value uses black text,
        // contentBackground and a black MULTIPLY tint on the three icons.
        if (PrefsHelper.getIntPrefDefault(context, "MODE") == 1){
            holder.headerView.setTextColor(ContextCompat.getColor(context, R.color.header_color));
            holder.contentView.setTextColor(ContextCompat.getColor(context, R.color.content_color));
            holder.innerLayout.setBackground(headerBackground.getConstantState().newDrawable());
            holder.headerLine.setBackgroundColor(ContextCompat.getColor(context, R.color.header_color));
        } else {
            holder.headerView.setTextColor(ContextCompat.getColor(context, R.color.black));
            holder.contentView.setTextColor(ContextCompat.getColor(context, R.color.black));
            holder.contentView.setLinkTextColor(ContextCompat.getColor(context, R.color.black));
            holder.showMoreButton.setTextColor(ContextCompat.getColor(context, R.color.black));
            holder.innerLayout.setBackground(contentBackground.getConstantState().newDrawable());
            holder.headerLine.setBackgroundColor(ContextCompat.getColor(context, R.color.black));
            holder.cardIcon.setColorFilter(ContextCompat.getColor(context, R.color.black), PorterDuff.Mode.MULTIPLY);
            holder.shareButton.setColorFilter(ContextCompat.getColor(context, R.color.black), PorterDuff.Mode.MULTIPLY);
            holder.copyButton.setColorFilter(ContextCompat.getColor(context, R.color.black), PorterDuff.Mode.MULTIPLY);
        }

        // Runs last, so for Japanese row 0 it replaces the text set above with the raw, unindented
        // card text plus an attribution line. Linkify makes any address in that text clickable,
        // and LinkMovementMethod lets taps reach those links.
        if (TarotCardLocalizer.getLanguage(context).equals("ja") && position == 0){
            SpannableString spannableString = new SpannableString(card.getText() + "\n\n情報は http://card-source.example/ から個人に提供された");
            Linkify.addLinks(spannableString, Linkify.ALL);
            holder.contentView.setText(spannableString);
            holder.contentView.setMovementMethod(LinkMovementMethod.getInstance());

        }
    }

    @Override
    public int getItemCount() {
        return cards.size();
    }
}
