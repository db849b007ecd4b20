// Stand-in for the Google Mobile Ads SDK's AdapterStatus: one mediation adapter's state (the
// stand-in reports no adapters, so nothing implements it).
package com.google.android.gms.ads.initialization;

public interface AdapterStatus {

    String getDescription();

    int getLatency();
}
