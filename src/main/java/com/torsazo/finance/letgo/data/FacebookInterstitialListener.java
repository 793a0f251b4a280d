/*
 * Drives one Facebook interstitial from load to close. It shows the ad as soon as it loads, and
 * calls the AdCallback when loading fails or the shown ad is dismissed, so the caller resumes in
 * both cases. Click, impression and display events change nothing.
 */
package com.torsazo.finance.letgo.data;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public final class FacebookInterstitialListener implements InterstitialAdListener {
    public final AdsController.AdCallback callback;
    public final InterstitialAd interstitialAd;
    public FacebookInterstitialListener(AdsController.AdCallback callback, InterstitialAd interstitialAd) {
        this.callback = callback;
        this.interstitialAd = interstitialAd;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        callback.onFinished();
    }

    @Override
    public void onAdLoaded(Ad ad) {
        interstitialAd.show();
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        callback.onFinished();
    }
}
