/*
 * Translates tarot card names between Russian and seven other languages, and stores and applies
 * the chosen interface language. localize treats Russian as the base form. Fourteen static
 * HashMaps are filled once in the static initializer, and every translation goes through English.
 * A forward call looks the Russian name up in ruToEnglish and uses the English result as the key
 * into a target-language map; a reverse call maps a foreign name to English and then to Russian
 * through russian. localize reads the saved "LANGUAGE" preference and picks a forward helper, the
 * setLanguage methods write that same key, and applyLanguage turns it into the default Locale and
 * the context's resource configuration.
 */
package obdavia.crazybee.com.tarotcardoftheday;

import android.content.Context;
import android.content.res.Configuration;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import obdavia.crazybee.com.tarotcardoftheday.dialogs.LanguageDialog;

/**
 * Holds only static maps and static methods, and the app never creates an instance. Every
 * caller in the process shares the same fourteen maps. Nothing in the app writes to any map
 * after the static initializer, so each lookup sees the tables exactly as they were built there.
 * Because lookups are plain HashMap gets, a miss at any step yields null rather than an exception.
 */
public class TarotCardLocalizer {

    /**
     * First hop of every to<Language> method and the only hop of russianToEnglish. Keys are the
     * upper-case Russian names and values are English names. Lookups are exact and case-sensitive,
     * so a key must match, character for character, the Russian strings that callers pass in and
     * that the russian map produces. If a Russian spelling changes here, the matching value in
     * russian must change too, or round trips through the reverse methods will stop returning the
     * original name.
     */
    private static Map<String, String> ruToEnglish;
    /**
     * English-to-Spanish map, reached only through toSpanish. Because localize sends every
     * language code it does not list explicitly to toSpanish, this map serves "es" and also any
     * unrecognized stored code. Its keys must equal the English values of ruToEnglish; a key that
     * differs by even one character makes that card localize to null.
     */
    private static Map<String, String> spanish;
    /**
     * English-to-Polish map, reached only through toPolish when the stored language is "pl". Keys
     * must be the exact English names produced by ruToEnglish. Each value must reappear verbatim
     * as a key in polishToEnglish so that polishToRussian can undo toPolish.
     */
    private static Map<String, String> polish;
    /**
     * English-to-Japanese map, used by toJapanese for the "ja" branch of localize. Keys are
     * English names matching ruToEnglish values. Every value must appear unchanged as a key in
     * japaneseToEnglish, including any digits or punctuation inside it, because the reverse lookup
     * is an exact string match.
     */
    private static Map<String, String> japanese;
    /**
     * English-to-Portuguese map behind toPortuguese and the "pt" branch of localize. The strings
     * stored here are exactly what localize returns, so a value containing a parenthetical is
     * shown with it. That same full string is what portugueseToEnglish must hold as its key.
     */
    private static Map<String, String> portuguese;
    /**
     * English-to-German map behind toGerman and the "de" branch of localize. applyLanguage also
     * turns a stored "gr" into the German locale, but localize has no "gr" case, so this map is
     * consulted only when the stored code is exactly "de".
     */
    private static Map<String, String> german;
    /**
     * English-to-Italian map, used by toItalian for the "it" branch of localize. Keys are the
     * English names from ruToEnglish. Values must be mirrored exactly as keys of italianToEnglish
     * for italianToRussian to return a result.
     */
    private static Map<String, String> italian;
    /**
     * English-to-Russian map, the inverse of ruToEnglish. It is the final hop of every
     * <language>ToRussian method and the only hop of englishToRussian. Its values must stay
     * identical to the keys of ruToEnglish. Only then does a round trip such as toGerman followed
     * by germanToRussian return the starting Russian string instead of a different spelling or
     * null.
     */
    private static Map<String, String> russian;
    /**
     * Spanish-to-English map, the inverse of spanish and first hop of spanishToRussian. Example of
     * the pair working together: toSpanish("ТУЗ ЖЕЗЛОВ") yields "As de Bastos", and
     * spanishToRussian("As de Bastos") goes through "Ace of Wands" back to "ТУЗ ЖЕЗЛОВ".
     */
    private static Map<String, String> spanishToEnglish;
    /**
     * Japanese-to-English map, the inverse of japanese and first hop of japaneseToRussian. A
     * Japanese name that is not an exact key, for example one with different spacing or digit
     * forms, resolves to null, and the Russian lookup that follows then also returns null.
     */
    private static Map<String, String> japaneseToEnglish;
    /**
     * Portuguese-to-English map used by portugueseToRussian. Its keys must be the exact values of
     * portuguese, so a spelling change to one Portuguese card has to be made in both maps at once.
     */
    private static Map<String, String> portugueseToEnglish;
    /**
     * German-to-English map used by germanToRussian. It pairs with german, and keys copy that
     * map's values exactly, including capitalization such as a leading article, because HashMap
     * lookup is case-sensitive.
     */
    private static Map<String, String> germanToEnglish;
    /**
     * Polish-to-English map used by polishToRussian. Keys contain Polish diacritics, and lookup
     * compares the exact code points, so a name typed without the diacritics does not match.
     */
    private static Map<String, String> polishToEnglish;
    /**
     * Italian-to-English map used by italianToRussian. Keys are the values of italian and the
     * values are the English names that key russian.
     */
    private static Map<String, String> italianToEnglish;

