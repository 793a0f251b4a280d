/*
 * Ends a Unity interstitial show for the caller. The AdCallback is called when the show completes,
 * whatever the completion state, or when it fails, and the failure message is logged. Start and
 * click events change nothing.
 */
package com.torsazo.finance.letgo.data;

import android.util.Log;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public final class UnityShowListener implements IUnityAdsShowListener {
    public final AdsController.AdCallback callback;

    public UnityShowListener(AdsController.AdCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
        Log.e("AdsController", "onUnityAdsError: " + message);
        callback.onFinished();
    }

    @Override
    public void onUnityAdsShowStart(String placementId) {

    }

    @Override
    public void onUnityAdsShowClick(String placementId) {

    }

    @Override
    public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
        callback.onFinished();
    }
}
