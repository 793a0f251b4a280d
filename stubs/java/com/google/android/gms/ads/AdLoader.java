// Stand-in for the Google Mobile Ads SDK: no network; see README.md.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.nativead.NativeAd;

public final class AdLoader {
    private final Builder builder;
    private boolean loading;

    private AdLoader(Builder builder) {
        this.builder = builder;
    }

    public void loadAd(AdRequest request) {
        loadAds(request, 1);
    }

    public void loadAds(AdRequest request, int count) {
        Handler handler = new Handler(Looper.getMainLooper());
        if (builder.adUnitId.isEmpty()) {
            loading = true;
            handler.post(() -> {
                loading = false;
                if (builder.adListener != null) {
                    builder.adListener.onAdFailedToLoad(new LoadAdError("empty ad unit id"));
                }
            });
            return;
        }
        // Every non-empty id gets exactly count blank ads, one per main-thread post. isLoading
        // turns false on the last post. The Google SDK can deliver fewer ads.
        loading = count > 0;
        for (int i = 1; i <= count; i++) {
            boolean last = i == count;
            handler.post(() -> {
                loading = !last;
                builder.nativeListener.onNativeAdLoaded(new NativeAd());
            });
        }
    }

    public boolean isLoading() {
        return loading;
    }

    public static final class Builder {
        private final String adUnitId;
        private NativeAd.OnNativeAdLoadedListener nativeListener;
        private AdListener adListener;

        public Builder(Context context, String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            nativeListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            adListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
