/*
 * Shows the MAX interstitial it was built with as soon as that ad loads. It calls the AdCallback
 * when the ad is hidden, or straight away when loading or displaying fails, and logs both failures
 * under the AdsController tag. Display and click events do nothing, so the caller waits until the
 * ad is closed.
 */
package com.torsazo.finance.letgo.data;

import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;

public final class MaxInterstitialListener implements MaxAdListener {
    public final MaxInterstitialAd interstitialAd;
    public final AdsController.AdCallback callback;
    public MaxInterstitialListener(MaxInterstitialAd interstitialAd, AdsController.AdCallback callback) {
        this.interstitialAd = interstitialAd;
        this.callback = callback;
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        interstitialAd.showAd();
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        callback.onFinished();
    }

    @Override
    public void onAdClicked(MaxAd ad) {

    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError maxError) {
        Log.e("AdsController", "onAdLoadFailed: " + maxError);
        callback.onFinished();
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        Log.e("AdsController", "onAdDisplayFailed: " + error);
        callback.onFinished();
    }
}