    static {
        // The static initializer runs once, when the class is first initialized and before any
        // static method here can execute, so every lookup sees fully built maps. Each map receives
        // 78 puts: 56 minor arcana (four suits of fourteen ranks, ace through king) and 22 major
        // arcana. The order of the puts has no effect on HashMap lookups. If the same key were put
        // twice, the later value would silently replace the earlier one and the map would hold
        // fewer entries.
        ruToEnglish = new HashMap<>();
        ruToEnglish.put("ТУЗ ЖЕЗЛОВ", "Ace of Wands");
        ruToEnglish.put("ДВОЙКА ЖЕЗЛОВ", "Two of Wands");
        ruToEnglish.put("ТРОЙКА ЖЕЗЛОВ", "Three of Wands");
        ruToEnglish.put("ЧЕТВЕРКА ЖЕЗЛОВ", "Four of Wands");
        ruToEnglish.put("ПЯТЕРКА ЖЕЗЛОВ", "Five of Wands");
        ruToEnglish.put("ШЕСТЕРКА ЖЕЗЛОВ", "Six of Wands");
        ruToEnglish.put("СЕМЕРКА ЖЕЗЛОВ", "Seven of Wands");
        ruToEnglish.put("ВОСЬМЕРКА ЖЕЗЛОВ", "Eight of Wands");
        ruToEnglish.put("ДЕВЯТКА ЖЕЗЛОВ", "Nine of Wands");
        ruToEnglish.put("ДЕСЯТКА ЖЕЗЛОВ", "Ten of Wands");
        ruToEnglish.put("ПАЖ ЖЕЗЛОВ", "Page of Wands");
        ruToEnglish.put("РЫЦАРЬ ЖЕЗЛОВ", "Knight of Wands");
        ruToEnglish.put("ДАМА ЖЕЗЛОВ", "Queen of Wands");
        ruToEnglish.put("КОРОЛЬ ЖЕЗЛОВ", "King of Wands");
        ruToEnglish.put("ТУЗ ЧАШ", "Ace of Cups");
        ruToEnglish.put("ДВОЙКА ЧАШ", "Two of Cups");
        ruToEnglish.put("ТРОЙКА ЧАШ", "Three of Cups");
        ruToEnglish.put("ЧЕТВЕРКА ЧАШ", "Four of Cups");
        ruToEnglish.put("ПЯТЕРКА ЧАШ", "Five of Cups");
        ruToEnglish.put("ШЕСТЕРКА ЧАШ", "Six of Cups");
        ruToEnglish.put("СЕМЕРКА ЧАШ", "Seven of Cups");
        ruToEnglish.put("ВОСЬМЕРКА ЧАШ", "Eight of Cups");
        ruToEnglish.put("ДЕВЯТКА ЧАШ", "Nine of Cups");
        ruToEnglish.put("ДЕСЯТКА ЧАШ", "Ten of Cups");
        ruToEnglish.put("ПАЖ ЧАШ", "Page of Cups");
        ruToEnglish.put("РЫЦАРЬ ЧАШ", "Knight of Cups");
        ruToEnglish.put("ДАМА ЧАШ", "Queen of Cups");
        ruToEnglish.put("КОРОЛЬ ЧАШ", "King of Cups");
        ruToEnglish.put("ТУЗ МЕЧЕЙ", "Ace of Swords");
        ruToEnglish.put("ДВОЙКА МЕЧЕЙ", "Two of Swords");
        ruToEnglish.put("ТРОЙКА МЕЧЕЙ", "Three of Swords");
        ruToEnglish.put("ЧЕТВЕРКА МЕЧЕЙ", "Four of Swords");
        ruToEnglish.put("ПЯТЕРКА МЕЧЕЙ", "Five of Swords");
        ruToEnglish.put("ШЕСТЕРКА МЕЧЕЙ", "Six of Swords");
        ruToEnglish.put("СЕМЕРКА МЕЧЕЙ", "Seven of Swords");
        ruToEnglish.put("ВОСЬМЕРКА МЕЧЕЙ", "Eight of Swords");
        ruToEnglish.put("ДЕВЯТКА МЕЧЕЙ", "Nine of Swords");
        ruToEnglish.put("ДЕСЯТКА МЕЧЕЙ", "Ten of Swords");
        ruToEnglish.put("ПАЖ МЕЧЕЙ", "Page of Swords");
        ruToEnglish.put("РЫЦАРЬ МЕЧЕЙ", "Knight of Swords");
        ruToEnglish.put("ДАМА МЕЧЕЙ", "Queen of Swords");
        ruToEnglish.put("КОРОЛЬ МЕЧЕЙ", "King of Swords");
        ruToEnglish.put("ТУЗ ПЕНТАКЛЕЙ", "Ace of Pentacles");
        ruToEnglish.put("ДВОЙКА ПЕНТАКЛЕЙ", "Two of Pentacles");
        ruToEnglish.put("ТРОЙКА ПЕНТАКЛЕЙ", "Three of Pentacles");
        ruToEnglish.put("ЧЕТВЕРКА ПЕНТАКЛЕЙ", "Four of Pentacles");
        ruToEnglish.put("ПЯТЕРКА ПЕНТАКЛЕЙ", "Five of Pentacles");
        ruToEnglish.put("ШЕСТЕРКА ПЕНТАКЛЕЙ", "Six of Pentacles");
        ruToEnglish.put("СЕМЕРКА ПЕНТАКЛЕЙ", "Seven of Pentacles");
        ruToEnglish.put("ВОСЬМЕРКА ПЕНТАКЛЕЙ", "Eight of Pentacles");
        ruToEnglish.put("ДЕВЯТКА ПЕНТАКЛЕЙ", "Nine of Pentacles");
        ruToEnglish.put("ДЕСЯТКА ПЕНТАКЛЕЙ", "Ten of Pentacles");
        ruToEnglish.put("ПАЖ ПЕНТАКЛЕЙ", "Page of Pentacles");
        ruToEnglish.put("РЫЦАРЬ ПЕНТАКЛЕЙ", "Knight of Pentacles");
        ruToEnglish.put("ДАМА ПЕНТАКЛЕЙ", "Queen of Pentacles");
        ruToEnglish.put("КОРОЛЬ ПЕНТАКЛЕЙ", "King of Pentacles");
        // The major arcana start here. These keys carry no suit word and are single upper-case
        // words or short phrases. Like the suit entries, they are matched exactly, so a mixed-case
        // spelling of the same word does not find a translation.
        ruToEnglish.put("ШУТ", "The Fool");
        ruToEnglish.put("МАГ", "The Magician");
        ruToEnglish.put("ЖРИЦА", "The High Priestess");
        ruToEnglish.put("ИМПЕРАТРИЦА", "The Empress");
        ruToEnglish.put("ИМПЕРАТОР", "The Emperor");
        ruToEnglish.put("ЖРЕЦ", "The Hierophant");
        ruToEnglish.put("ВЛЮБЛЕННЫЕ", "The Lovers");
        ruToEnglish.put("СИЛА", "Strength");
        ruToEnglish.put("ПОВЕШЕННЫЙ", "The Hanged Man");
        ruToEnglish.put("КОЛЕСНИЦА", "The Chariot");
        ruToEnglish.put("СПРАВЕДЛИВОСТЬ", "Justice");
        ruToEnglish.put("ОТШЕЛЬНИК", "The Hermit");
        ruToEnglish.put("КОЛЕСО ФОРТУНЫ", "The Wheel of Fortune");
        ruToEnglish.put("СМЕРТЬ", "Death");
        ruToEnglish.put("УМЕРЕННОСТЬ", "Temperance");
        ruToEnglish.put("ДЬЯВОЛ", "The Devil");
        ruToEnglish.put("БАШНЯ", "The Tower");
        ruToEnglish.put("ЗВЕЗДА", "The Star");
        ruToEnglish.put("ЛУНА", "The Moon");
        ruToEnglish.put("СОЛНЦЕ", "The Sun");
        ruToEnglish.put("СУД", "Judgement");
        ruToEnglish.put("МИР", "The World");
        
        // Spanish table, keyed by English names. The majors come first, then Cups, Wands, Swords
        // and Pentacles. The same 78 English keys appear in every forward map, so toSpanish can
        // take any name that ruToEnglish resolves.
        spanish = new HashMap<>();
        spanish.put("The Fool", "El Loco");
        spanish.put("The Magician", "El Mago");
        spanish.put("The High Priestess", "La Sacerdotisa");
        spanish.put("The Empress", "La Emperatriz");
        spanish.put("The Emperor", "El Emperador");
        spanish.put("The Hierophant", "El Papa (Hierofante)");
        spanish.put("The Lovers", "Los Enamorados");
        spanish.put("The Chariot", "El Carro");
        spanish.put("Strength", "La Fuerza");
        spanish.put("The Hermit", "El Ermitaño");
        spanish.put("The Wheel of Fortune", "La Rueda de la Fortuna");
        spanish.put("Justice", "La Justicia");
        spanish.put("The Hanged Man", "El Colgado");
        spanish.put("Death", "La Muerte");
        spanish.put("Temperance", "La Templanza");
        spanish.put("The Devil", "El Diablo");
        spanish.put("The Tower", "La Torre");
        spanish.put("The Sun", "El Sol");
        spanish.put("Judgement", "El Juicio");
        spanish.put("The World", "El Mundo");
        spanish.put("Ace of Cups", "As de Copas");
        spanish.put("Two of Cups", "Dos de Copas");
        spanish.put("Three of Cups", "Tres de Copas");
        spanish.put("Four of Cups", "Cuatro de Copas");
        spanish.put("Five of Cups", "Cinco de Copas");
        spanish.put("Six of Cups", "Seis de Copas");
        spanish.put("Seven of Cups", "Siete de Copas");
        spanish.put("Eight of Cups", "Ocho de Copas");
        spanish.put("Nine of Cups", "Nueve de Copas");
        spanish.put("Ten of Cups", "Diez de Copas");
        spanish.put("Page of Cups", "Sota de Copas");
        spanish.put("Knight of Cups", "Caballero de Copas");
        spanish.put("Queen of Cups", "Reina de Copas");
        spanish.put("King of Cups", "Rey de Copas");
        spanish.put("Ace of Wands", "As de Bastos");
        spanish.put("Two of Wands", "Dos de Bastos");
        spanish.put("Three of Wands", "Tres de Bastos");
        spanish.put("Four of Wands", "Cuatro de Bastos");
        spanish.put("Five of Wands", "Cinco de Bastos");
        spanish.put("Six of Wands", "Seis de Bastos");
        spanish.put("Seven of Wands", "Siete de Bastos");
        spanish.put("Eight of Wands", "Ocho de Bastos");
        spanish.put("Nine of Wands", "Nueve de Bastos");
        spanish.put("Ten of Wands", "Diez de Bastos");
        spanish.put("Page of Wands", "Sota de Bastos");
        spanish.put("Knight of Wands", "Caballero de Bastos");
        spanish.put("Queen of Wands", "Reina de Bastos");
        spanish.put("King of Wands", "Rey de Bastos");
        spanish.put("Ace of Swords", "As de Espadas");
        spanish.put("Two of Swords", "Dos de Espadas");
        spanish.put("Three of Swords", "Tres de Espadas");
        spanish.put("Four of Swords", "Cuatro de Espadas");
        spanish.put("Five of Swords", "Cinco de Espadas");
        spanish.put("Six of Swords", "Seis de Espadas");
        spanish.put("Seven of Swords", "Siete de Espadas");
        spanish.put("Eight of Swords", "Ocho de Espadas");
        spanish.put("Nine of Swords", "Nueve de Espadas");
        spanish.put("Ten of Swords", "Diez de Espadas");
        spanish.put("Page of Swords", "Sota de Espadas");
        spanish.put("Knight of Swords", "Caballero de Espadas");
        spanish.put("Queen of Swords", "Reina de Espadas");
        spanish.put("King of Swords", "Rey de Espadas");
        spanish.put("Ace of Pentacles", "As de Oros");
        spanish.put("Two of Pentacles", "Dos de Oros");
        spanish.put("Three of Pentacles", "Tres de Oros");
        spanish.put("Four of Pentacles", "Cuatro de Oros");
        spanish.put("Five of Pentacles", "Cinco de Oros");
        spanish.put("Six of Pentacles", "Seis de Oros");
        spanish.put("Seven of Pentacles", "Siete de Oros");
        spanish.put("Eight of Pentacles", "Ocho de Oros");
        spanish.put("Nine of Pentacles", "Nueve de Oros");
        spanish.put("Ten of Pentacles", "Diez de Oros");
        spanish.put("Page of Pentacles", "Sota de Oros");
        spanish.put("Knight of Pentacles", "Caballero de Oros");
        spanish.put("Queen of Pentacles", "Reina de Oros");
        spanish.put("King of Pentacles", "Rey de Oros");
        // The Moon and The Star are put after the suits instead of with the other majors. HashMap
        // lookup ignores insertion order, so their position does not matter, and the map still
        // covers all 22 majors.
        spanish.put("The Moon", "La Luna");
        spanish.put("The Star", "La Estrella");

        // Polish table, keyed by English names. Majors first, then Wands, Cups, Swords and
        // Pentacles. Every value here is repeated verbatim as a key further down in
        // polishToEnglish, which is what lets polishToRussian reverse toPolish.
        polish = new HashMap<>();
        polish.put("The Fool", "Głupiec");
        polish.put("The Magician", "Mag");
        polish.put("The High Priestess", "Kapłanka");
        polish.put("The Empress", "Cesarzowa");
        polish.put("The Emperor", "Cesarz");
        polish.put("The Hierophant", "Arcykapłan");
        polish.put("The Lovers", "Kochankowie");
        polish.put("Strength", "Moc");
        polish.put("The Hanged Man", "Wisielec");
        polish.put("The Chariot", "Rydwan");
        polish.put("Justice", "Sprawiedliwość");
        polish.put("The Hermit", "Eremita");
        polish.put("The Wheel of Fortune", "Koło fortuny");
        polish.put("Death", "Śmierć");
        polish.put("Temperance", "Umiarkowanie");
        polish.put("The Devil", "Diabeł");
        polish.put("The Tower", "Wieża");
        polish.put("The Star", "Gwiazda");
        polish.put("The Moon", "Księżyc");
        polish.put("The Sun", "Słońce");
        polish.put("Judgement", "Sąd ostateczny");
        polish.put("The World", "Świat");
        polish.put("Ace of Wands", "As Buław");
        polish.put("Two of Wands", "Dwójka Buław");
        polish.put("Three of Wands", "Trójka Buław");
        polish.put("Four of Wands", "Czwórka Buław");
        polish.put("Five of Wands", "Piątka Buław");
        polish.put("Six of Wands", "Szóstka Buław");
        polish.put("Seven of Wands", "Siódemka Buław");
        polish.put("Eight of Wands", "Ósemka Buław");
        polish.put("Nine of Wands", "Dziewiątka Buław");
        polish.put("Ten of Wands", "Dziesiątka Buław");
        polish.put("Page of Wands", "Paż Buław");
        polish.put("Knight of Wands", "Rycerz Buław");
        polish.put("Queen of Wands", "Królowa Buław");
        polish.put("King of Wands", "Król Buław");
        polish.put("Ace of Cups", "As Pucharów");
        polish.put("Two of Cups", "Dwójka Pucharów");
        polish.put("Three of Cups", "Trójka Pucharów");
        polish.put("Four of Cups", "Czwórka Pucharów");
        polish.put("Five of Cups", "Piątka Pucharów");
        polish.put("Six of Cups", "Szóstka Pucharów");
        polish.put("Seven of Cups", "Siódemka Pucharów");
        polish.put("Eight of Cups", "Ósemka Pucharów");
        polish.put("Nine of Cups", "Dziewiątka Pucharów");
        polish.put("Ten of Cups", "Dziesiątka Pucharów");
        polish.put("Page of Cups", "Paż Pucharów");
        polish.put("Knight of Cups", "Rycerz Pucharów");
        polish.put("Queen of Cups", "Królowa Pucharów");
        polish.put("King of Cups", "Król Pucharów");
        polish.put("Ace of Swords", "As Mieczy");
        polish.put("Two of Swords", "Dwójka Mieczy");
        polish.put("Three of Swords", "Trójka Mieczy");
        polish.put("Four of Swords", "Czwórka Mieczy");
        polish.put("Five of Swords", "Piątka Mieczy");
        polish.put("Six of Swords", "Szóstka Mieczy");
        polish.put("Seven of Swords", "Siódemka Mieczy");
        polish.put("Eight of Swords", "Ósemka Mieczy");
        polish.put("Nine of Swords", "Dziewiątka Mieczy");
        polish.put("Ten of Swords", "Dziesiątka Mieczy");
        polish.put("Page of Swords", "Paż Mieczy");
        polish.put("Knight of Swords", "Rycerz Mieczy");
        polish.put("Queen of Swords", "Królowa Mieczy");
        polish.put("King of Swords", "Król Mieczy");
        polish.put("Ace of Pentacles", "As Denarów");
        polish.put("Two of Pentacles", "Dwójka Denarów");
        polish.put("Three of Pentacles", "Trójka Denarów");
        polish.put("Four of Pentacles", "Czwórka Denarów");
        polish.put("Five of Pentacles", "Piątka Denarów");
        polish.put("Six of Pentacles", "Szóstka Denarów");
        polish.put("Seven of Pentacles", "Siódemka Denarów");
        polish.put("Eight of Pentacles", "Ósemka Denarów");
        polish.put("Nine of Pentacles", "Dziewiątka Denarów");
        polish.put("Ten of Pentacles", "Dziesiątka Denarów");
        polish.put("Page of Pentacles", "Paż Denarów");
        polish.put("Knight of Pentacles", "Rycerz Denarów");
        polish.put("Queen of Pentacles", "Królowa Denarów");
        polish.put("King of Pentacles", "Król Denarów");

        // Japanese table, keyed by English names. Suits come first in the order Wands, Cups,
        // Swords, Pentacles, followed by the 22 majors. Values mix script and ASCII digits. The
        // digit characters must match exactly between this map and japaneseToEnglish for reverse
        // lookups to succeed.
        japanese = new HashMap<>();
        japanese.put("Ace of Wands", "ワンドのエース1");
        japanese.put("Two of Wands", "ワンドの2");
        japanese.put("Three of Wands", "ワンドの3");
        japanese.put("Four of Wands", "ワンドの4");
        japanese.put("Five of Wands", "ワンドの5");
        japanese.put("Six of Wands", "ワンドの6");
        japanese.put("Seven of Wands", "ワンドの7");
        japanese.put("Eight of Wands", "ワンドの8");
        japanese.put("Nine of Wands", "ワンドの9");
        japanese.put("Ten of Wands", "ワンドの10");
        japanese.put("Page of Wands", "ワンドのペイジ");
        japanese.put("Knight of Wands", "ワンドのナイト");
        japanese.put("Queen of Wands", "ワンドのクイーン");
        japanese.put("King of Wands", "ワンドのキング");
        japanese.put("Ace of Cups", "カップのエース1");
        japanese.put("Two of Cups", "カップの2");
        japanese.put("Three of Cups", "カップの3");
        japanese.put("Four of Cups", "カップの4");
        japanese.put("Five of Cups", "カップの5");
        japanese.put("Six of Cups", "カップの6");
        japanese.put("Seven of Cups", "カップの7");
        japanese.put("Eight of Cups", "カップの8");
        japanese.put("Nine of Cups", "カップの9");
        japanese.put("Ten of Cups", "カップの10");
        japanese.put("Page of Cups", "カップのペイジ");
        japanese.put("Knight of Cups", "カップのナイト");
        japanese.put("Queen of Cups", "カップのクイーン");
        japanese.put("King of Cups", "カップのキング");
        japanese.put("Ace of Swords", "ソードのエース1");
        japanese.put("Two of Swords", "ソードの2");
        japanese.put("Three of Swords", "ソードの3");
        japanese.put("Four of Swords", "ソードの4");
        japanese.put("Five of Swords", "ソードの5");
        japanese.put("Six of Swords", "ソードの6");
        japanese.put("Seven of Swords", "ソードの7");
        japanese.put("Eight of Swords", "ソードの8");
        japanese.put("Nine of Swords", "ソードの9");
        japanese.put("Ten of Swords", "ソードの10");
        japanese.put("Page of Swords", "ソードのペイジ");
        japanese.put("Knight of Swords", "ソードのナイト");
        japanese.put("Queen of Swords", "ソードのクイーン");
        japanese.put("King of Swords", "ソードのキング");
        japanese.put("Ace of Pentacles", "ペンタクルのエース1");
        japanese.put("Two of Pentacles", "ペンタクルの2");
        japanese.put("Three of Pentacles", "ペンタクルの3");
        japanese.put("Four of Pentacles", "ペンタクルの4");
        japanese.put("Five of Pentacles", "ペンタクルの5");
        japanese.put("Six of Pentacles", "ペンタクルの6");
        japanese.put("Seven of Pentacles", "ペンタクルの7");
        japanese.put("Eight of Pentacles", "ペンタクルの8");
        japanese.put("Nine of Pentacles", "ペンタクルの9");
        japanese.put("Ten of Pentacles", "ペンタクルの10");
        japanese.put("Page of Pentacles", "ペンタクルのペイジ");
        japanese.put("Knight of Pentacles", "ペンタクルのナイト");
        japanese.put("Queen of Pentacles", "ペンタクルのクイーン");
        japanese.put("King of Pentacles", "ペンタクルのキング");
        japanese.put("The Fool", "愚者");
        japanese.put("The Magician", "魔術師");
        japanese.put("The High Priestess", "女教皇（女司祭）");
        japanese.put("The Empress", "女帝");
        japanese.put("The Emperor", "皇帝");
        japanese.put("The Hierophant", "法王（司祭・教皇）");
        japanese.put("The Lovers", "恋人たち");
        japanese.put("Strength", "力");
        japanese.put("The Hanged Man", "吊るされた男");
        japanese.put("The Chariot", "戦車");
        japanese.put("Justice", "正義");
        japanese.put("The Hermit", "隠者");
        japanese.put("The Wheel of Fortune", "運命の輪");
        japanese.put("Death", "死神");
        japanese.put("Temperance", "節制");
        japanese.put("The Devil", "悪魔");
        japanese.put("The Tower", "塔");
        japanese.put("The Star", "星");
        japanese.put("The Moon", "月");
        japanese.put("The Sun", "太陽");
        japanese.put("Judgement", "審判");
        japanese.put("The World", "世界");

        // Portuguese table. After the majors, the minor entries are grouped by rank rather than by
        // suit, four puts per rank from ace to king. This differs from the other maps but does not
        // change lookup results. Each value must be copied exactly as a key into
        // portugueseToEnglish.
        portuguese = new HashMap<>();
        portuguese.put("The Fool", "O Louco");
        portuguese.put("The Magician", "O Mago");
        portuguese.put("The High Priestess", "A Sacerdotisa");
        portuguese.put("The Empress", "A Imperatriz");
        portuguese.put("The Emperor", "O Imperador");
        portuguese.put("The Hierophant", "O Papa");
        portuguese.put("The Lovers", "Os Enamorados");
        portuguese.put("The Chariot", "O Carro");
        portuguese.put("Strength", "A Força");
        portuguese.put("The Hermit", "O Eremita");
        portuguese.put("The Wheel of Fortune", "Roda da Fortuna");
        portuguese.put("Justice", "A Justiça");
        portuguese.put("The Hanged Man", "O Enforcado");
        portuguese.put("Death", "A Morte");
        portuguese.put("Temperance", "A Temperança");
        portuguese.put("The Devil", "O Diabo");
        portuguese.put("The Tower", "A Torre");
        portuguese.put("The Star", "A Estrela");
        portuguese.put("The Moon", "A Lua");
        portuguese.put("The Sun", "O Sol");
        portuguese.put("Judgement", "O Julgamento");
        portuguese.put("The World", "O Mundo (Universo)");
        portuguese.put("Ace of Pentacles", "Ás de Ouros (Pentaculos)");
        portuguese.put("Ace of Swords", "Ás de Espadas");
        portuguese.put("Ace of Cups", "Ás de Copas");
        portuguese.put("Ace of Wands", "Ás de Paus");
        portuguese.put("Two of Cups", "Dois de Copas");
        portuguese.put("Two of Swords", "Dois de Espadas");
        portuguese.put("Two of Wands", "Dois de Paus");
        portuguese.put("Two of Pentacles", "Dois de Ouros (Pentaculos)");
        portuguese.put("Three of Pentacles", "Três de Ouros");
        portuguese.put("Three of Swords", "Três de Espadas");
        portuguese.put("Three of Cups", "Três de Copas");
        portuguese.put("Three of Wands", "Três de Paus");
        portuguese.put("Four of Pentacles", "Quatro de Ouros");
        portuguese.put("Four of Cups", "Quatro de Copas");
        portuguese.put("Four of Swords","Quatro de Espadas");
        portuguese.put("Four of Wands", "Quatro de Paus");
        portuguese.put("Five of Pentacles", "Cinco de Ouro");
        portuguese.put("Five of Cups", "Cinco de Copas");
        portuguese.put("Five of Swords", "Cinco de Espadas");
        portuguese.put("Five of Wands", "Cinco de Paus");
        portuguese.put("Six of Pentacles", "Seis de Ouros");
        portuguese.put("Six of Cups", "Seis de Copas");
        portuguese.put("Six of Swords", "Seis de Espadas");
        portuguese.put("Six of Wands", "Seis de Paus");
        portuguese.put("Seven of Wands", "Sete de Paus");
        portuguese.put("Seven of Cups", "Sete de Copas");
        portuguese.put("Seven of Swords", "Sete de Espadas");
        portuguese.put("Seven of Pentacles", "Sete de Ouros");
        portuguese.put("Eight of Cups", "Oito de Copas");
        portuguese.put("Eight of Swords", "Oito de Espadas");
        portuguese.put("Eight of Pentacles", "Oito de Ouros");
        portuguese.put("Eight of Wands", "Oito de Paus");
        portuguese.put("Nine of Pentacles", "Nove de Ouros");
        portuguese.put("Nine of Cups", "Nove de Copas");
        portuguese.put("Nine of Swords", "Nove de Espadas");
        portuguese.put("Nine of Wands", "Nove de Paus");
        portuguese.put("Ten of Pentacles", "Dez de Ouros");
        portuguese.put("Ten of Cups", "Dez de Copas");
        portuguese.put("Ten of Swords", "Dez de Espadas");
        portuguese.put("Ten of Wands", "Dez de Paus");
        portuguese.put("Page of Wands", "Valete de Paus");
        portuguese.put("Page of Cups", "Valete de Copas");
        portuguese.put("Page of Swords", "Valete de Espadas");
        portuguese.put("Page of Pentacles", "Valete de Ouros");
        portuguese.put("Knight of Wands", "Cavaleiro de Paus");
        portuguese.put("Knight of Cups", "Cavaleiro de Copas");
        portuguese.put("Knight of Swords", "Cavaleiro de Espadas");
        portuguese.put("Knight of Pentacles", "Cavaleiro de Ouros");
        portuguese.put("Queen of Wands", "Rainha de Paus");
        portuguese.put("Queen of Cups", "Rainha de Copas");
        portuguese.put("Queen of Swords", "Rainha de Espadas");
        portuguese.put("Queen of Pentacles", "Rainha de Ouros");
        portuguese.put("King of Wands", "Rei de Paus");
        portuguese.put("King of Cups", "Rei de Copas");
        portuguese.put("King of Swords", "Rei de Espadas");
        portuguese.put("King of Pentacles", "Rei de Ouros");

        // German table, keyed by English names. Suits come first, then majors. The wording differs
        // between suits (for example some include "der" and some do not), and that exact text is
        // what localize returns for "de" and what germanToEnglish must hold as keys.
        german = new HashMap<>();
        german.put("Ace of Wands", "Das Ass der Stäbe");
        german.put("Two of Wands", "Zwei Stäbe");
        german.put("Three of Wands", "Drei Stäbe");
        german.put("Four of Wands", "Vier Stäbe");
        german.put("Five of Wands", "Fünf Stäbe");
        german.put("Six of Wands", "Sechs Stäbe");
        german.put("Seven of Wands", "Sieben Stäbe");
        german.put("Eight of Wands", "Acht Stäbe");
        german.put("Nine of Wands", "Neun Stäbe");
        german.put("Ten of Wands", "Zehn Stäbe");
        german.put("Page of Wands", "Page die Stäbe");
        german.put("Knight of Wands", "Ritter der Stäbe");
        german.put("Queen of Wands", "Königin der Stäbe");
        german.put("King of Wands", "Der König der Stäbe");
        german.put("Ace of Cups", "Das Ass der Kelche");
        german.put("Two of Cups", "Zwei der Kelche");
        german.put("Three of Cups", "Drei der Kelche");
        german.put("Four of Cups", "Vier der Kelche");
        german.put("Five of Cups", "Fünf der Kelche");
        german.put("Six of Cups", "Sechs der Kelche");
        german.put("Seven of Cups", "Sieben der Kelche");
        german.put("Eight of Cups", "Acht der Kelche");
        german.put("Nine of Cups", "Neun der Kelche");
        german.put("Ten of Cups", "Zehn der Kelche");
        german.put("Page of Cups", "Page der Kelche");
        german.put("Knight of Cups", "Der Ritter der Kelche");
        german.put("Queen of Cups", "Die Königin der Kelche");
        german.put("King of Cups", "Der König der Kelche");
        german.put("Ace of Swords", "Schwerter Ass");
        german.put("Two of Swords", "Zwei Schwerter");
        german.put("Three of Swords", "Drei Schwerter");
        german.put("Four of Swords", "Vier Schwerter");
        german.put("Five of Swords", "Fünf Schwerter");
        german.put("Six of Swords", "Sechs Schwerter");
        german.put("Seven of Swords", "Sieben Schwerter");
        german.put("Eight of Swords", "Acht Schwerter");
        german.put("Nine of Swords", "Neun Schwerter");
        german.put("Ten of Swords", "Zehn Schwerter");
        german.put("Page of Swords", "Die Schwerter Page");
        german.put("Knight of Swords", "Schwerter Ritter");
        german.put("Queen of Swords", "Die Schwertkönigin");
        german.put("King of Swords", "Der König der Schwerter");
        german.put("Ace of Pentacles", "Das Münzass");
        german.put("Two of Pentacles", "Zwei Münzen");
        german.put("Three of Pentacles", "Drei Münzen");
        german.put("Four of Pentacles", "Vier Münzen");
        german.put("Five of Pentacles", "Fünf Münzen");
        german.put("Six of Pentacles", "Sechs Münzen");
        german.put("Seven of Pentacles", "Sieben Münzen");
        german.put("Eight of Pentacles", "Acht Münzen");
        german.put("Nine of Pentacles", "Neun Münzen");
        german.put("Ten of Pentacles", "Zehn Münzen");
        german.put("Page of Pentacles", "Der page der Münzen");
        german.put("Knight of Pentacles", "Ritter der Münzen");
        german.put("Queen of Pentacles", "Die Königin der Münzen");
        german.put("King of Pentacles", "Der König der Münzen");
        german.put("The Fool", "Der Narr");
        german.put("The Magician", "Der Magier");
        german.put("The High Priestess", "Die Hohepriesterin");
        german.put("The Empress", "Die Kaiserin");
        german.put("The Emperor", "Der Kaiser");
        german.put("The Hierophant", "Der Hohepriester");
        german.put("The Lovers", "Die Liebenden");
        german.put("Strength", "Kraft");
        german.put("The Hanged Man", "Der Gehängte Mann");
        german.put("The Chariot", "Der Wagen");
        german.put("Justice", "Gerechtigkeit");
        german.put("The Hermit", "Der Eremit");
        german.put("The Wheel of Fortune", "Das Schicksalsrad");
        german.put("Death", "Der Tod");
        german.put("Temperance", "Die Mäßigkeit");
        german.put("The Devil", "Der Teufel");
        german.put("The Tower", "Der Turm");
        german.put("The Star", "Der Stern");
        german.put("The Moon", "Der Mond");
        german.put("The Sun", "Die Sonne");
        german.put("Judgement", "Das Gericht");
        german.put("The World", "Die Welt");

        // Italian table, keyed by English names. Wands, Cups, Swords and Pentacles come first,
        // then the majors. Its values become the keys of italianToEnglish, so both tables must
        // change together.
        italian = new HashMap<>();
        italian.put("Ace of Wands", "Asso di Bastoni");
        italian.put("Two of Wands", "Due di Bastoni");
        italian.put("Three of Wands", "Tre di Bastoni");
        italian.put("Four of Wands", "Quattro di Bastoni");
        italian.put("Five of Wands", "Cinque di Bastoni");
        italian.put("Six of Wands", "Sei di Bastoni");
        italian.put("Seven of Wands", "Sette di Bastoni");
        italian.put("Eight of Wands", "Otto di Bastoni");
        italian.put("Nine of Wands", "Nove di Bastoni");
        italian.put("Ten of Wands", "Dieci di Bastoni");
        italian.put("Page of Wands", "Fante di Bastoni");
        italian.put("Knight of Wands", "Cavaliere di Bastoni");
        italian.put("Queen of Wands", "Regina di Bastoni");
        italian.put("King of Wands", "Re di Bastoni");
        italian.put("Ace of Cups", "Asso di Coppe");
        italian.put("Two of Cups", "Due di Coppe");
        italian.put("Three of Cups", "Tre di Coppe");
        italian.put("Four of Cups", "Quattro di Coppe");
        italian.put("Five of Cups", "Cinque di Coppe");
        italian.put("Six of Cups", "Sei di Coppe");
        italian.put("Seven of Cups", "Sette di Coppe");
        italian.put("Eight of Cups", "Otto di Coppe");
        italian.put("Nine of Cups", "Nove di Coppe");
        italian.put("Ten of Cups", "Dieci di Coppe");
        italian.put("Page of Cups", "Fante di Coppe");
        italian.put("Knight of Cups", "Cavaliere di Coppe");
        italian.put("Queen of Cups", "Regina di Coppe");
        italian.put("King of Cups", "Re di Coppe");
        italian.put("Ace of Swords", "Asso di Spade");
        italian.put("Two of Swords", "Due di Spade");
        italian.put("Three of Swords", "Tre di Spade");
        italian.put("Four of Swords", "Quattro di Spade");
        italian.put("Five of Swords", "Cinque di Spade");
        italian.put("Six of Swords", "Sei di Spade");
        italian.put("Seven of Swords", "Sette di Spade");
        italian.put("Eight of Swords", "Otto di Spade");
        italian.put("Nine of Swords", "Nove di Spade");
        italian.put("Ten of Swords", "Dieci di Spade");
        italian.put("Page of Swords", "Fante di Spade");
        italian.put("Knight of Swords", "Cavaliere di Spade");
        italian.put("Queen of Swords", "Regina di Spade");
        italian.put("King of Swords", "Re di Spade");
        italian.put("Ace of Pentacles", "Asso di Denari");
        italian.put("Two of Pentacles", "Due di Denari");
        italian.put("Three of Pentacles", "Tre di Denari");
        italian.put("Four of Pentacles", "Quattro di Denari");
        italian.put("Five of Pentacles", "Cinque di Denari");
        italian.put("Six of Pentacles", "Sei di Denari");
        italian.put("Seven of Pentacles", "Sette di Denari");
        italian.put("Eight of Pentacles", "Otto di Denari");
        italian.put("Nine of Pentacles", "Nove di Denari");
        italian.put("Ten of Pentacles", "Dieci di Denari");
        italian.put("Page of Pentacles", "Fante di Denari");
        italian.put("Knight of Pentacles", "Cavaliere di Denari");
        italian.put("Queen of Pentacles", "Regina di Denari");
        italian.put("King of Pentacles", "Re di Denari");
        italian.put("The Fool", "Matto");
        italian.put("The Magician", "Mago");
        italian.put("The High Priestess", "Papessa");
        italian.put("The Empress", "Imperatrice");
        italian.put("The Emperor", "Imperatore");
        italian.put("The Hierophant", "Papa");
        italian.put("The Lovers", "Amanti");
        italian.put("Strength", "Forza");
        italian.put("The Hanged Man", "Appeso");
        italian.put("The Chariot", "Carro");
        italian.put("Justice", "Giustizia");
        italian.put("The Hermit", "Eremita");
        italian.put("The Wheel of Fortune", "Ruota della Fortuna");
        italian.put("Death", "Morte");
        italian.put("Temperance", "Temperanza");
        italian.put("The Devil", "Diavolo");
        italian.put("The Tower", "Torre");
        italian.put("The Star", "Stelle");
        italian.put("The Moon", "Luna");
        italian.put("The Sun", "Sole");
        italian.put("Judgement", "Giudizio");
        italian.put("The World", "Mondo");

        // Russian table, keyed by English names. Every value is identical to a key of ruToEnglish.
        // That shared set of strings is what makes the forward and reverse methods inverses of
        // each other: for instance "The Hanged Man" maps here to "ПОВЕШЕННЫЙ", which ruToEnglish
        // maps back to "The Hanged Man".
        russian = new HashMap<>();
        russian.put("Ace of Wands", "ТУЗ ЖЕЗЛОВ");
        russian.put("Two of Wands", "ДВОЙКА ЖЕЗЛОВ");
        russian.put("Three of Wands", "ТРОЙКА ЖЕЗЛОВ");
        russian.put("Four of Wands", "ЧЕТВЕРКА ЖЕЗЛОВ");
        russian.put("Five of Wands", "ПЯТЕРКА ЖЕЗЛОВ");
        russian.put("Six of Wands", "ШЕСТЕРКА ЖЕЗЛОВ");
        russian.put("Seven of Wands", "СЕМЕРКА ЖЕЗЛОВ");
        russian.put("Eight of Wands", "ВОСЬМЕРКА ЖЕЗЛОВ");
        russian.put("Nine of Wands", "ДЕВЯТКА ЖЕЗЛОВ");
        russian.put("Ten of Wands", "ДЕСЯТКА ЖЕЗЛОВ");
        russian.put("Page of Wands", "ПАЖ ЖЕЗЛОВ");
        russian.put("Knight of Wands", "РЫЦАРЬ ЖЕЗЛОВ");
        russian.put("Queen of Wands", "ДАМА ЖЕЗЛОВ");
        russian.put("King of Wands", "КОРОЛЬ ЖЕЗЛОВ");
        russian.put("Ace of Cups", "ТУЗ ЧАШ");
        russian.put("Two of Cups", "ДВОЙКА ЧАШ");
        russian.put("Three of Cups", "ТРОЙКА ЧАШ");
        russian.put("Four of Cups", "ЧЕТВЕРКА ЧАШ");
        russian.put("Five of Cups", "ПЯТЕРКА ЧАШ");
        russian.put("Six of Cups", "ШЕСТЕРКА ЧАШ");
        russian.put("Seven of Cups", "СЕМЕРКА ЧАШ");
        russian.put("Eight of Cups", "ВОСЬМЕРКА ЧАШ");
        russian.put("Nine of Cups", "ДЕВЯТКА ЧАШ");
        russian.put("Ten of Cups", "ДЕСЯТКА ЧАШ");
        russian.put("Page of Cups", "ПАЖ ЧАШ");
        russian.put("Knight of Cups", "РЫЦАРЬ ЧАШ");
        russian.put("Queen of Cups", "ДАМА ЧАШ");
        russian.put("King of Cups", "КОРОЛЬ ЧАШ");
        russian.put("Ace of Swords", "ТУЗ МЕЧЕЙ");
        russian.put("Two of Swords", "ДВОЙКА МЕЧЕЙ");
        russian.put("Three of Swords", "ТРОЙКА МЕЧЕЙ");
        russian.put("Four of Swords", "ЧЕТВЕРКА МЕЧЕЙ");
        russian.put("Five of Swords", "ПЯТЕРКА МЕЧЕЙ");
        russian.put("Six of Swords", "ШЕСТЕРКА МЕЧЕЙ");
        russian.put("Seven of Swords", "СЕМЕРКА МЕЧЕЙ");
        russian.put("Eight of Swords", "ВОСЬМЕРКА МЕЧЕЙ");
        russian.put("Nine of Swords", "ДЕВЯТКА МЕЧЕЙ");
        russian.put("Ten of Swords", "ДЕСЯТКА МЕЧЕЙ");
        russian.put("Page of Swords", "ПАЖ МЕЧЕЙ");
        russian.put("Knight of Swords", "РЫЦАРЬ МЕЧЕЙ");
        russian.put("Queen of Swords", "ДАМА МЕЧЕЙ");
        russian.put("King of Swords", "КОРОЛЬ МЕЧЕЙ");
        russian.put("Ace of Pentacles", "ТУЗ ПЕНТАКЛЕЙ");
        russian.put("Two of Pentacles", "ДВОЙКА ПЕНТАКЛЕЙ");
        russian.put("Three of Pentacles", "ТРОЙКА ПЕНТАКЛЕЙ");
        russian.put("Four of Pentacles", "ЧЕТВЕРКА ПЕНТАКЛЕЙ");
        russian.put("Five of Pentacles", "ПЯТЕРКА ПЕНТАКЛЕЙ");
        russian.put("Six of Pentacles", "ШЕСТЕРКА ПЕНТАКЛЕЙ");
        russian.put("Seven of Pentacles", "СЕМЕРКА ПЕНТАКЛЕЙ");
        russian.put("Eight of Pentacles", "ВОСЬМЕРКА ПЕНТАКЛЕЙ");
        russian.put("Nine of Pentacles", "ДЕВЯТКА ПЕНТАКЛЕЙ");
        russian.put("Ten of Pentacles", "ДЕСЯТКА ПЕНТАКЛЕЙ");
        russian.put("Page of Pentacles", "ПАЖ ПЕНТАКЛЕЙ");
        russian.put("Knight of Pentacles", "РЫЦАРЬ ПЕНТАКЛЕЙ");
        russian.put("Queen of Pentacles", "ДАМА ПЕНТАКЛЕЙ");
        russian.put("King of Pentacles", "КОРОЛЬ ПЕНТАКЛЕЙ");
        russian.put("The Fool", "ШУТ");
        russian.put("The Magician", "МАГ");
        russian.put("The High Priestess", "ЖРИЦА");
        russian.put("The Empress", "ИМПЕРАТРИЦА");
        russian.put("The Emperor", "ИМПЕРАТОР");
        russian.put("The Hierophant", "ЖРЕЦ");
        russian.put("The Lovers", "ВЛЮБЛЕННЫЕ");
        russian.put("Strength", "СИЛА");
        russian.put("The Hanged Man", "ПОВЕШЕННЫЙ");
        russian.put("The Chariot", "КОЛЕСНИЦА");
        russian.put("Justice", "СПРАВЕДЛИВОСТЬ");
        russian.put("The Hermit", "ОТШЕЛЬНИК");
        russian.put("The Wheel of Fortune", "КОЛЕСО ФОРТУНЫ");
        russian.put("Death", "СМЕРТЬ");
        russian.put("Temperance", "УМЕРЕННОСТЬ");
        russian.put("The Devil", "ДЬЯВОЛ");
        russian.put("The Tower", "БАШНЯ");
        russian.put("The Star", "ЗВЕЗДА");
        russian.put("The Moon", "ЛУНА");
        russian.put("The Sun", "СОЛНЦЕ");
        russian.put("Judgement", "СУД");
        russian.put("The World", "МИР");

        // Reverse table for Spanish. Each key is a value of spanish and each value is its English
        // key. If a Spanish name is edited in only one of the two maps, spanishToRussian returns
        // null for that card alone, while the other 77 keep working.
        spanishToEnglish = new HashMap<>();
        spanishToEnglish.put("El Loco", "The Fool");
        spanishToEnglish.put("El Mago", "The Magician");
        spanishToEnglish.put("La Sacerdotisa", "The High Priestess");
        spanishToEnglish.put("La Emperatriz", "The Empress");
        spanishToEnglish.put("El Emperador", "The Emperor");
        spanishToEnglish.put("El Papa (Hierofante)", "The Hierophant");
        spanishToEnglish.put("Los Enamorados", "The Lovers");
        spanishToEnglish.put("El Carro", "The Chariot");
        spanishToEnglish.put("La Fuerza", "Strength");
        spanishToEnglish.put("El Ermitaño", "The Hermit");
        spanishToEnglish.put("La Rueda de la Fortuna", "The Wheel of Fortune");
        spanishToEnglish.put("La Justicia", "Justice");
        spanishToEnglish.put("El Colgado", "The Hanged Man");
        spanishToEnglish.put("La Muerte", "Death");
        spanishToEnglish.put("La Templanza", "Temperance");
        spanishToEnglish.put("El Diablo", "The Devil");
        spanishToEnglish.put("La Torre", "The Tower");
        spanishToEnglish.put("El Sol", "The Sun");
        spanishToEnglish.put("El Juicio", "Judgement");
        spanishToEnglish.put("El Mundo", "The World");
        spanishToEnglish.put("As de Copas", "Ace of Cups");
        spanishToEnglish.put("Dos de Copas", "Two of Cups");
        spanishToEnglish.put("Tres de Copas", "Three of Cups");
        spanishToEnglish.put("Cuatro de Copas", "Four of Cups");
        spanishToEnglish.put("Cinco de Copas", "Five of Cups");
        spanishToEnglish.put("Seis de Copas", "Six of Cups");
        spanishToEnglish.put("Siete de Copas", "Seven of Cups");
        spanishToEnglish.put("Ocho de Copas", "Eight of Cups");
        spanishToEnglish.put("Nueve de Copas", "Nine of Cups");
        spanishToEnglish.put("Diez de Copas", "Ten of Cups");
        spanishToEnglish.put("Sota de Copas", "Page of Cups");
        spanishToEnglish.put("Caballero de Copas", "Knight of Cups");
        spanishToEnglish.put("Reina de Copas", "Queen of Cups");
        spanishToEnglish.put("Rey de Copas", "King of Cups");
        spanishToEnglish.put("As de Bastos", "Ace of Wands");
        spanishToEnglish.put("Dos de Bastos", "Two of Wands");
        spanishToEnglish.put("Tres de Bastos", "Three of Wands");
        spanishToEnglish.put("Cuatro de Bastos", "Four of Wands");
        spanishToEnglish.put("Cinco de Bastos", "Five of Wands");
        spanishToEnglish.put("Seis de Bastos", "Six of Wands");
        spanishToEnglish.put("Siete de Bastos", "Seven of Wands");
        spanishToEnglish.put("Ocho de Bastos", "Eight of Wands");
        spanishToEnglish.put("Nueve de Bastos", "Nine of Wands");
        spanishToEnglish.put("Diez de Bastos", "Ten of Wands");
        spanishToEnglish.put("Sota de Bastos", "Page of Wands");
        spanishToEnglish.put("Caballero de Bastos", "Knight of Wands");
        spanishToEnglish.put("Reina de Bastos", "Queen of Wands");
        spanishToEnglish.put("Rey de Bastos", "King of Wands");
        spanishToEnglish.put("As de Espadas", "Ace of Swords");
        spanishToEnglish.put("Dos de Espadas", "Two of Swords");
        spanishToEnglish.put("Tres de Espadas", "Three of Swords");
        spanishToEnglish.put("Cuatro de Espadas", "Four of Swords");
        spanishToEnglish.put("Cinco de Espadas", "Five of Swords");
        spanishToEnglish.put("Seis de Espadas", "Six of Swords");
        spanishToEnglish.put("Siete de Espadas", "Seven of Swords");
        spanishToEnglish.put("Ocho de Espadas", "Eight of Swords");
        spanishToEnglish.put("Nueve de Espadas", "Nine of Swords");
        spanishToEnglish.put("Diez de Espadas", "Ten of Swords");
        spanishToEnglish.put("Sota de Espadas", "Page of Swords");
        spanishToEnglish.put("Caballero de Espadas", "Knight of Swords");
        spanishToEnglish.put("Reina de Espadas", "Queen of Swords");
        spanishToEnglish.put("Rey de Espadas", "King of Swords");
        spanishToEnglish.put("As de Oros", "Ace of Pentacles");
        spanishToEnglish.put("Dos de Oros", "Two of Pentacles");
        spanishToEnglish.put("Tres de Oros", "Three of Pentacles");
        spanishToEnglish.put("Cuatro de Oros", "Four of Pentacles");
        spanishToEnglish.put("Cinco de Oros", "Five of Pentacles");
        spanishToEnglish.put("Seis de Oros", "Six of Pentacles");
        spanishToEnglish.put("Siete de Oros", "Seven of Pentacles");
        spanishToEnglish.put("Ocho de Oros", "Eight of Pentacles");
        spanishToEnglish.put("Nueve de Oros", "Nine of Pentacles");
        spanishToEnglish.put("Diez de Oros", "Ten of Pentacles");
        spanishToEnglish.put("Sota de Oros", "Page of Pentacles");
        spanishToEnglish.put("Caballero de Oros", "Knight of Pentacles");
        spanishToEnglish.put("Reina de Oros", "Queen of Pentacles");
        spanishToEnglish.put("Rey de Oros", "King of Pentacles");
        spanishToEnglish.put("La Luna", "The Moon");
        spanishToEnglish.put("La Estrella", "The Star");

        // Reverse table for Japanese, built in the same suit-then-major order as japanese. Keys
        // must equal the forward values byte for byte, since a full-width and a half-width form of
        // the same character are different strings to HashMap.
        japaneseToEnglish = new HashMap<>();
        japaneseToEnglish.put("ワンドのエース1", "Ace of Wands");
        japaneseToEnglish.put("ワンドの2", "Two of Wands");
        japaneseToEnglish.put("ワンドの3", "Three of Wands");
        japaneseToEnglish.put("ワンドの4", "Four of Wands");
        japaneseToEnglish.put("ワンドの5", "Five of Wands");
        japaneseToEnglish.put("ワンドの6", "Six of Wands");
        japaneseToEnglish.put("ワンドの7", "Seven of Wands");
        japaneseToEnglish.put("ワンドの8", "Eight of Wands");
        japaneseToEnglish.put("ワンドの9", "Nine of Wands");
        japaneseToEnglish.put("ワンドの10", "Ten of Wands");
        japaneseToEnglish.put("ワンドのペイジ", "Page of Wands");
        japaneseToEnglish.put("ワンドのナイト", "Knight of Wands");
        japaneseToEnglish.put("ワンドのクイーン", "Queen of Wands");
        japaneseToEnglish.put("ワンドのキング", "King of Wands");
        japaneseToEnglish.put("カップのエース1", "Ace of Cups");
        japaneseToEnglish.put("カップの2", "Two of Cups");
        japaneseToEnglish.put("カップの3", "Three of Cups");
        japaneseToEnglish.put("カップの4", "Four of Cups");
        japaneseToEnglish.put("カップの5", "Five of Cups");
        japaneseToEnglish.put("カップの6", "Six of Cups");
        japaneseToEnglish.put("カップの7", "Seven of Cups");
        japaneseToEnglish.put("カップの8", "Eight of Cups");
        japaneseToEnglish.put("カップの9", "Nine of Cups");
        japaneseToEnglish.put("カップの10", "Ten of Cups");
        japaneseToEnglish.put("カップのペイジ", "Page of Cups");
        japaneseToEnglish.put("カップのナイト", "Knight of Cups");
        japaneseToEnglish.put("カップのクイーン", "Queen of Cups");
        japaneseToEnglish.put("カップのキング", "King of Cups");
        japaneseToEnglish.put("ソードのエース1", "Ace of Swords");
        japaneseToEnglish.put("ソードの2", "Two of Swords");
        japaneseToEnglish.put("ソードの3", "Three of Swords");
        japaneseToEnglish.put("ソードの4", "Four of Swords");
        japaneseToEnglish.put("ソードの5", "Five of Swords");
        japaneseToEnglish.put("ソードの6", "Six of Swords");
        japaneseToEnglish.put("ソードの7", "Seven of Swords");
        japaneseToEnglish.put("ソードの8", "Eight of Swords");
        japaneseToEnglish.put("ソードの9", "Nine of Swords");
        japaneseToEnglish.put("ソードの10", "Ten of Swords");
        japaneseToEnglish.put("ソードのペイジ", "Page of Swords");
        japaneseToEnglish.put("ソードのナイト", "Knight of Swords");
        japaneseToEnglish.put("ソードのクイーン", "Queen of Swords");
        japaneseToEnglish.put("ソードのキング", "King of Swords");
        japaneseToEnglish.put("ペンタクルのエース1", "Ace of Pentacles");
        japaneseToEnglish.put("ペンタクルの2", "Two of Pentacles");
        japaneseToEnglish.put("ペンタクルの3", "Three of Pentacles");
        japaneseToEnglish.put("ペンタクルの4", "Four of Pentacles");
        japaneseToEnglish.put("ペンタクルの5", "Five of Pentacles");
        japaneseToEnglish.put("ペンタクルの6", "Six of Pentacles");
        japaneseToEnglish.put("ペンタクルの7", "Seven of Pentacles");
        japaneseToEnglish.put("ペンタクルの8", "Eight of Pentacles");
        japaneseToEnglish.put("ペンタクルの9", "Nine of Pentacles");
        japaneseToEnglish.put("ペンタクルの10", "Ten of Pentacles");
        japaneseToEnglish.put("ペンタクルのペイジ", "Page of Pentacles");
        japaneseToEnglish.put("ペンタクルのナイト", "Knight of Pentacles");
        japaneseToEnglish.put("ペンタクルのクイーン", "Queen of Pentacles");
        japaneseToEnglish.put("ペンタクルのキング", "King of Pentacles");
        japaneseToEnglish.put("愚者", "The Fool");
        japaneseToEnglish.put("魔術師", "The Magician");
        japaneseToEnglish.put("女教皇（女司祭）", "The High Priestess");
        japaneseToEnglish.put("女帝", "The Empress");
        japaneseToEnglish.put("皇帝", "The Emperor");
        japaneseToEnglish.put("法王（司祭・教皇）", "The Hierophant");
        japaneseToEnglish.put("恋人たち", "The Lovers");
        japaneseToEnglish.put("力", "Strength");
        japaneseToEnglish.put("吊るされた男", "The Hanged Man");
        japaneseToEnglish.put("戦車", "The Chariot");
        japaneseToEnglish.put("正義", "Justice");
        japaneseToEnglish.put("隠者", "The Hermit");
        japaneseToEnglish.put("運命の輪", "The Wheel of Fortune");
        japaneseToEnglish.put("死神", "Death");
        japaneseToEnglish.put("節制", "Temperance");
        japaneseToEnglish.put("悪魔", "The Devil");
        japaneseToEnglish.put("塔", "The Tower");
        japaneseToEnglish.put("星", "The Star");
        japaneseToEnglish.put("月", "The Moon");
        japaneseToEnglish.put("太陽", "The Sun");
        japaneseToEnglish.put("審判", "Judgement");
        japaneseToEnglish.put("世界", "The World");

        // Reverse table for Portuguese, following the rank-grouped layout of portuguese. Keys
        // include the parenthetical text where the forward values have it, so a caller must pass
        // the whole displayed string, not just the part before the parenthesis.
        portugueseToEnglish = new HashMap<>();
        portugueseToEnglish.put("O Louco", "The Fool");
        portugueseToEnglish.put("O Mago", "The Magician");
        portugueseToEnglish.put("A Sacerdotisa", "The High Priestess");
        portugueseToEnglish.put("A Imperatriz", "The Empress");
        portugueseToEnglish.put("O Imperador", "The Emperor");
        portugueseToEnglish.put("O Papa", "The Hierophant");
        portugueseToEnglish.put("Os Enamorados", "The Lovers");
        portugueseToEnglish.put("O Carro", "The Chariot");
        portugueseToEnglish.put("A Força", "Strength");
        portugueseToEnglish.put("O Eremita", "The Hermit");
        portugueseToEnglish.put("Roda da Fortuna", "The Wheel of Fortune");
        portugueseToEnglish.put("A Justiça", "Justice");
        portugueseToEnglish.put("O Enforcado", "The Hanged Man");
        portugueseToEnglish.put("A Morte", "Death");
        portugueseToEnglish.put("A Temperança", "Temperance");
        portugueseToEnglish.put("O Diabo", "The Devil");
        portugueseToEnglish.put("A Torre", "The Tower");
        portugueseToEnglish.put("A Estrela", "The Star");
        portugueseToEnglish.put("A Lua", "The Moon");
        portugueseToEnglish.put("O Sol", "The Sun");
        portugueseToEnglish.put("O Julgamento", "Judgement");
        portugueseToEnglish.put("O Mundo (Universo)", "The World");
        portugueseToEnglish.put("Ás de Ouros (Pentaculos)", "Ace of Pentacles");
        portugueseToEnglish.put("Ás de Espadas", "Ace of Swords");
        portugueseToEnglish.put("Ás de Copas", "Ace of Cups");
        portugueseToEnglish.put("Ás de Paus", "Ace of Wands");
        portugueseToEnglish.put("Dois de Copas", "Two of Cups");
        portugueseToEnglish.put("Dois de Espadas", "Two of Swords");
        portugueseToEnglish.put("Dois de Paus", "Two of Wands");
        portugueseToEnglish.put("Dois de Ouros (Pentaculos)", "Two of Pentacles");
        portugueseToEnglish.put("Três de Ouros", "Three of Pentacles");
        portugueseToEnglish.put("Três de Espadas", "Three of Swords");
        portugueseToEnglish.put("Três de Copas", "Three of Cups");
        portugueseToEnglish.put("Três de Paus", "Three of Wands");
        portugueseToEnglish.put("Quatro de Ouros", "Four of Pentacles");
        portugueseToEnglish.put("Quatro de Copas", "Four of Cups");
        portugueseToEnglish.put("Quatro de Espadas", "Four of Swords");
        portugueseToEnglish.put("Quatro de Paus", "Four of Wands");
        portugueseToEnglish.put("Cinco de Ouro", "Five of Pentacles");
        portugueseToEnglish.put("Cinco de Copas", "Five of Cups");
        portugueseToEnglish.put("Cinco de Espadas", "Five of Swords");
        portugueseToEnglish.put("Cinco de Paus", "Five of Wands");
        portugueseToEnglish.put("Seis de Ouros", "Six of Pentacles");
        portugueseToEnglish.put("Seis de Copas", "Six of Cups");
        portugueseToEnglish.put("Seis de Espadas", "Six of Swords");
        portugueseToEnglish.put("Seis de Paus", "Six of Wands");
        portugueseToEnglish.put("Sete de Paus", "Seven of Wands");
        portugueseToEnglish.put("Sete de Copas", "Seven of Cups");
        portugueseToEnglish.put("Sete de Espadas", "Seven of Swords");
        portugueseToEnglish.put("Sete de Ouros", "Seven of Pentacles");
        portugueseToEnglish.put("Oito de Copas", "Eight of Cups");
        portugueseToEnglish.put("Oito de Espadas", "Eight of Swords");
        portugueseToEnglish.put("Oito de Ouros", "Eight of Pentacles");
        portugueseToEnglish.put("Oito de Paus", "Eight of Wands");
        portugueseToEnglish.put("Nove de Ouros", "Nine of Pentacles");
        portugueseToEnglish.put("Nove de Copas", "Nine of Cups");
        portugueseToEnglish.put("Nove de Espadas", "Nine of Swords");
        portugueseToEnglish.put("Nove de Paus", "Nine of Wands");
        portugueseToEnglish.put("Dez de Ouros", "Ten of Pentacles");
        portugueseToEnglish.put("Dez de Copas", "Ten of Cups");
        portugueseToEnglish.put("Dez de Espadas", "Ten of Swords");
        portugueseToEnglish.put("Dez de Paus", "Ten of Wands");
        portugueseToEnglish.put("Valete de Paus", "Page of Wands");
        portugueseToEnglish.put("Valete de Copas", "Page of Cups");
        portugueseToEnglish.put("Valete de Espadas", "Page of Swords");
        portugueseToEnglish.put("Valete de Ouros", "Page of Pentacles");
        portugueseToEnglish.put("Cavaleiro de Paus", "Knight of Wands");
        portugueseToEnglish.put("Cavaleiro de Copas", "Knight of Cups");
        portugueseToEnglish.put("Cavaleiro de Espadas", "Knight of Swords");
        portugueseToEnglish.put("Cavaleiro de Ouros", "Knight of Pentacles");
        portugueseToEnglish.put("Rainha de Paus", "Queen of Wands");
        portugueseToEnglish.put("Rainha de Copas", "Queen of Cups");
        portugueseToEnglish.put("Rainha de Espadas", "Queen of Swords");
        portugueseToEnglish.put("Rainha de Ouros", "Queen of Pentacles");
        portugueseToEnglish.put("Rei de Paus", "King of Wands");
        portugueseToEnglish.put("Rei de Copas", "King of Cups");
        portugueseToEnglish.put("Rei de Espadas", "King of Swords");
        portugueseToEnglish.put("Rei de Ouros", "King of Pentacles");


        // Reverse table for German. Keys repeat the forward values exactly, including their
        // varying articles and word order. Example: "Die Schwertkönigin" maps to "Queen of
        // Swords", which russian turns into "ДАМА МЕЧЕЙ".
        germanToEnglish = new HashMap<>();
        germanToEnglish.put("Das Ass der Stäbe", "Ace of Wands");
        germanToEnglish.put("Zwei Stäbe", "Two of Wands");
        germanToEnglish.put("Drei Stäbe", "Three of Wands");
        germanToEnglish.put("Vier Stäbe", "Four of Wands");
        germanToEnglish.put("Fünf Stäbe", "Five of Wands");
        germanToEnglish.put("Sechs Stäbe", "Six of Wands");
        germanToEnglish.put("Sieben Stäbe", "Seven of Wands");
        germanToEnglish.put("Acht Stäbe", "Eight of Wands");
        germanToEnglish.put("Neun Stäbe", "Nine of Wands");
        germanToEnglish.put("Zehn Stäbe", "Ten of Wands");
        germanToEnglish.put("Page die Stäbe", "Page of Wands");
        germanToEnglish.put("Ritter der Stäbe", "Knight of Wands");
        germanToEnglish.put("Königin der Stäbe", "Queen of Wands");
        germanToEnglish.put("Der König der Stäbe", "King of Wands");
        germanToEnglish.put("Das Ass der Kelche", "Ace of Cups");
        germanToEnglish.put("Zwei der Kelche", "Two of Cups");
        germanToEnglish.put("Drei der Kelche", "Three of Cups");
        germanToEnglish.put("Vier der Kelche", "Four of Cups");
        germanToEnglish.put("Fünf der Kelche", "Five of Cups");
        germanToEnglish.put("Sechs der Kelche", "Six of Cups");
        germanToEnglish.put("Sieben der Kelche", "Seven of Cups");
        germanToEnglish.put("Acht der Kelche", "Eight of Cups");
        germanToEnglish.put("Neun der Kelche", "Nine of Cups");
        germanToEnglish.put("Zehn der Kelche", "Ten of Cups");
        germanToEnglish.put("Page der Kelche", "Page of Cups");
        germanToEnglish.put("Der Ritter der Kelche", "Knight of Cups");
        germanToEnglish.put("Die Königin der Kelche", "Queen of Cups");
        germanToEnglish.put("Der König der Kelche", "King of Cups");
        germanToEnglish.put("Schwerter Ass", "Ace of Swords");
        germanToEnglish.put("Zwei Schwerter", "Two of Swords");
        germanToEnglish.put("Drei Schwerter", "Three of Swords");
        germanToEnglish.put("Vier Schwerter", "Four of Swords");
        germanToEnglish.put("Fünf Schwerter", "Five of Swords");
        germanToEnglish.put("Sechs Schwerter", "Six of Swords");
        germanToEnglish.put("Sieben Schwerter", "Seven of Swords");
        germanToEnglish.put("Acht Schwerter", "Eight of Swords");
        germanToEnglish.put("Neun Schwerter", "Nine of Swords");
        germanToEnglish.put("Zehn Schwerter", "Ten of Swords");
        germanToEnglish.put("Die Schwerter Page", "Page of Swords");
        germanToEnglish.put("Schwerter Ritter", "Knight of Swords");
        germanToEnglish.put("Die Schwertkönigin", "Queen of Swords");
        germanToEnglish.put("Der König der Schwerter", "King of Swords");
        germanToEnglish.put("Das Münzass", "Ace of Pentacles");
        germanToEnglish.put("Zwei Münzen", "Two of Pentacles");
        germanToEnglish.put("Drei Münzen", "Three of Pentacles");
        germanToEnglish.put("Vier Münzen", "Four of Pentacles");
        germanToEnglish.put("Fünf Münzen", "Five of Pentacles");
        germanToEnglish.put("Sechs Münzen", "Six of Pentacles");
        germanToEnglish.put("Sieben Münzen", "Seven of Pentacles");
        germanToEnglish.put("Acht Münzen", "Eight of Pentacles");
        germanToEnglish.put("Neun Münzen", "Nine of Pentacles");
        germanToEnglish.put("Zehn Münzen", "Ten of Pentacles");
        germanToEnglish.put("Der page der Münzen", "Page of Pentacles");
        germanToEnglish.put("Ritter der Münzen", "Knight of Pentacles");
        germanToEnglish.put("Die Königin der Münzen", "Queen of Pentacles");
        germanToEnglish.put("Der König der Münzen", "King of Pentacles");
        germanToEnglish.put("Der Narr", "The Fool");
        germanToEnglish.put("Der Magier", "The Magician");
        germanToEnglish.put("Die Hohepriesterin", "The High Priestess");
        germanToEnglish.put("Die Kaiserin", "The Empress");
        germanToEnglish.put("Der Kaiser", "The Emperor");
        germanToEnglish.put("Der Hohepriester", "The Hierophant");
        germanToEnglish.put("Die Liebenden", "The Lovers");
        germanToEnglish.put("Kraft", "Strength");
        germanToEnglish.put("Der Gehängte Mann", "The Hanged Man");
        germanToEnglish.put("Der Wagen", "The Chariot");
        germanToEnglish.put("Gerechtigkeit", "Justice");
        germanToEnglish.put("Der Eremit", "The Hermit");
        germanToEnglish.put("Das Schicksalsrad", "The Wheel of Fortune");
        germanToEnglish.put("Der Tod", "Death");
        germanToEnglish.put("Die Mäßigkeit", "Temperance");
        germanToEnglish.put("Der Teufel", "The Devil");
        germanToEnglish.put("Der Turm", "The Tower");
        germanToEnglish.put("Der Stern", "The Star");
        germanToEnglish.put("Der Mond", "The Moon");
        germanToEnglish.put("Die Sonne", "The Sun");
        germanToEnglish.put("Das Gericht", "Judgement");
        germanToEnglish.put("Die Welt", "The World");

        // Reverse table for Polish, built majors first and then Wands, Cups, Swords and Pentacles.
        // Example: polishToRussian("Paż Denarów") finds "Page of Pentacles" here and then "ПАЖ
        // ПЕНТАКЛЕЙ" in russian.
        polishToEnglish = new HashMap<>();
        polishToEnglish.put("Głupiec", "The Fool");
        polishToEnglish.put("Mag", "The Magician");
        polishToEnglish.put("Kapłanka", "The High Priestess");
        polishToEnglish.put("Cesarzowa", "The Empress");
        polishToEnglish.put("Cesarz", "The Emperor");
        polishToEnglish.put("Arcykapłan", "The Hierophant");
        polishToEnglish.put("Kochankowie", "The Lovers");
        polishToEnglish.put("Moc", "Strength");
        polishToEnglish.put("Wisielec", "The Hanged Man");
        polishToEnglish.put("Rydwan", "The Chariot");
        polishToEnglish.put("Sprawiedliwość", "Justice");
        polishToEnglish.put("Eremita", "The Hermit");
        polishToEnglish.put("Koło fortuny", "The Wheel of Fortune");
        polishToEnglish.put("Śmierć", "Death");
        polishToEnglish.put("Umiarkowanie", "Temperance");
        polishToEnglish.put("Diabeł", "The Devil");
        polishToEnglish.put("Wieża", "The Tower");
        polishToEnglish.put("Gwiazda", "The Star");
        polishToEnglish.put("Księżyc", "The Moon");
        polishToEnglish.put("Słońce", "The Sun");
        polishToEnglish.put("Sąd ostateczny", "Judgement");
        polishToEnglish.put("Świat", "The World");
        polishToEnglish.put("As Buław", "Ace of Wands");
        polishToEnglish.put("Dwójka Buław", "Two of Wands");
        polishToEnglish.put("Trójka Buław", "Three of Wands");
        polishToEnglish.put("Czwórka Buław", "Four of Wands");
        polishToEnglish.put("Piątka Buław", "Five of Wands");
        polishToEnglish.put("Szóstka Buław", "Six of Wands");
        polishToEnglish.put("Siódemka Buław", "Seven of Wands");
        polishToEnglish.put("Ósemka Buław", "Eight of Wands");
        polishToEnglish.put("Dziewiątka Buław", "Nine of Wands");
        polishToEnglish.put("Dziesiątka Buław", "Ten of Wands");
        polishToEnglish.put("Paż Buław", "Page of Wands");
        polishToEnglish.put("Rycerz Buław", "Knight of Wands");
        polishToEnglish.put("Królowa Buław", "Queen of Wands");
        polishToEnglish.put("Król Buław", "King of Wands");
        polishToEnglish.put("As Pucharów", "Ace of Cups");
        polishToEnglish.put("Dwójka Pucharów", "Two of Cups");
        polishToEnglish.put("Trójka Pucharów", "Three of Cups");
        polishToEnglish.put("Czwórka Pucharów", "Four of Cups");
        polishToEnglish.put("Piątka Pucharów", "Five of Cups");
        polishToEnglish.put("Szóstka Pucharów", "Six of Cups");
        polishToEnglish.put("Siódemka Pucharów", "Seven of Cups");
        polishToEnglish.put("Ósemka Pucharów", "Eight of Cups");
        polishToEnglish.put("Dziewiątka Pucharów", "Nine of Cups");
        polishToEnglish.put("Dziesiątka Pucharów", "Ten of Cups");
        polishToEnglish.put("Paż Pucharów", "Page of Cups");
        polishToEnglish.put("Rycerz Pucharów", "Knight of Cups");
        polishToEnglish.put("Królowa Pucharów", "Queen of Cups");
        polishToEnglish.put("Król Pucharów", "King of Cups");
        polishToEnglish.put("As Mieczy", "Ace of Swords");
        polishToEnglish.put("Dwójka Mieczy", "Two of Swords");
        polishToEnglish.put("Trójka Mieczy", "Three of Swords");
        polishToEnglish.put("Czwórka Mieczy", "Four of Swords");
        polishToEnglish.put("Piątka Mieczy", "Five of Swords");
        polishToEnglish.put("Szóstka Mieczy", "Six of Swords");
        polishToEnglish.put("Siódemka Mieczy", "Seven of Swords");
        polishToEnglish.put("Ósemka Mieczy", "Eight of Swords");
        polishToEnglish.put("Dziewiątka Mieczy", "Nine of Swords");
        polishToEnglish.put("Dziesiątka Mieczy", "Ten of Swords");
        polishToEnglish.put("Paż Mieczy", "Page of Swords");
        polishToEnglish.put("Rycerz Mieczy", "Knight of Swords");
        polishToEnglish.put("Królowa Mieczy", "Queen of Swords");
        polishToEnglish.put("Król Mieczy", "King of Swords");
        polishToEnglish.put("As Denarów", "Ace of Pentacles");
        polishToEnglish.put("Dwójka Denarów", "Two of Pentacles");
        polishToEnglish.put("Trójka Denarów", "Three of Pentacles");
        polishToEnglish.put("Czwórka Denarów", "Four of Pentacles");
        polishToEnglish.put("Piątka Denarów", "Five of Pentacles");
        polishToEnglish.put("Szóstka Denarów", "Six of Pentacles");
        polishToEnglish.put("Siódemka Denarów", "Seven of Pentacles");
        polishToEnglish.put("Ósemka Denarów", "Eight of Pentacles");
        polishToEnglish.put("Dziewiątka Denarów", "Nine of Pentacles");
        polishToEnglish.put("Dziesiątka Denarów", "Ten of Pentacles");
        polishToEnglish.put("Paż Denarów", "Page of Pentacles");
        polishToEnglish.put("Rycerz Denarów", "Knight of Pentacles");
        polishToEnglish.put("Królowa Denarów", "Queen of Pentacles");
        polishToEnglish.put("Król Denarów", "King of Pentacles");

        // Reverse table for Italian, built suits first and then majors. Example: "Ruota della
        // Fortuna" maps to "The Wheel of Fortune", which russian turns into "КОЛЕСО ФОРТУНЫ".
        italianToEnglish = new HashMap<>();
        italianToEnglish.put("Asso di Bastoni", "Ace of Wands");
        italianToEnglish.put("Due di Bastoni", "Two of Wands");
        italianToEnglish.put("Tre di Bastoni", "Three of Wands");
        italianToEnglish.put("Quattro di Bastoni", "Four of Wands");
        italianToEnglish.put("Cinque di Bastoni", "Five of Wands");
        italianToEnglish.put("Sei di Bastoni", "Six of Wands");
        italianToEnglish.put("Sette di Bastoni", "Seven of Wands");
        italianToEnglish.put("Otto di Bastoni", "Eight of Wands");
        italianToEnglish.put("Nove di Bastoni", "Nine of Wands");
        italianToEnglish.put("Dieci di Bastoni", "Ten of Wands");
        italianToEnglish.put("Fante di Bastoni", "Page of Wands");
        italianToEnglish.put("Cavaliere di Bastoni", "Knight of Wands");
        italianToEnglish.put("Regina di Bastoni", "Queen of Wands");
        italianToEnglish.put("Re di Bastoni", "King of Wands");
        italianToEnglish.put("Asso di Coppe", "Ace of Cups");
        italianToEnglish.put("Due di Coppe", "Two of Cups");
        italianToEnglish.put("Tre di Coppe", "Three of Cups");
        italianToEnglish.put("Quattro di Coppe", "Four of Cups");
        italianToEnglish.put("Cinque di Coppe", "Five of Cups");
        italianToEnglish.put("Sei di Coppe", "Six of Cups");
        italianToEnglish.put("Sette di Coppe", "Seven of Cups");
        italianToEnglish.put("Otto di Coppe", "Eight of Cups");
        italianToEnglish.put("Nove di Coppe", "Nine of Cups");
        italianToEnglish.put("Dieci di Coppe", "Ten of Cups");
        italianToEnglish.put("Fante di Coppe", "Page of Cups");
        italianToEnglish.put("Cavaliere di Coppe", "Knight of Cups");
        italianToEnglish.put("Regina di Coppe", "Queen of Cups");
        italianToEnglish.put("Re di Coppe", "King of Cups");
        italianToEnglish.put("Asso di Spade", "Ace of Swords");
        italianToEnglish.put("Due di Spade", "Two of Swords");
        italianToEnglish.put("Tre di Spade", "Three of Swords");
        italianToEnglish.put("Quattro di Spade", "Four of Swords");
        italianToEnglish.put("Cinque di Spade", "Five of Swords");
        italianToEnglish.put("Sei di Spade", "Six of Swords");
        italianToEnglish.put("Sette di Spade", "Seven of Swords");
        italianToEnglish.put("Otto di Spade", "Eight of Swords");
        italianToEnglish.put("Nove di Spade", "Nine of Swords");
        italianToEnglish.put("Dieci di Spade", "Ten of Swords");
        italianToEnglish.put("Fante di Spade", "Page of Swords");
        italianToEnglish.put("Cavaliere di Spade", "Knight of Swords");
        italianToEnglish.put("Regina di Spade", "Queen of Swords");
        italianToEnglish.put("Re di Spade", "King of Swords");
        italianToEnglish.put("Asso di Denari", "Ace of Pentacles");
        italianToEnglish.put("Due di Denari", "Two of Pentacles");
        italianToEnglish.put("Tre di Denari", "Three of Pentacles");
        italianToEnglish.put("Quattro di Denari", "Four of Pentacles");
        italianToEnglish.put("Cinque di Denari", "Five of Pentacles");
        italianToEnglish.put("Sei di Denari", "Six of Pentacles");
        italianToEnglish.put("Sette di Denari", "Seven of Pentacles");
        italianToEnglish.put("Otto di Denari", "Eight of Pentacles");
        italianToEnglish.put("Nove di Denari", "Nine of Pentacles");
        italianToEnglish.put("Dieci di Denari", "Ten of Pentacles");
        italianToEnglish.put("Fante di Denari", "Page of Pentacles");
        italianToEnglish.put("Cavaliere di Denari", "Knight of Pentacles");
        italianToEnglish.put("Regina di Denari", "Queen of Pentacles");
        italianToEnglish.put("Re di Denari", "King of Pentacles");
        italianToEnglish.put("Matto", "The Fool");
        italianToEnglish.put("Mago", "The Magician");
        italianToEnglish.put("Papessa", "The High Priestess");
        italianToEnglish.put("Imperatrice", "The Empress");
        italianToEnglish.put("Imperatore", "The Emperor");
        italianToEnglish.put("Papa", "The Hierophant");
        italianToEnglish.put("Amanti", "The Lovers");
        italianToEnglish.put("Forza", "Strength");
        italianToEnglish.put("Appeso", "The Hanged Man");
        italianToEnglish.put("Carro", "The Chariot");
        italianToEnglish.put("Giustizia", "Justice");
        italianToEnglish.put("Eremita", "The Hermit");
        italianToEnglish.put("Ruota della Fortuna", "The Wheel of Fortune");
        italianToEnglish.put("Morte", "Death");
        italianToEnglish.put("Temperanza", "Temperance");
        italianToEnglish.put("Diavolo", "The Devil");
        italianToEnglish.put("Torre", "The Tower");
        italianToEnglish.put("Stelle", "The Star");
        italianToEnglish.put("Luna", "The Moon");
        italianToEnglish.put("Sole", "The Sun");
        italianToEnglish.put("Giudizio", "Judgement");
        italianToEnglish.put("Mondo", "The World");
    }

