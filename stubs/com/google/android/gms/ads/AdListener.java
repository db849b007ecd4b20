// Stand-in for the Google Mobile Ads SDK's AdListener: banner callbacks with empty bodies; the
// stand-in AdView never calls them.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }

    public void onAdClosed() {
    }
}
