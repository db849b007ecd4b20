/*
 * Enum of 78 tarot cards, 22 major arcana followed by four suits of 14. Each card pairs a Russian
 * display label with a drawable resource id. getLabels and getDrawableIds walk values() in
 * declaration order, so the same index in both lists refers to the same card. fromLabel maps a
 * label back to its card, and randomOf picks a uniformly random constant of any enum class.
 */
package obdavia.crazybee.com.tarotcardoftheday;

import java.util.ArrayList;
import java.util.Random;

public enum TarotCard {

    /**
     * Declaration order sets each ordinal and each list position. Inserting or reordering a
     * constant shifts the index of every card after it.
     */
    FOOL("ШУТ", R.drawable.thefool),
    MAGICIAN("МАГ", R.drawable.themagician),
    HIGHPRIESTESS("ЖРИЦА", R.drawable.thehighpriestess),
    EMPRESS("ИМПЕРАТРИЦА", R.drawable.theempress),
    EMPEROR("ИМПЕРАТОР", R.drawable.theemperor),
    HEIROPHANT("ЖРЕЦ", R.drawable.theheirophant1),
    LOVERS("ВЛЮБЛЕННЫЕ", R.drawable.thelovers),
    CHARIOT("КОЛЕСНИЦА", R.drawable.thechariot),
    JUSTICE("СПРАВЕДЛИВОСТЬ", R.drawable.justice),
    HERMIT("ОТШЕЛЬНИК", R.drawable.thehermit),
    WHEEL_FORTUNE("КОЛЕСО ФОРТУНЫ", R.drawable.wheeloffortune),
    STRENGTH("СИЛА", R.drawable.strength),
    HANGMAN("ПОВЕШЕННЫЙ", R.drawable.thehangedman),
    DEATH("СМЕРТЬ", R.drawable.death),
    TEMPERANCE("УМЕРЕННОСТЬ", R.drawable.temperance),
    DEVIL("ДЬЯВОЛ", R.drawable.thedevil1),
    TOWER("БАШНЯ", R.drawable.thetower),
    STAR("ЗВЕЗДА", R.drawable.thestar),
    MOON("ЛУНА", R.drawable.themoon),
    SUN("СОЛНЦЕ", R.drawable.thesun),
    JUDGEMENT("СУД", R.drawable.judgement),
    WORLD("МИР", R.drawable.theworld),
    /**
     * Minor arcana follow in four suits, each running ace through ten, then page, knight, queen
     * and king.
     */
    ACE_OF_WANDS("ТУЗ ЖЕЗЛОВ", R.drawable.aceofwands),
    TWO_OF_WANDS("ДВОЙКА ЖЕЗЛОВ", R.drawable.twoofwands),
    THREE_OF_WANDS("ТРОЙКА ЖЕЗЛОВ", R.drawable.threeofwands),
    FOUR_OF_WANDS("ЧЕТВЕРКА ЖЕЗЛОВ", R.drawable.fourofwands),
    FIVE_OF_WANDS("ПЯТЕРКА ЖЕЗЛОВ", R.drawable.fiveofwands),
    SIX_OF_WANDS("ШЕСТЕРКА ЖЕЗЛОВ", R.drawable.sixofwands),
    SEVEN_OF_WANDS("СЕМЕРКА ЖЕЗЛОВ", R.drawable.sevenofwands),
    EIGHT_OF_WANDS("ВОСЬМЕРКА ЖЕЗЛОВ", R.drawable.eightofwands),
    NINE_OF_WANDS("ДЕВЯТКА ЖЕЗЛОВ", R.drawable.nineofwands),
    TEN_OF_WANDS("ДЕСЯТКА ЖЕЗЛОВ", R.drawable.tenofwands),
    PAGE_OF_WANDS("ПАЖ ЖЕЗЛОВ", R.drawable.pageofwands),
    KNIGHT_OF_WANDS("РЫЦАРЬ ЖЕЗЛОВ", R.drawable.knightofwands),
    QUEEN_OF_WANDS("ДАМА ЖЕЗЛОВ", R.drawable.queenofwands),
    KING_OF_WANDS("КОРОЛЬ ЖЕЗЛОВ", R.drawable.kingofwands),
    ACE_OF_CUPS("ТУЗ ЧАШ", R.drawable.aceofcups),
    TWO_OF_CUPS("ДВОЙКА ЧАШ", R.drawable.twoofcups),
    THREE_OF_CUPS("ТРОЙКА ЧАШ", R.drawable.threeofcups),
    FOUR_OF_CUPS("ЧЕТВЕРКА ЧАШ", R.drawable.fourofcups),
    FIVE_OF_CUPS("ПЯТЕРКА ЧАШ", R.drawable.fiveofcups),
    SIX_OF_CUPS("ШЕСТЕРКА ЧАШ", R.drawable.sixofcups1),
    SEVEN_OF_CUPS("СЕМЕРКА ЧАШ", R.drawable.sevenofcups),
    EIGHT_OF_CUPS("ВОСЬМЕРКА ЧАШ", R.drawable.eightofcups),
    NINE_OF_CUPS("ДЕВЯТКА ЧАШ", R.drawable.nineofcups),
    TEN_OF_CUPS("ДЕСЯТКА ЧАШ", R.drawable.tenofcups),
    PAGE_OF_CUPS("ПАЖ ЧАШ", R.drawable.pageofcups),
    KNIGHT_OF_CUPS("РЫЦАРЬ ЧАШ", R.drawable.knightofcups),
    QUEEN_OF_CUPS("ДАМА ЧАШ", R.drawable.queenofcups),
    KING_OF_CUPS("КОРОЛЬ ЧАШ", R.drawable.kingofcups),
    ACE_OF_SWORDS("ТУЗ МЕЧЕЙ", R.drawable.aceofswords),
    TWO_OF_SWORDS("ДВОЙКА МЕЧЕЙ", R.drawable.twoofswords),
    THREE_OF_SWORDS("ТРОЙКА МЕЧЕЙ", R.drawable.threeofswords),
    FOUR_OF_SWORDS("ЧЕТВЕРКА МЕЧЕЙ", R.drawable.fourofswords),
    FIVE_OF_SWORDS("ПЯТЕРКА МЕЧЕЙ", R.drawable.fiveofswords),
    SIX_OF_SWORDS("ШЕСТЕРКА МЕЧЕЙ", R.drawable.sixofswords),
    SEVEN_OF_SWORDS("СЕМЕРКА МЕЧЕЙ", R.drawable.sevenofswords),
    EIGHT_OF_SWORDS("ВОСЬМЕРКА МЕЧЕЙ", R.drawable.eightofswords),
    NINE_OF_SWORDS("ДЕВЯТКА МЕЧЕЙ", R.drawable.nineofswords),
    TEN_OF_SWORDS("ДЕСЯТКА МЕЧЕЙ", R.drawable.tenofswords),
    PAGE_OF_SWORDS("ПАЖ МЕЧЕЙ", R.drawable.pageofswords),
    KNIGHT_OF_SWORDS("РЫЦАРЬ МЕЧЕЙ", R.drawable.knightofswords),
    QUEEN_OF_SWORDS("ДАМА МЕЧЕЙ", R.drawable.queenofswords),
    KING_OF_SWORDS("КОРОЛЬ МЕЧЕЙ", R.drawable.kingofswords),
    ACE_OF_PENTACLES("ТУЗ ПЕНТАКЛЕЙ", R.drawable.aceofpentacles),
    TWO_OF_PENTACLES("ДВОЙКА ПЕНТАКЛЕЙ", R.drawable.twoofpentacles),
    THREE_OF_PENTACLES("ТРОЙКА ПЕНТАКЛЕЙ", R.drawable.threeofpentacles),
    FOUR_OF_PENTACLES("ЧЕТВЕРКА ПЕНТАКЛЕЙ", R.drawable.fourofpentacles),
    FIVE_OF_PENTACLES("ПЯТЕРКА ПЕНТАКЛЕЙ", R.drawable.fiveofpentacles),
    SIX_OF_PENTACLES("ШЕСТЕРКА ПЕНТАКЛЕЙ", R.drawable.sixofpentacles),
    SEVEN_OF_PENTACLES("СЕМЕРКА ПЕНТАКЛЕЙ", R.drawable.sevenofpentacles),
    EIGHT_OF_PENTACLES("ВОСЬМЕРКА ПЕНТАКЛЕЙ", R.drawable.eightofpentacles),
    NINE_OF_PENTACLES("ДЕВЯТКА ПЕНТАКЛЕЙ", R.drawable.nineofpentacles),
    TEN_OF_PENTACLES("ДЕСЯТКА ПЕНТАКЛЕЙ", R.drawable.tenofpentacles),
    PAGE_OF_PENTACLES("ПАЖ ПЕНТАКЛЕЙ", R.drawable.pageofpentacles),
    KNIGHT_OF_PENTACLES("РЫЦАРЬ ПЕНТАКЛЕЙ", R.drawable.knightofpentacles),
    QUEEN_OF_PENTACLES("ДАМА ПЕНТАКЛЕЙ", R.drawable.queenofpentacles),
    KING_OF_PENTACLES("КОРОЛЬ ПЕНТАКЛЕЙ", R.drawable.kingofpentacles);

