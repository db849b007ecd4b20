/*
 * Loads a card's meanings in every supported language from CardDatabase into per-language row
 * lists, then hands the list for the current language to CardListBuilder. The card is always named
 * by its Russian label. That label is translated through TarotCardLocalizer for each other
 * language's lookup and display name, while the Russian label itself stays the key for notes and
 * the image. loadCardData must run before loadCards or loadCardsWithDate, since it creates the
 * lists those methods pass on; it also sets the value returned by getSecondCardName.
 */
package obdavia.crazybee.com.tarotcardoftheday;

import android.app.Activity;
import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import obdavia.crazybee.com.tarotcardoftheday.database.CardDatabase;
import obdavia.crazybee.com.tarotcardoftheday.meanings.CardMeanings;

public class CardListLoader{
    /**
     * One list per language, recreated by loadCardData; each is null until that first call. Rows
     * keep the order they were added in, which is the order shown.
     */
    private List<CardItem> ruCards;
    private List<CardItem> enCards;
    private List<CardItem> ptCards;
    private List<CardItem> esCards;
    private List<CardItem> itCards;
    private List<CardItem> deCards;
    private List<CardItem> jaCards;
    private List<CardItem> plCards;
    /**
     * Used for preferences, database access and localization; CardListBuilder casts it to
     * Activity.
     */
    private Context context;
    /**
     * Target view that CardListBuilder configures and fills.
     */
    private RecyclerView recyclerView;
    /**
     * Empty until loadCardData runs; after that it holds the Russian second name when LANGUAGE is
     * ru, or a single space otherwise.
     */
    private String secondCardName = "";


    /**
     * Stores references only; nothing is loaded until loadCardData.
     */
    CardListLoader(Context context, RecyclerView recyclerView) {
        this.context = context;
        this.recyclerView = recyclerView;
    }

    /**
     * Returns the value set by the latest loadCardData call, or the empty string before any call.
     */
    public String getSecondCardName() {
        try{
            return secondCardName;
        } catch (NullPointerException e){
            return " ";
        }
    }


    /**
     * currentCard is the Russian card label. The ru branch passes it unchanged, and every other
     * branch translates it through TarotCardLocalizer. The date is always " ".
     */
    public void loadCards(String currentCard, boolean expanded, Activity activity) {
        // The drawable comes from the Russian label, so it is the same whatever the display
        // language.
        final int imageResID = TarotCard.fromLabel(currentCard).getDrawableId();
        // Reads the LANGUAGE preference directly; any value without a case, such as es, falls to
        // the Spanish list and name.
        switch (PrefsHelper.getStringPref(context, "LANGUAGE")){

            case "en":
                // The display name is translated, but the Russian label is still passed as
                // cardName, so notes are stored and found under one key for all languages.
                CardListBuilder.showCardList(enCards, recyclerView, context, TarotCardLocalizer.russianToEnglish(currentCard), currentCard, expanded," ", imageResID, activity);
                break;

            case "ru":
                // Russian needs no translation, so the label serves as both display name and key.
                CardListBuilder.showCardList(ruCards, recyclerView, context, currentCard, currentCard, expanded," ", imageResID, activity);
                break;

            case "de":
                CardListBuilder.showCardList(deCards, recyclerView, context, TarotCardLocalizer.toGerman(currentCard), currentCard, expanded," ", imageResID, activity);
                break;

            case "it":
                CardListBuilder.showCardList(itCards, recyclerView, context, TarotCardLocalizer.toItalian(currentCard), currentCard, expanded," ", imageResID, activity);
                break;

            case "ja":
                CardListBuilder.showCardList(jaCards, recyclerView, context, TarotCardLocalizer.toJapanese(currentCard), currentCard, expanded," ", imageResID, activity);
                break;

            case "pl":
                CardListBuilder.showCardList(plCards, recyclerView, context, TarotCardLocalizer.toPolish(currentCard), currentCard, expanded," ", imageResID, activity);
                break;

            case "pt":
                CardListBuilder.showCardList(ptCards, recyclerView, context, TarotCardLocalizer.toPortuguese(currentCard), currentCard, expanded," ", imageResID, activity);
                break;

            default:
                CardListBuilder.showCardList(esCards, recyclerView, context, TarotCardLocalizer.toSpanish(currentCard), currentCard, expanded," ", imageResID, activity);
                break;
        }
    }

