/*
 * Reports the end of a shown AdMob interstitial. When the ad is dismissed or fails to show, it
 * calls the AdCallback kept in the AdMobInterstitialLoadCallback that created it. The show event
 * alone does nothing.
 */
package com.torsazo.finance.letgo.data;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class FullScreenListener extends FullScreenContentCallback {
    public final AdMobInterstitialLoadCallback loadCallback;

    public FullScreenListener(AdMobInterstitialLoadCallback loadCallback) {
        this.loadCallback = loadCallback;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        loadCallback.callback.onFinished();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        loadCallback.callback.onFinished();
    }

    @Override
    public void onAdShowedFullScreenContent() {
    }
}
