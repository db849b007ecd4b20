/*
 * Turns a raw map of section keys to texts into a map of labeled sections. The constructor walks
 * every entry of the given map and hands it to addMeaning. addMeaning looks the key up in a fixed
 * chain of known names, pairs the text with that name's display heading in a LabeledText, and
 * stores it under the same key. Entries with unrecognized keys are dropped, so the result may be
 * smaller than the input and never holds more than one entry per known key. Callers read the
 * result through getMeanings, taking the label and text from each LabeledText.
 */
package obdavia.crazybee.com.tarotcardoftheday.meanings;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class CardMeanings {

    /**
     * Built once in the constructor; maps each recognized input key, unchanged, to its labeled
     * text. getMeanings hands out this same map, so changes a caller makes to it show up here too.
     */
    private Map<String, LabeledText> meanings;

    /**
     * Takes a HashMap rather than any Map. An empty input gives an empty result. A null input
     * fails with a NullPointerException at keySet, and a null key among the entries fails at
     * key.equals in addMeaning.
     */
    public CardMeanings(HashMap<String, String> meanings) {
        // Must be assigned before the loop, since addMeaning writes into whatever map it is
        // handed, and here that is this field.
        this.meanings = new HashMap<>();
        Set<String> keys = meanings.keySet();
        // The HashMap's iteration order does not matter: each key lands in its own slot of the
        // result, so the outcome is the same for any order.
        for(String key: keys) {
            // The target map is passed in rather than read from the field. The value fetched here
            // may be null, and is then stored as the text of the LabeledText.
            addMeaning(key, meanings.get(key), this.meanings);
        }
    }

    // Unknown keys are ignored
    private void addMeaning(String key, String text, Map<String, LabeledText> meanings) {
        // Compares key against each known name in turn with equals, so matching is exact and
        // case-sensitive: "Advice" or " advice" falls through to the final else and is dropped. No
        // two branches test the same string, so each key gets exactly one heading.
        LabeledText labeledText = null;
        // Starts as "meaning", but every matching branch reassigns it to the very key it tested,
        // so an entry is always stored under its own input key. An unknown key returns before the
        // put, so this initial value is never used as it stands.
        String meaningKey = "meaning";
        // Example: the entry ("meaning", t) becomes ("meaning", LabeledText("Таро как карта дня",
        // t)). Keys with suffixes such as _eng, _esp, _de, _it, _port, _jp and _pl carry headings
        // written in other languages.
        if(key.equals("meaning")) {
            labeledText = new LabeledText("Таро как карта дня", text);
            meaningKey = "meaning";
        } else if(key.equals("advice")) {
            // Example: from {"advice": "X", "foo": "Y"} the constructor keeps only advice, paired
            // with the heading Совет карты and text X; foo reaches the final else and leaves
            // nothing behind.
            labeledText = new LabeledText("Совет карты", text);
            meaningKey = "advice";
        } else if(key.equals("general_card")) {
            labeledText = new LabeledText("Общее значение", text);
            meaningKey = "general_card";
        } else if(key.equals("personal_condition")) {
            labeledText = new LabeledText("Личностное состояние", text);
            meaningKey = "personal_condition";
        } else if(key.equals("deeper")) {
            labeledText = new LabeledText("На более глубоком уровне", text);
            meaningKey = "deeper";
        } else if(key.equals("professional")) {
            labeledText = new LabeledText("Профессиональная ситуация", text);
            meaningKey = "professional";
        } else if(key.equals("finance")) {
            labeledText = new LabeledText("Финансовое положение", text);
            meaningKey = "finance";
        } else if(key.equals("relationship")) {
            labeledText = new LabeledText("Личные отношения", text);
            meaningKey = "relationship";
        } else if(key.equals("health")) {
            labeledText = new LabeledText("Состояние здоровья", text);
            meaningKey = "health";
        } else if(key.equals("second_card_name")) {
            labeledText = new LabeledText("Второе Имя", text);
            meaningKey = "second_card_name";
        }
        else if(key.equals("work_education")) {
            // The doubled backslash is a Java escape, so the heading holds a single backslash:
            // Work\Education.
            labeledText = new LabeledText("Work\\Education", text);
            meaningKey = "work_education";
        }
        else if(key.equals("romance")) {
            labeledText = new LabeledText("Romance", text);
            meaningKey = "romance";
        }
        else if(key.equals("money")) {
            labeledText = new LabeledText("Money", text);
            meaningKey = "money";
        }
        else if(key.equals("spirit")) {
            labeledText = new LabeledText("Spirit", text);
            meaningKey = "spirit";
        }
        else if(key.equals("health_eng")) {
            labeledText = new LabeledText("Health", text);
            meaningKey = "health_eng";
        }
        else if(key.equals("meaning_eng")) {
            labeledText = new LabeledText("Meaning", text);
            meaningKey = "meaning_eng";
        }
        else if(key.equals("yes_no_eng")) {
            // As above, the stored heading is Yes\No with one backslash.
            labeledText = new LabeledText("Yes\\No", text);
            meaningKey = "yes_no_eng";
        }
        else if(key.equals("key_sentence")) {
            labeledText = new LabeledText("Key Sentence", text);
            meaningKey = "key_sentence";
        }
        else if(key.equals("qualities")) {
            labeledText = new LabeledText("Qualities", text);
            meaningKey = "qualities";
        }
        else if(key.equals("person")) {
            labeledText = new LabeledText("Person", text);
            meaningKey = "person";
        }
        else if(key.equals("eventive_meaning")) {
            labeledText = new LabeledText("Eventive meaning", text);
            meaningKey = "eventive_meaning";
        }
        else if(key.equals("love_esp")) {
            labeledText = new LabeledText("Amor", text);
            meaningKey = "love_esp";
        }
        else if(key.equals("money_esp")) {
            labeledText = new LabeledText("Dinero", text);
            meaningKey = "money_esp";
        }
        else if(key.equals("health_esp")) {
            labeledText = new LabeledText("Salud", text);
            meaningKey = "health_esp";
        }
        else if(key.equals("general_esp")) {
            labeledText = new LabeledText("Descripción", text);
            meaningKey = "general_esp";
        }
        else if(key.equals("work_esp")) {
            labeledText = new LabeledText("Trabajo", text);
            meaningKey = "work_esp";
        }
        else if(key.equals("yesno_esp")) {
            labeledText = new LabeledText("Si o No", text);
            meaningKey = "yesno_esp";
        }
        else if(key.equals("image_description_de")) {
            labeledText = new LabeledText("Beschreibung", text);
            meaningKey = "image_description_de";
        }
        else if(key.equals("meaning_de")) {
            labeledText = new LabeledText("Interpretation", text);
            meaningKey = "meaning_de";
        }
        else if(key.equals("astrology_de")) {
            labeledText = new LabeledText("Astrologie", text);
            meaningKey = "astrology_de";
        }
        else if(key.equals("claim_de")) {
            labeledText = new LabeledText("Bestätigung", text);
            meaningKey = "claim_de";
        }
        else if(key.equals("keywords_de")) {
            labeledText = new LabeledText("Schlüsselwörter", text);
            meaningKey = "keywords_de";
        }
        else if(key.equals("advice_de")) {
            labeledText = new LabeledText("Kartenberatung", text);
            meaningKey = "advice_de";
        }
        else if(key.equals("romance_de")) {
            labeledText = new LabeledText("Liebe", text);
            meaningKey = "romance_de";
        }
        else if(key.equals("work_de")) {
            labeledText = new LabeledText("Beruf", text);
            meaningKey = "work_de";
        }
        else if(key.equals("card_of_the_day_de")) {
            labeledText = new LabeledText("Tageskarte", text);
            meaningKey = "card_of_the_day_de";
        }
        else if(key.equals("key_sentence_it")) {
            labeledText = new LabeledText("Frase chiave", text);
            meaningKey = "key_sentence_it";
        }
        else if(key.equals("reversed_it")) {
            labeledText = new LabeledText("Inversione", text);
            meaningKey = "reversed_it";
        }
        else if(key.equals("general_it")) {
            labeledText = new LabeledText("Significato", text);
            meaningKey = "general_it";
        }
        else if(key.equals("romance_it")) {
            labeledText = new LabeledText("Amore", text);
            meaningKey = "romance_it";
        }
        else if(key.equals("work_it")) {
            labeledText = new LabeledText("Lavoro", text);
            meaningKey = "work_it";
        }
        else if(key.equals("money_it")) {
            labeledText = new LabeledText("Soldi", text);
            meaningKey = "money_it";
        }
        else if(key.equals("advice_it")) {
            labeledText = new LabeledText("Consigli per una relazione", text);
            meaningKey = "advice_it";
        }
        else if(key.equals("work_money_port")) {
            labeledText = new LabeledText("Trabalho/Dinheiro", text);
            meaningKey = "work_money_port";
        }
        else if(key.equals("description_port")) {
            labeledText = new LabeledText("O que significa a Carta", text);
            meaningKey = "description_port";
        }
        else if(key.equals("health_port")) {
            labeledText = new LabeledText("Saúde", text);
            meaningKey = "health_port";
        }
        else if(key.equals("yes_no_port")) {
            labeledText = new LabeledText("Sí / No", text);
            meaningKey = "yes_no_port";
        }
        else if(key.equals("detailed_description_port")) {
            labeledText = new LabeledText("Descripción detallada", text);
            meaningKey = "detailed_description_port";
        }
        else if(key.equals("negative_meaning_port")) {
            labeledText = new LabeledText("O Lado Negativo", text);
            meaningKey = "negative_meaning_port";
        }
        else if(key.equals("love_port")) {
            // The heading Amor is also used for love_esp. Headings may repeat across keys, but the
            // map keys stay distinct, so both entries survive side by side.
            labeledText = new LabeledText("Amor", text);
            meaningKey = "love_port";
        }
        else if(key.equals("meaning_jp")) {
            labeledText = new LabeledText("意味", text);
            meaningKey = "meaning_jp";
        }
        else if(key.equals("how_to_read_jp")) {
            labeledText = new LabeledText("カードを読み解くポイント", text);
            meaningKey = "how_to_read_jp";
        }
        else if(key.equals("love_jp")) {
            labeledText = new LabeledText("恋愛", text);
            meaningKey = "love_jp";
        }
        else if(key.equals("work_jp")) {
            labeledText = new LabeledText("仕事", text);
            meaningKey = "work_jp";
        }
        else if(key.equals("money_jp")) {
            labeledText = new LabeledText("お金", text);
            meaningKey = "money_jp";
        }
        else if(key.equals("person_jp")) {
            labeledText = new LabeledText("人物像", text);
            meaningKey = "person_jp";
        }
        else if(key.equals("deep_jp")) {
            labeledText = new LabeledText("カードの意味を更に深く考察", text);
            meaningKey = "deep_jp";
        }
        else if(key.equals("keywords_jp")) {
            labeledText = new LabeledText("キーワード", text);
            meaningKey = "keywords_jp";
        }
        else if(key.equals("money_pl")) {
            labeledText = new LabeledText("Praca i pieniądze", text);
            meaningKey = "money_pl";
        }
        else if(key.equals("general_pl")) {
            labeledText = new LabeledText("Ogólny opis", text);
            meaningKey = "general_pl";
        }
        else if(key.equals("love_pl")) {
            labeledText = new LabeledText("Miłość", text);
            meaningKey = "love_pl";
        }
        else if(key.equals("keywords_pl")) {
            labeledText = new LabeledText("Słowa kluczowe", text);
            meaningKey = "keywords_pl";
        }
        else {
            // Returning here skips the put below, so an unknown key never stores a null
            // LabeledText, and the map keeps only recognized entries.
            return;
        }
        // Keys are distinct in the source map and stored unchanged, so each put adds a new entry
        // rather than replacing an earlier one.
        meanings.put(meaningKey, labeledText);
    }

    /**
     * Returns the field itself, not a copy. It holds only recognized keys, each mapped to a
     * non-null LabeledText.
     */
    public Map<String, LabeledText> getMeanings() {
        return meanings;
    }

    /**
     * An inner (non-static) class, so each instance is tied to an enclosing CardMeanings. Its
     * package-private constructor is called from addMeaning, where the enclosing instance is
     * supplied implicitly.
     */
    public class LabeledText {
        private String label;
        private String text;

        /**
         * Stores both strings as given, without checks; text is null when the source map held a
         * null value.
         */
        LabeledText(String label, String text) {
            this.label = label;
            this.text = text;
        }

        public String getLabel() {
            return label;
        }

        public String getText() {
            return text;
        }
    }
}
