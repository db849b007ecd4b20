// Stand-in for the Google Mobile Ads SDK's LoadAdError: the error a failed ad load reports (the
// stand-in InterstitialAd reports "no fill").
package com.google.android.gms.ads;

public class LoadAdError extends AdError {

    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