    /**
     * Single lookup in ruToEnglish, used by localize when the stored code is "en". It returns null
     * for any name that is not an exact key. That includes a null argument, because HashMap
     * accepts a null key and simply has no mapping for it.
     */
    public static String russianToEnglish(String russianName) {
        return ruToEnglish.get(russianName);
    }

    /**
     * The argument is looked up as a Russian name. It is first resolved to English through
     * ruToEnglish, and the English result is then the key into german. Example: "ДАМА ЧАШ" becomes
     * "Queen of Cups" and then "Die Königin der Kelche".
     */
    public static String toGerman(String russianName) {
        // When the Russian name is unknown, englishKey is null and german.get(null) also returns
        // null. The method therefore returns null instead of throwing, and callers of localize
        // must be ready for that.
        String englishKey = ruToEnglish.get(russianName);
        return german.get(englishKey);
    }

    /**
     * Two-hop lookup, Russian to English to Italian, used by localize for "it". Example: "СМЕРТЬ"
     * becomes "Death" and then "Morte". An unknown name gives null at the first hop and again at
     * the second.
     */
    public static String toItalian(String russianName) {
        String englishKey = ruToEnglish.get(russianName);
        return italian.get(englishKey);
    }

    /**
     * Two-hop lookup from Russian through English into japanese, reached from localize when the
     * stored code is "ja". The result is exactly the string held in the japanese map, so
     * japaneseToRussian can take it back to the original Russian name.
     */
    public static String toJapanese(String russianName) {
        String englishKey = ruToEnglish.get(russianName);
        return japanese.get(englishKey);
    }

