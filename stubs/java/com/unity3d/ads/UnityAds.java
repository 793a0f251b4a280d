// Stand-in for the Unity Ads SDK: no network; see README.md.
package com.unity3d.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class UnityAds {
    private static String gameId = "";

    public enum UnityAdsShowError { NOT_INITIALIZED }

    public enum UnityAdsShowCompletionState { COMPLETED }

    public static void initialize(Context context, String gameId, boolean testMode) {
        UnityAds.gameId = gameId;
    }

    public static void show(Activity activity, String placementId, IUnityAdsShowListener listener) {
        Handler handler = new Handler(Looper.getMainLooper());
        String error = gameId.isEmpty() ? "UnityAds.initialize was not called or got an empty game id"
                : placementId.isEmpty() ? "empty placement id" : null;
        if (error != null) {
            handler.post(() -> listener.onUnityAdsShowFailure(placementId, UnityAdsShowError.NOT_INITIALIZED, error));
            return;
        }
        // No ad is displayed here: start and complete are only posted to the main thread, while
        // Unity Ads shows a full-screen ad between them.
        handler.post(() -> listener.onUnityAdsShowStart(placementId));
        handler.post(() -> listener.onUnityAdsShowComplete(placementId, UnityAdsShowCompletionState.COMPLETED));
    }
}
