// Stand-in for the Google Mobile Ads SDK: no network; see README.md.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public final class InterstitialAd {
    private FullScreenContentCallback callback;

    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId.isEmpty()) {
                loadCallback.onAdFailedToLoad(new LoadAdError("empty ad unit id"));
            } else {
                loadCallback.onAdLoaded(new InterstitialAd());
            }
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        // The shown ad reports to the callback set before show(); none set, no events.
        FullScreenContentCallback shown = callback;
        if (shown == null) return;
        // Showed and dismissed are posted back to back with no screen shown, whereas the Google
        // SDK dismisses only when the user closes the ad.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> shown.onAdShowedFullScreenContent());
        handler.post(() -> shown.onAdDismissedFullScreenContent());
    }
}