    /**
     * Returns whatever PrefsHelper.getStringPref yields for the key "LANGUAGE". The
     * setLanguage methods write that same key, and localize reads it directly. applyLanguage calls
     * toLowerCase on this result, so it needs a non-null string here.
     */
    public static String getLanguage(Context context) {
        return PrefsHelper.getStringPref(context, "LANGUAGE");
    }

    /**
     * Two-hop lookup from Russian through English into polish, used for the "pl" branch of
     * localize. Example: "ТРОЙКА МЕЧЕЙ" becomes "Three of Swords" and then "Trójka Mieczy".
     */
    public static String toPolish(String russianName) {
        String englishKey = ruToEnglish.get(russianName);
        return polish.get(englishKey);
    }

    /**
     * Two-hop lookup from Russian through English into portuguese, used for "pt". Example: "МАГ"
     * becomes "The Magician" and then "O Mago". A name missing from ruToEnglish yields null.
     */
    public static String toPortuguese(String russianName) {
        String englishKey = ruToEnglish.get(russianName);
        return portuguese.get(englishKey);
    }

    /**
     * Reverse of toGerman. The English name found in germanToEnglish then keys russian. Example:
     * "Der Narr" becomes "The Fool" and then "ШУТ". An unrecognized German name gives null at both
     * steps.
     */
    public static String germanToRussian(String germanName) {
        String englishKey = germanToEnglish.get(germanName);
        return russian.get(englishKey);
    }

