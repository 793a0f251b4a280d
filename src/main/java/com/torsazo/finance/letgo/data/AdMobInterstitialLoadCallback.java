package com.torsazo.finance.letgo.data;

import android.app.Activity;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Shows the interstitial as soon as it loads. A load failure finishes at once.
 */
public final class AdMobInterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final Activity activity;
    public final AdsController.AdCallback callback;
    public AdMobInterstitialLoadCallback(Activity activity, AdsController.AdCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        callback.onFinished();
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        // The full-screen callback is set before show() is called, so it gets the close or show
        // failure and reports it through the same AdCallback.
        interstitialAd.setFullScreenContentCallback(new FullScreenListener(this));
        interstitialAd.show(activity);
    }
}
