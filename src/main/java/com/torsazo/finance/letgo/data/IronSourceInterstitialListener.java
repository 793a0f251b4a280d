/*
 * Runs an IronSource interstitial through the SDK's static API. Once an ad is ready it is shown at
 * once. The AdCallback is called on a failed load, a failed show or a close, so each way the flow
 * can stop hands control back to the caller. Open, show-success and click events change nothing.
 */
package com.torsazo.finance.letgo.data;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

public final class IronSourceInterstitialListener implements InterstitialListener {
    public final AdsController.AdCallback callback;

    public IronSourceInterstitialListener(AdsController.AdCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onInterstitialAdReady() {
        IronSource.showInterstitial();
    }

    @Override
    public void onInterstitialAdLoadFailed(IronSourceError ironSourceError) {
        callback.onFinished();
    }

    @Override
    public void onInterstitialAdOpened() {

    }

    @Override
    public void onInterstitialAdClosed() {
        callback.onFinished();
    }

    @Override
    public void onInterstitialAdShowSucceeded() {

    }

    @Override
    public void onInterstitialAdShowFailed(IronSourceError ironSourceError) {
        callback.onFinished();
    }

    @Override
    public void onInterstitialAdClicked() {

    }
}