    /**
     * Reverse of toItalian, going from Italian through English to Russian. Example: "Stelle" is a
     * key of italianToEnglish and maps to "The Star", which russian turns into "ЗВЕЗДА".
     */
    public static String italianToRussian(String italianName) {
        String englishKey = italianToEnglish.get(italianName);
        return russian.get(englishKey);
    }

    /**
     * Reverse of toJapanese. The Japanese name must match a japaneseToEnglish key exactly.
     * Otherwise the English step returns null, and russian.get(null) returns null as well.
     */
    public static String japaneseToRussian(String japaneseName) {
        String englishKey = japaneseToEnglish.get(japaneseName);
        return russian.get(englishKey);
    }

    /**
     * Single lookup in russian, the inverse of russianToEnglish. Example: "Temperance" becomes
     * "УМЕРЕННОСТЬ". English names with different capitalization, such as "the fool", are not keys
     * and give null.
     */
    public static String englishToRussian(String englishName) {
        return russian.get(englishName);
    }

    /**
     * Reverse of toPolish, going from Polish through English to Russian. Example: "Koło fortuny"
     * becomes "The Wheel of Fortune" and then "КОЛЕСО ФОРТУНЫ". The input must keep its Polish
     * diacritics to match.
     */
    public static String polishToRussian(String polishName) {
        String englishKey = polishToEnglish.get(polishName);
        return russian.get(englishKey);
    }

