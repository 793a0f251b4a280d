/*
 * Receives the result of the Audience Network native ad batch for the data list. Loaded ads are
 * woven into the item list, and a load error falls back to the plain list adapter.
 */
package com.torsazo.finance.letgo.UI;

import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdsManager;

public final class DataListAdsManagerListener implements NativeAdsManager.Listener {

    public final torsazo_DataListActivity activity;

    public DataListAdsManagerListener(torsazo_DataListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdsLoaded() {
        int count = activity.facebookAdsManager.getUniqueNativeAdCount();
        for (int i = 0; i < count; i++) {
            NativeAd nativeAd = activity.facebookAdsManager.nextNativeAd();
            activity.facebookNativeAds.add(nativeAd);
        }

        if (activity.facebookNativeAds.size() > 0) {
            try {
                // Ads go at indices 1, 3, 5 and so on. For example, three items and two ads give
                // item, ad, item, ad, item, item. An index past the list end throws and stops
                // further inserts.
                int next = 1;
                for (Object fbNativeAd : activity.facebookNativeAds) {
                    activity.items.add(next, fbNativeAd);
                    next += 2;
                }
            } catch (Exception e) {
                // do nothing
            }
            // Notified after the catch too, so the ads inserted before an overflow are shown.
            activity.facebookAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onAdError(AdError adError) {
        torsazo_DataListActivity.showPlainList(activity);
    }

}
