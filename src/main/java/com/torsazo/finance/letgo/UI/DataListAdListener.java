/*
 * Lets a failed AdMob native load still finish the list: once the loader stops loading, whatever
 * ads arrived are inserted, and with none the list stays unchanged.
 */
package com.torsazo.finance.letgo.UI;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class DataListAdListener extends AdListener {

    public final torsazo_DataListActivity activity;

    public DataListAdListener(torsazo_DataListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        if (!activity.adLoader.isLoading()) {
            activity.insertNativeAds();
        }
    }
}
