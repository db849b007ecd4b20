/*
 * Declares a single callback, onUpdate, with no arguments or result.
 */
package obdavia.crazybee.com.tarotcardoftheday;

public interface Refreshable {
    void onUpdate();
}
