/*
 * Collects each AdMob native ad as it arrives. Once the loader reports it is no longer loading, it
 * inserts the collected batch into the data list.
 */
package com.torsazo.finance.letgo.UI;

import com.google.android.gms.ads.nativead.NativeAd;

public final class DataListNativeAdListener implements NativeAd.OnNativeAdLoadedListener {

    public final torsazo_DataListActivity activity;

    public DataListNativeAdListener(torsazo_DataListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        activity.adMobNativeAds.add(nativeAd);

        if (!activity.adLoader.isLoading()) {
            activity.insertNativeAds();
        }
    }
}