    /**
     * Reverse of toPortuguese, going from Portuguese through English to Russian. The input must be
     * the full stored Portuguese string, including any parenthetical, for the first lookup to hit.
     */
    public static String portugueseToRussian(String portugueseName) {
        String englishKey = portugueseToEnglish.get(portugueseName);
        return russian.get(englishKey);
    }

    /**
     * Reverse of toSpanish, going from Spanish through English to Russian. Example: "La Estrella"
     * becomes "The Star" and then "ЗВЕЗДА".
     */
    public static String spanishToRussian(String spanishName) {
        String englishKey = spanishToEnglish.get(spanishName);
        return russian.get(englishKey);
    }

    /**
     * Two-hop lookup from Russian through English into spanish. localize reaches it through its
     * default branch, so it handles "es" and every stored code not matched by an explicit case.
     * Example: "КОРОЛЬ ЧАШ" becomes "King of Cups" and then "Rey de Copas".
     */
    public static String toSpanish(String russianName) {
        String englishKey = ruToEnglish.get(russianName);
        return spanish.get(englishKey);
    }

    // Translates a Russian card name into the saved language; unknown languages fall back to Spanish.
    public static String localize(String text, Context context) {
        // Reads the preference directly instead of calling getLanguage; both use the key
        // "LANGUAGE", so the value is the same. Unlike applyLanguage, this method does not
        // lower-case the code, so a stored "DE" matches no case and falls through to Spanish.
        String language = PrefsHelper.getStringPref(context, "LANGUAGE");
        // A switch on a String compares values with equals, so each case matches only the exact
        // stored code. The input text is always treated as a Russian card name, and every branch
        // except the Russian one goes through ruToEnglish first.
        switch (language) {
            // A stored single space is handled like "ru": the Russian text comes back unchanged
            // without any map lookup. Names that are absent from ruToEnglish therefore pass
            // through here instead of becoming null.
            case " ":
            case "ru":
                return text;
            // For "de" the Russian name goes through two lookups. Example: "КОРОЛЬ МЕЧЕЙ" becomes
            // "King of Swords" and then "Der König der Schwerter". A Russian name the tables do
            // not know returns null.
            case "de":
                return toGerman(text);
            // For "en" only the first hop is needed, because ruToEnglish already yields the
            // English name.
            case "en":
                return russianToEnglish(text);
            case "it":
                return toItalian(text);
            case "ja":
                return toJapanese(text);
            case "pl":
                return toPolish(text);
            case "pt":
                return toPortuguese(text);
            // The default branch catches "es", which setLanguageSpanish writes, and also any other
            // code. A stored "gr", which applyLanguage treats as German, has no case here, so
            // localize returns the Spanish name for it.
            default:
                return toSpanish(text);
        }
    }

