package obdavia.crazybee.com.tarotcardoftheday;

/**
 * One row of a card's list: a heading, its text and the drawable id of its icon.
 */
public class CardItem {
    private String header;
    private String text;
    private int icon;

    public CardItem(String header, String text, int icon) {
        this.header = header;
        this.text = text;
        this.icon = icon;
    }

    public String getHeader() {
        return header;
    }

    public String getText() {
        return text;
    }

    public int getIcon() {
        return icon;
    }
}
