// Stand-in for the ironSource SDK: no network; see README.md.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

public final class IronSource {
    private static final String NOT_INITIALIZED = "IronSource.init was not called or got an empty app key";
    private static String appKey = "";
    private static InterstitialListener interstitialListener;

    public enum AD_UNIT { INTERSTITIAL, BANNER }

    /**
     * Only the key is kept. Any non-empty key makes later loads succeed. Ad units are ignored.
     * onPause and onResume do nothing.
     */
    public static void init(Activity activity, String appKey, AD_UNIT... adUnits) {
        IronSource.appKey = appKey;
    }

    public static void onPause(Activity activity) {
    }

    public static void onResume(Activity activity) {
    }

    public static IronSourceBannerLayout createBanner(Activity activity, ISBannerSize size) {
        return new IronSourceBannerLayout(activity);
    }

    public static void loadBanner(IronSourceBannerLayout banner) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (appKey.isEmpty()) {
                banner.listener.onBannerAdLoadFailed(new IronSourceError(0, NOT_INITIALIZED));
            } else {
                banner.listener.onBannerAdLoaded();
            }
        });
    }

    public static void setInterstitialListener(InterstitialListener listener) {
        interstitialListener = listener;
    }

    public static void loadInterstitial() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (appKey.isEmpty()) {
                interstitialListener.onInterstitialAdLoadFailed(new IronSourceError(0, NOT_INITIALIZED));
            } else {
                interstitialListener.onInterstitialAdReady();
            }
        });
    }

    /**
     * Opened, show succeeded and closed are posted at once with no ad shown, whereas the
     * ironSource SDK closes only when the user does.
     */
    public static void showInterstitial() {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> interstitialListener.onInterstitialAdOpened());
        handler.post(() -> interstitialListener.onInterstitialAdShowSucceeded());
        handler.post(() -> interstitialListener.onInterstitialAdClosed());
    }
}
