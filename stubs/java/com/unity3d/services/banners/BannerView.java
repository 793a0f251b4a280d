// Stand-in for the Unity Ads SDK: no network; see README.md.
package com.unity3d.services.banners;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.RelativeLayout;

public final class BannerView extends RelativeLayout {
    private final String placementId;
    private IListener listener;

    public BannerView(Activity activity, String placementId, UnityBannerSize size) {
        super(activity);
        this.placementId = placementId;
        float density = activity.getResources().getDisplayMetrics().density;
        setLayoutParams(new RelativeLayout.LayoutParams(Math.round(size.width * density), Math.round(size.height * density)));
    }

    public void setListener(IListener listener) {
        this.listener = listener;
    }

    public void load() {
        // No ad is fetched and no content is added to this view, unlike Unity Ads, which loads a
        // banner ad into it.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (placementId.isEmpty()) {
                listener.onBannerFailedToLoad(this, new BannerErrorInfo("empty placement id"));
            } else {
                listener.onBannerLoaded(this);
            }
        });
    }

    public interface IListener {
        void onBannerLoaded(BannerView bannerView);

        void onBannerClick(BannerView bannerView);

        void onBannerFailedToLoad(BannerView bannerView, BannerErrorInfo errorInfo);

        void onBannerLeftApplication(BannerView bannerView);
    }
}
