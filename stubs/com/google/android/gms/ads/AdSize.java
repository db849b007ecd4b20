// Stand-in for the Google Mobile Ads SDK's AdSize: only the adaptive banner factory, whose size
// nothing reads because no ad is ever shown.
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {

    private AdSize() {
    }

    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize();
    }
}