    /**
     * Writes "en" under "LANGUAGE". localize reads the preference on every call, so the next card
     * name it translates comes out in English. Resources fetched through a context change only
     * after applyLanguage runs, which this method does not call.
     */
    public static void setLanguageEnglish(Context context) {
        PrefsHelper.saveString(context, "LANGUAGE", "en");
    }

    /**
     * Writes "de", which both localize and applyLanguage recognize as German. A stored "gr" also
     * gives the German locale in applyLanguage but not German card names in localize.
     */
    public static void setLanguageGerman(Context context) {
        PrefsHelper.saveString(context, "LANGUAGE", "de");
    }

    /**
     * Writes "it", which selects the "it" branch of localize and, through applyLanguage, a locale
     * built from "it". The resource configuration changes only once applyLanguage is called.
     */
    public static void setLanguageItalian(Context context) {
        PrefsHelper.saveString(context, "LANGUAGE", "it");
    }

    /**
     * Writes "ja", which selects toJapanese in localize and a locale built from "ja" in
     * applyLanguage.
     */
    public static void setLanguageJapanese(Context context) {
        PrefsHelper.saveString(context, "LANGUAGE", "ja");
    }

    /**
     * Builds a new LanguageDialog from the given context and the flag true on every call, and
     * shows it at once. No reference is kept in this class, so each call creates a separate dialog
     * object.
     */
    public static void showLanguageDialog(Context context) {
        LanguageDialog languageDialog = new LanguageDialog(context, true);
        languageDialog.show();
    }

