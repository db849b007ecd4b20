/*
 * Single-method callback that hands a String result back to its caller.
 */
package obdavia.crazybee.com.tarotcardoftheday;

public interface ResultCallback {
    void onResult(String result);
}