    /**
     * Keep these branches matching loadCards; only the date argument differs.
     */
    public void loadCardsWithDate(String currentCard, boolean expanded, String date, Activity activity) {
        // Same image lookup as loadCards; unlike loadCards, which always passes a single space,
        // this forwards the caller's date unchanged to CardInfoAdapter.
        final int imageResID = TarotCard.fromLabel(currentCard).getDrawableId();
        // Same language choice as loadCards; for example, LANGUAGE de shows deCards under the
        // German name.
        switch (PrefsHelper.getStringPref(context, "LANGUAGE")){

            case "en":
                CardListBuilder.showCardList(enCards, recyclerView, context, TarotCardLocalizer.russianToEnglish(currentCard), currentCard, expanded, date, imageResID, activity);
                break;

            case "ru":
                CardListBuilder.showCardList(ruCards, recyclerView, context, currentCard, currentCard, expanded, date, imageResID, activity);
                break;

            case "de":
                CardListBuilder.showCardList(deCards, recyclerView, context, TarotCardLocalizer.toGerman(currentCard), currentCard, expanded, date, imageResID, activity);
                break;

            case "it":
                CardListBuilder.showCardList(itCards, recyclerView, context, TarotCardLocalizer.toItalian(currentCard), currentCard, expanded, date, imageResID, activity);
                break;

            case "ja":
                CardListBuilder.showCardList(jaCards, recyclerView, context, TarotCardLocalizer.toJapanese(currentCard), currentCard, expanded, date, imageResID, activity);
                break;

            case "pl":
                CardListBuilder.showCardList(plCards, recyclerView, context, TarotCardLocalizer.toPolish(currentCard), currentCard, expanded, date, imageResID, activity);
                break;

            case "pt":
                CardListBuilder.showCardList(ptCards, recyclerView, context, TarotCardLocalizer.toPortuguese(currentCard), currentCard, expanded, date, imageResID, activity);
                break;

            default:
                // As in loadCards, the default covers es and every unmatched code.
                CardListBuilder.showCardList(esCards, recyclerView, context, TarotCardLocalizer.toSpanish(currentCard), currentCard, expanded, date, imageResID, activity);
                break;
        }
    }

