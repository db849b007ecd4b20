// Stand-in for the Google Mobile Ads SDK's AdView: an empty FrameLayout that takes its unit id,
// size and listener and never delivers an ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(AdSize adSize) {
    }

    /** Delivers nothing: no ad arrives and no listener callback is made. */
    public void loadAd(AdRequest adRequest) {
    }

    public void setAdListener(AdListener adListener) {
    }

    public void destroy() {
    }
}
