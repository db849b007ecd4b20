// Stand-in for the Google Mobile Ads SDK's InitializationStatus: the adapter map MobileAds reports
// (empty in the stand-in).
package com.google.android.gms.ads.initialization;

import java.util.Map;

public interface InitializationStatus {

    Map<String, AdapterStatus> getAdapterStatusMap();
}
