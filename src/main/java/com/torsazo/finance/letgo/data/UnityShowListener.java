package com.torsazo.finance.letgo.data;

import android.util.Log;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

/**
 * Both a failure and a completion end the flow. Start and click do nothing.
 */
public final class UnityShowListener implements IUnityAdsShowListener {
    public final AdsController.AdCallback callback;

    public UnityShowListener(AdsController.AdCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onUnityAdsShowFailure(String s, UnityAds.UnityAdsShowError unityAdsShowError, String s1) {
        Log.e("AdsController", "onUnityAdsError: " + s1);
        callback.onFinished();
    }

    @Override
    public void onUnityAdsShowStart(String s) {

    }

    @Override
    public void onUnityAdsShowClick(String s) {

    }

    @Override
    public void onUnityAdsShowComplete(String s, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
        callback.onFinished();
    }
}
