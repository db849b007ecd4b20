// Stand-in for the Google Mobile Ads SDK's NativeAd: its extras and the listener an AdLoader
// would deliver it to (the stand-in AdLoader never does, so no NativeAd exists).
package com.google.android.gms.ads.nativead;

import android.os.Bundle;

public abstract class NativeAd {

    public abstract Bundle getExtras();

    public interface OnNativeAdLoadedListener {

        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
