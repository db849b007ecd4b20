// Stand-in for the Google Mobile Ads SDK's FullScreenContentCallback: full-screen ad callbacks with
// empty bodies; no stand-in ad is ever shown, so none is called.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdShowedFullScreenContent() {
    }

    public void onAdDismissedFullScreenContent() {
    }
}