    /**
     * Writes "pl", which selects toPolish in localize and a locale built from "pl" in
     * applyLanguage.
     */
    public static void setLanguagePolish(Context context) {
        PrefsHelper.saveString(context, "LANGUAGE", "pl");
    }

    /**
     * Writes "pt", which selects toPortuguese in localize and a locale built from "pt" in
     * applyLanguage.
     */
    public static void setLanguagePortuguese(Context context) {
        PrefsHelper.saveString(context, "LANGUAGE", "pt");
    }

    /**
     * Writes "ru". With that value localize returns card names untouched, since Russian is the
     * form every translation here starts from.
     */
    public static void setLanguageRussian(Context context) {
        PrefsHelper.saveString(context, "LANGUAGE", "ru");
    }

    /**
     * Reads the stored code, lower-cases it, maps "gr" to "de", and installs a Locale built from
     * the result. It installs it both as the default Locale and as the locale of the context's
     * resource configuration. Example: a stored "GR" becomes "gr", then "de", and finally the
     * locale for "de".
     */
    public static void applyLanguage(Context context) {
        // Lower-casing here makes the "gr" test and the Locale language code independent of how
        // the code was stored. This call throws if getLanguage returns null.
        final String savedLanguage = getLanguage(context).toLowerCase();
        // "gr" is treated as German
        final String language = savedLanguage.equals("gr") ? "de" : savedLanguage;
        // The language string has already been lower-cased at this point, so calling toLowerCase
        // again returns the same text. Example: "pt" gives the locale for language "pt" with no
        // country, so resources are resolved by language only.
        Locale locale = new Locale(language.toLowerCase());
        // Locale.setDefault changes the default Locale for the whole process, not just this
        // context. That affects later default-locale formatting and also the toLowerCase calls
        // made the next time this method runs.
        Locale.setDefault(locale);
        // A new Configuration is created rather than copying the context's current one, and only
        // its locale field is assigned before it is handed to updateConfiguration.
        Configuration config = new Configuration();
        config.locale = locale;
        // Pushes the configuration into this context's Resources along with their current display
        // metrics. String resources looked up through this context afterwards resolve for the new
        // locale, while text already loaded before the call stays as it was.
        context.getResources().updateConfiguration(config, context.getResources().getDisplayMetrics());
    }

    /**
     * Writes "es". localize has no "es" case and reaches toSpanish through its default branch,
     * while applyLanguage builds a locale from "es".
     */
    public static void setLanguageSpanish(Context context) {
        PrefsHelper.saveString(context, "LANGUAGE", "es");
    }
}
