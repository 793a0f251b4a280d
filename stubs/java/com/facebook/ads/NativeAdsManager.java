// Stand-in for the Meta Audience Network SDK: no network; see README.md.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayDeque;

public final class NativeAdsManager {
    private final Context context;
    private final String placementId;
    private final int count;
    private final ArrayDeque<NativeAd> ads = new ArrayDeque<>();
    private Listener listener;

    public NativeAdsManager(Context context, String placementId, int count) {
        this.context = context;
        this.placementId = placementId;
        this.count = count;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void loadAds() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (placementId.isEmpty()) {
                listener.onAdError(new AdError("empty placement id"));
                return;
            }
            // Exactly count blank ads are queued for any non-empty id, while the Audience Network
            // SDK may load fewer.
            for (int i = 0; i < count; i++) {
                ads.add(new NativeAd(context, placementId));
            }
            listener.onAdsLoaded();
        });
    }

    public int getUniqueNativeAdCount() {
        return ads.size();
    }

    public NativeAd nextNativeAd() {
        return ads.poll();
    }

    public interface Listener {
        void onAdsLoaded();

        void onAdError(AdError adError);
    }
}
