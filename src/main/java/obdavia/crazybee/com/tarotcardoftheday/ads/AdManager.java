/*
 * Shows an adaptive banner and a full-screen interstitial ad, and skips both loads when the NO_ADS
 * preference is set. showBanner initializes the Mobile Ads SDK, and only after it reports its
 * adapters does it request an interstitial and fill the banner container. startActivityWithAd
 * counts screen launches in the AD_COUNTER preference and, once the count is high enough and an
 * interstitial is ready, shows the ad over the new screen. The fields interstitialAd and
 * interstitialLoaded are shared by the load callback, the full-screen callback and
 * startActivityWithAd, and together they decide whether a new request is made.
 */
package obdavia.crazybee.com.tarotcardoftheday.ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.Map;

import obdavia.crazybee.com.tarotcardoftheday.PrefsHelper;

/**
 * One shared instance handles both the banner and the interstitial. The context and activity from
 * the first getInstance call are kept for later calls, until that activity finishes.
 */
public class AdManager {

    private Context context;
    private Activity activity;

    private static AdManager instance;

    private PrefsHelper prefs;

    private FrameLayout bannerContainer;
    /**
     * Holds the ready interstitial from a successful load until it is shown or fails to show,
     * which both set it back to null.
     */
    InterstitialAd interstitialAd;
    private boolean interstitialLoaded = false;

    private AdManager(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;
        this.prefs = new PrefsHelper();
    }

    /**
     * Converts the display width from pixels to dp, because the adaptive size call takes dp. For
     * example, 1080 px at density 2.75 gives 392.7, which the cast truncates to 392. This needs a
     * non-null activity.
     */
    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth);
    }

    /**
     * A later call ignores its arguments unless the stored activity is finishing or destroyed, and
     * only then are the context and activity replaced.
     */
    public static AdManager getInstance(Context context, Activity activity) {
        if (instance == null) {
            instance = new AdManager(context, activity);
        } else if (instance.activity.isFinishing() || instance.activity.isDestroyed()) {
            instance.context = context;
            instance.activity = activity;
        }

        return instance;
    }

    private void initAndShowBanner(AdView adView, FrameLayout frameLayout) {
        // Both loads run inside the completion listener, so no ad is requested before the SDK has
        // finished initializing.
        MobileAds.initialize(context,(initializationStatus)->{
            Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
            for (String adapterClass : statusMap.keySet()) {
                AdapterStatus status = statusMap.get(adapterClass);
                Log.d("MyApp", String.format(
                        "Adapter name: %s, Description: %s, Latency: %d",
                        adapterClass, status.getDescription(),
                        status.getLatency()));
            }
            loadInterstitial();
            loadBanner(adView, frameLayout);
        });
    }

    /**
     * Every override clears interstitialLoaded, so a shown or failed ad is never treated as ready
     * again. A failed show and a dismissed ad request a replacement.
     */
    private void setFullScreenCallback() {
        // This is attached just before each show, so the callback belongs to the ad that is about
        // to be displayed.
        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                interstitialLoaded = false;
                interstitialAd = null;
                loadInterstitial();
            }

            @Override
            public void onAdShowedFullScreenContent() {
                interstitialLoaded = false;
                // Clearing the ad here lets the reload after dismissal pass the null check in
                // loadInterstitial.
                interstitialAd = null;
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                interstitialLoaded = false;
                loadInterstitial();
            }
        });
    }

    public void destroyBanner(AdView adView) {
        adView.setVisibility(View.GONE);
        adView.destroy();
    }

    /**
     * This also starts the interstitial load, so it must run before startActivityWithAd can ever
     * show an ad.
     */
    public void showBanner(AdView adView, FrameLayout frameLayout) {
        initAndShowBanner(adView, frameLayout);
    }

    public void loadBanner(AdView adView, FrameLayout frameLayout) {
        //check if removed ads
        if(!PrefsHelper.getBoxedBooleanPref(context, "NO_ADS")) {
            bannerContainer = frameLayout;
            bannerContainer.removeAllViews();
            bannerContainer.addView(adView);

            AdRequest adRequest = new AdRequest.Builder().build();
            // The size has to be set before loadAd. It is recomputed on each call, so it follows
            // the current orientation.
            adView.setAdSize(getAdSize());
            adView.loadAd(adRequest);

            adView.setAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError adError) {

                }

                @Override
                public void onAdLoaded() {

                }

                @Override
                public void onAdOpened() {

                }

                @Override
                public void onAdClosed() {

                }
            });
        }
    }

    /**
     * AD_COUNTER climbs by one per launch while it is 4 or less. Starting from 0, launches one to
     * five store 1 to 5, and the sixth reads 5, which is above 4, so it shows the ad if one is
     * ready. If no ad is ready, the counter is neither raised nor reset, so every later launch
     * tries again. The intent is always started exactly once.
     */
    public void startActivityWithAd(Intent intent) {
        if(!PrefsHelper.getBoxedBooleanPref(context, "NO_ADS")) {
            int counter = prefs.getBoxedIntPref(context, "AD_COUNTER");
            if (counter > 4) {
                if (interstitialAd != null && interstitialLoaded) { //showAd
                    setFullScreenCallback();
                    // The new screen is started first, so the ad appears on top of it and
                    // dismissing the ad reveals that screen.
                    context.startActivity(intent);
                    interstitialAd.show(activity);
                    // The counter is reset only when an ad was actually shown.
                    PrefsHelper.saveInt(context, "AD_COUNTER", 0);
                    return;
                }
            } else PrefsHelper.saveInt(context, "AD_COUNTER", counter + 1);
        }
        context.startActivity(intent);
    }

    public void loadInterstitial() {
        //check if ads removed
        if(!PrefsHelper.getBoxedBooleanPref(context, "NO_ADS")) {
            AdRequest adRequest = new AdRequest.Builder().build();

            // No request is made while an ad is still held. A failed load clears both fields, so
            // the next call asks again.
            if (interstitialAd == null && !interstitialLoaded) {
                InterstitialAd.load(context, "YOUR_INTERSTITIAL_AD_UNIT_ID", adRequest, new InterstitialAdLoadCallback() {
                            @Override
                            public void onAdFailedToLoad(LoadAdError loadAdError) {
                                interstitialAd = null;
                                interstitialLoaded = false;
                            }

                            @Override
                            public void onAdLoaded(InterstitialAd interstitialAd) {
                                AdManager.this.interstitialAd = interstitialAd;
                                interstitialLoaded = true;
                            }
                        });
            }
        }
    }
}
