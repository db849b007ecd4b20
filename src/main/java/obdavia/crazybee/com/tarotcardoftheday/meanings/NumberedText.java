/*
 * Pairs a string with an Integer number, both set by the constructor and read back through
 * getters; either may be null.
 */
package obdavia.crazybee.com.tarotcardoftheday.meanings;

public class NumberedText {
    String text;
    Integer number;

    public NumberedText(Integer number, String text) {
        this.number = number;
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public Integer getNumber() {
        return number;
    }
}