    /**
     * Run this before loadCards or loadCardsWithDate each time. The fresh lists keep
     * CardListBuilder's notes row from stacking on repeat calls. All eight languages are read,
     * though only one is shown.
     */
    public void loadCardData(String currentCard) {
        // New lists drop the rows and the notes row added by an earlier call, so repeated calls
        // show each row once.
        ruCards = new ArrayList<>();
        enCards = new ArrayList<>();
        ptCards = new ArrayList<>();
        esCards = new ArrayList<>();
        itCards = new ArrayList<>();
        deCards = new ArrayList<>();
        jaCards = new ArrayList<>();
        plCards = new ArrayList<>();
        //get results from database
        CardDatabase db = CardDatabase.getInstance(context);
        // The database stays open for all eight lookups and is closed only after every map has
        // been read.
        db.open();

        // Russian is queried by the label itself; each other lookup translates the label first,
        // for example toGerman for the German meanings.
        CardMeanings ruMeanings = db.getRussianMeanings(currentCard);
        CardMeanings enMeanings = db.getEnglishMeanings(TarotCardLocalizer.russianToEnglish(currentCard));
        CardMeanings esMeanings = db.getSpanishMeanings(TarotCardLocalizer.toSpanish(currentCard));
        CardMeanings ptMeanings = db.getPortugueseMeanings(TarotCardLocalizer.toPortuguese(currentCard));
        CardMeanings itMeanings = db.getItalianMeanings(TarotCardLocalizer.toItalian(currentCard));
        CardMeanings deMeanings = db.getGermanMeanings(TarotCardLocalizer.toGerman(currentCard));
        CardMeanings jaMeanings = db.getJapaneseMeanings(TarotCardLocalizer.toJapanese(currentCard));
        CardMeanings plMeanings = db.getPolishMeanings(TarotCardLocalizer.toPolish(currentCard));

        //convert to map
        Map<String, CardMeanings.LabeledText>     ruMap = ruMeanings.getMeanings();
        // getMeanings is called on every result, so each lookup must return an object, though the
        // map it holds may be null.
        Map<String, CardMeanings.LabeledText>     enMap = enMeanings.getMeanings();
        Map<String, CardMeanings.LabeledText>     esMap = esMeanings.getMeanings();
        Map<String, CardMeanings.LabeledText>     ptMap = ptMeanings.getMeanings();
        Map<String, CardMeanings.LabeledText>     itMap = itMeanings.getMeanings();
        Map<String, CardMeanings.LabeledText>     deMap = deMeanings.getMeanings();
        Map<String, CardMeanings.LabeledText>     jaMap = jaMeanings.getMeanings();
        Map<String, CardMeanings.LabeledText>     plMap = plMeanings.getMeanings();

        // Russian rows are built without a null check, so the Russian map and all nine of its keys
        // must exist; a missing key throws on getLabel.
        ruCards.add(new CardItem(ruMap.get("meaning").getLabel(),ruMap.get("meaning").getText(),R.drawable.ic_star));
        ruCards.add(new CardItem(ruMap.get("advice").getLabel(),ruMap.get("advice").getText(),R.drawable.ic_pen));
        ruCards.add(new CardItem(ruMap.get("general_card").getLabel(),ruMap.get("general_card").getText(),R.drawable.ic_info));
        ruCards.add(new CardItem(ruMap.get("personal_condition").getLabel(),ruMap.get("personal_condition").getText(),R.drawable.ic_person));
        ruCards.add(new CardItem(ruMap.get("deeper").getLabel(),ruMap.get("deeper").getText(), R.drawable.ic_atom));
        ruCards.add(new CardItem(ruMap.get("professional").getLabel(),ruMap.get("professional").getText(), R.drawable.ic_job));
        ruCards.add(new CardItem(ruMap.get("finance").getLabel(),ruMap.get("finance").getText(), R.drawable.ic_money));
        ruCards.add(new CardItem(ruMap.get("relationship").getLabel(),ruMap.get("relationship").getText(), R.drawable.ic_love));
        ruCards.add(new CardItem(ruMap.get("health").getLabel(),ruMap.get("health").getText(), R.drawable.ic_health));

        // A null map leaves that language's list empty, and CardListBuilder then needs at least
        // one row for its insert at index 1. English gets eleven rows when present.
        if (enMap!=null) {
            enCards.add(new CardItem(enMap.get("meaning_eng").getLabel(), enMap.get("meaning_eng").getText(), R.drawable.ic_star));
            enCards.add(new CardItem(enMap.get("work_education").getLabel(),enMap.get("work_education").getText(), R.drawable.ic_job));
            enCards.add(new CardItem(enMap.get("romance").getLabel(),enMap.get("romance").getText(), R.drawable.ic_love));
            enCards.add(new CardItem(enMap.get("money").getLabel(),enMap.get("money").getText(), R.drawable.ic_money));
            enCards.add(new CardItem(enMap.get("spirit").getLabel(),enMap.get("spirit").getText(), R.drawable.ic_atom));
            enCards.add(new CardItem(enMap.get("health_eng").getLabel(),enMap.get("health_eng").getText(), R.drawable.ic_health));
            enCards.add(new CardItem(enMap.get("yes_no_eng").getLabel(),enMap.get("yes_no_eng").getText(), R.drawable.ic_q_and_a));
            enCards.add(new CardItem(enMap.get("key_sentence").getLabel(),enMap.get("key_sentence").getText(), R.drawable.ic_key));
            enCards.add(new CardItem(enMap.get("qualities").getLabel(),enMap.get("qualities").getText(), R.drawable.ic_note));
            enCards.add(new CardItem(enMap.get("person").getLabel(),enMap.get("person").getText(), R.drawable.ic_person));
            enCards.add(new CardItem(enMap.get("eventive_meaning").getLabel(),enMap.get("eventive_meaning").getText(), R.drawable.ic_check_mark));
        }

        // Spanish gets six rows; this list serves es and every unmatched language.
        if (esMap != null){
            esCards.add(new CardItem(esMap.get("general_esp").getLabel(),esMap.get("general_esp").getText(),R.drawable.ic_star));
            esCards.add(new CardItem(esMap.get("work_esp").getLabel(),esMap.get("work_esp").getText(),R.drawable.ic_job));
            esCards.add(new CardItem(esMap.get("love_esp").getLabel(),esMap.get("love_esp").getText(),R.drawable.ic_love));
            esCards.add(new CardItem(esMap.get("money_esp").getLabel(),esMap.get("money_esp").getText(),R.drawable.ic_money));
            esCards.add(new CardItem(esMap.get("health_esp").getLabel(),esMap.get("health_esp").getText(),R.drawable.ic_health));
            esCards.add(new CardItem(esMap.get("yesno_esp").getLabel(),esMap.get("yesno_esp").getText(),R.drawable.ic_q_and_a));
        }

        // Polish gets four rows.
        if (plMap != null){
            plCards.add(new CardItem(plMap.get("general_pl").getLabel(),plMap.get("general_pl").getText(),R.drawable.ic_star));
            plCards.add(new CardItem(plMap.get("money_pl").getLabel(),plMap.get("money_pl").getText(),R.drawable.ic_money));
            plCards.add(new CardItem(plMap.get("love_pl").getLabel(),plMap.get("love_pl").getText(),R.drawable.ic_love));
            plCards.add(new CardItem(plMap.get("keywords_pl").getLabel(),plMap.get("keywords_pl").getText(),R.drawable.ic_key));
        }

        // Italian gets six rows.
        if (itMap != null){
            itCards.add(new CardItem(itMap.get("general_it").getLabel(),itMap.get("general_it").getText(),R.drawable.ic_star));
            itCards.add(new CardItem(itMap.get("work_it").getLabel(),itMap.get("work_it").getText(),R.drawable.ic_job));
            itCards.add(new CardItem(itMap.get("romance_it").getLabel(),itMap.get("romance_it").getText(),R.drawable.ic_love));
            itCards.add(new CardItem(itMap.get("money_it").getLabel(),itMap.get("money_it").getText(),R.drawable.ic_money));
            itCards.add(new CardItem(itMap.get("advice_it").getLabel(),itMap.get("advice_it").getText(),R.drawable.ic_pen));
            itCards.add(new CardItem(itMap.get("key_sentence_it").getLabel(),itMap.get("key_sentence_it").getText(),R.drawable.ic_key));

        }

        // German gets nine rows, starting with the card-of-the-day text.
        if (deMap != null){
            deCards.add(new CardItem(deMap.get("card_of_the_day_de").getLabel(),deMap.get("card_of_the_day_de").getText(),R.drawable.ic_star));
            deCards.add(new CardItem(deMap.get("meaning_de").getLabel(),deMap.get("meaning_de").getText(),R.drawable.ic_note));
            deCards.add(new CardItem(deMap.get("work_de").getLabel(),deMap.get("work_de").getText(),R.drawable.ic_job));
            deCards.add(new CardItem(deMap.get("romance_de").getLabel(),deMap.get("romance_de").getText(),R.drawable.ic_love));
            deCards.add(new CardItem(deMap.get("advice_de").getLabel(),deMap.get("advice_de").getText(),R.drawable.ic_pen));
            deCards.add(new CardItem(deMap.get("claim_de").getLabel(),deMap.get("claim_de").getText(),R.drawable.ic_claim));
            deCards.add(new CardItem(deMap.get("astrology_de").getLabel(),deMap.get("astrology_de").getText(),R.drawable.ic_astrology));
            deCards.add(new CardItem(deMap.get("image_description_de").getLabel(),deMap.get("image_description_de").getText(),R.drawable.ic_image_1));
            deCards.add(new CardItem(deMap.get("keywords_de").getLabel(),deMap.get("keywords_de").getText(),R.drawable.ic_key));
        }

        // Japanese gets eight rows.
        if (jaMap != null){
            jaCards.add(new CardItem(jaMap.get("meaning_jp").getLabel(),jaMap.get("meaning_jp").getText(),R.drawable.ic_star));
            jaCards.add(new CardItem(jaMap.get("how_to_read_jp").getLabel(),jaMap.get("how_to_read_jp").getText(),R.drawable.ic_note));
            jaCards.add(new CardItem(jaMap.get("love_jp").getLabel(),jaMap.get("love_jp").getText(),R.drawable.ic_love));
            jaCards.add(new CardItem(jaMap.get("work_jp").getLabel(),jaMap.get("work_jp").getText(),R.drawable.ic_job));
            jaCards.add(new CardItem(jaMap.get("money_jp").getLabel(),jaMap.get("money_jp").getText(),R.drawable.ic_money));
            jaCards.add(new CardItem(jaMap.get("person_jp").getLabel(),jaMap.get("person_jp").getText(),R.drawable.ic_person));
            jaCards.add(new CardItem(jaMap.get("deep_jp").getLabel(),jaMap.get("deep_jp").getText(),R.drawable.ic_atom));
            jaCards.add(new CardItem(jaMap.get("keywords_jp").getLabel(),jaMap.get("keywords_jp").getText(),R.drawable.ic_key));
        }


        // Portuguese gets seven rows.
        if (ptMap != null){
            ptCards.add(new CardItem(ptMap.get("description_port").getLabel(),ptMap.get("description_port").getText(),R.drawable.ic_star));
            ptCards.add(new CardItem(ptMap.get("detailed_description_port").getLabel(),ptMap.get("detailed_description_port").getText(),R.drawable.ic_magnifier));
            ptCards.add(new CardItem(ptMap.get("work_money_port").getLabel(),ptMap.get("work_money_port").getText(),R.drawable.ic_job));
            ptCards.add(new CardItem(ptMap.get("love_port").getLabel(),ptMap.get("love_port").getText(),R.drawable.ic_love));
            ptCards.add(new CardItem(ptMap.get("health_port").getLabel(),ptMap.get("health_port").getText(),R.drawable.ic_health));
            ptCards.add(new CardItem(ptMap.get("yes_no_port").getLabel(),ptMap.get("yes_no_port").getText(),R.drawable.ic_q_and_a));
            ptCards.add(new CardItem(ptMap.get("negative_meaning_port").getLabel(),ptMap.get("negative_meaning_port").getText(),R.drawable.ic_negative));
        }

        // Closed before the second card name is set, which reads only the Russian map already
        // loaded.
        db.close();

        //the second card name is only shown in Russian
        secondCardName = PrefsHelper.getStringPref(context, "LANGUAGE").equals("ru") ? ruMap.get("second_card_name").getText() : " ";

    }
}
