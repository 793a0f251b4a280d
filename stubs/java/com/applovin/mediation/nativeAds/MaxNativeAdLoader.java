// Stand-in for the AppLovin MAX SDK: no network; see README.md.
package com.applovin.mediation.nativeAds;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;

public final class MaxNativeAdLoader {
    private final String adUnitId;
    private final Activity activity;
    private MaxNativeAdListener listener;

    public MaxNativeAdLoader(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
        this.activity = activity;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId.isEmpty()) {
                listener.onNativeAdLoadFailed(adUnitId, () -> "empty ad unit id");
            } else {
                // Any non-empty id gets an empty MaxNativeAdView here, while the MAX SDK fills the
                // view with ad content.
                listener.onNativeAdLoaded(new MaxNativeAdView(activity), new MaxAd() { });
            }
        });
    }
}
