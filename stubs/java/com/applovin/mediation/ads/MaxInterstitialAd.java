// Stand-in for the AppLovin MAX SDK: no network; see README.md.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;

public final class MaxInterstitialAd {
    private final String adUnitId;
    private final MaxAd ad = new MaxAd() { };
    private MaxAdListener listener;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId.isEmpty()) {
                listener.onAdLoadFailed(adUnitId, () -> "empty ad unit id");
            } else {
                listener.onAdLoaded(ad);
            }
        });
    }

    /**
     * Displayed and hidden are posted back to back with nothing shown, whereas the MAX SDK hides
     * only when the user closes the ad.
     */
    public void showAd() {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> listener.onAdDisplayed(ad));
        handler.post(() -> listener.onAdHidden(ad));
    }
}