    /**
     * Assigned only in the constructor and never changed afterwards, although the fields are not
     * final.
     */
    private String label;
    private int drawableId;

    TarotCard(String label, int drawableId){
        this.label = label;
        this.drawableId = drawableId;
    }

    public int getDrawableId() {
        return drawableId;
    }

    public String getLabel() {
        return label;
    }

    /**
     * Builds a new list of 78 boxed ids on every call, in the same order as getLabels.
     */
    public static ArrayList<Integer> getDrawableIds(){
        ArrayList<Integer> values = new ArrayList<>();
        for(TarotCard tarotCard : TarotCard.values()){
            values.add(tarotCard.getDrawableId());
        }
        return values;
    }

    /**
     * Builds a new list of 78 labels on every call, index-aligned with getDrawableIds.
     */
    public static ArrayList<String> getLabels(){
        ArrayList<String> values = new ArrayList<>();
        for(TarotCard tarotCard : TarotCard.values()){
            values.add(tarotCard.getLabel());
        }
        return values;
    }

    /**
     * Linear, exact and case-sensitive match against each label. A null argument returns false
     * from equals instead of throwing, so it falls through to the default.
     */
    public static TarotCard fromLabel(String value){
        for(TarotCard tc : TarotCard.values()){
            if(tc.label.equals(value)){
                return tc;
            }
        }
        // Any unmatched label maps to this card. For example, "ЛУНА" returns MOON, but "луна"
        // returns ACE_OF_CUPS.
        return ACE_OF_CUPS;
    }

    /**
     * A new Random is created on each call. An enum with no constants would make nextInt(0) throw
     * IllegalArgumentException.
     */
    public static <T extends Enum<?>> T randomOf(Class<T> clazz){
        Random random = new Random();
        // nextInt(n) gives an index from 0 to n-1. For TarotCard n is 78, and a draw of 21 returns
        // WORLD, the last major arcana card.
        return clazz.getEnumConstants()[random.nextInt(clazz.getEnumConstants().length)];
    }
}
