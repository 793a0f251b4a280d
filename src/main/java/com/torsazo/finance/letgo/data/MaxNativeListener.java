/*
 * Puts a loaded MAX native ad view into the frame given by AdsController.showNativeAd in place of
 * the shimmer placeholder. The shimmer is stopped and hidden, the frame is emptied and shown, and
 * the ad view is added. A failed load hides the frame and leaves the shimmer as it is.
 */
package com.torsazo.finance.letgo.data;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class MaxNativeListener extends MaxNativeAdListener {
    public final ShimmerFrameLayout shimmerFrameLayout;
    public final FrameLayout frameLayout;
    public final Activity activity;

    public MaxNativeListener(ShimmerFrameLayout shimmerFrameLayout, FrameLayout frameLayout, Activity activity) {

        this.shimmerFrameLayout = shimmerFrameLayout;
        this.frameLayout = frameLayout;
        this.activity = activity;
    }

    @Override
    public void onNativeAdLoaded(MaxNativeAdView maxNativeAdView, MaxAd ad) {
        shimmerFrameLayout.stopShimmer();
        shimmerFrameLayout.setVisibility(View.GONE);
        frameLayout.setVisibility(View.VISIBLE);
        frameLayout.removeAllViews();
        ViewGroup.LayoutParams params = frameLayout.getLayoutParams();
        // The frame's existing layout params object is changed in place to full width and a third
        // of the usable window height. Flag 0 selects height in getWindowDimension, so 2211 px
        // gives 737 px.
        params.height = AdConfig.getWindowDimension(activity, 0) / 3;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        frameLayout.addView(maxNativeAdView);
    }

    @Override
    public void onNativeAdLoadFailed(String adUnitId, MaxError maxError) {
        frameLayout.setVisibility(View.GONE);
    }

    @Override
    public void onNativeAdClicked(MaxAd ad) {
        super.onNativeAdClicked(ad);
    }
}
