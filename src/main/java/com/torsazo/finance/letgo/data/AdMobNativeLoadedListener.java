/*
 * Runs when the AdMob SDK delivers a native ad. It hides the shimmer, inflates one ad row against
 * the frame, binds it through a one-item AdMobMixedAdapter, attaches the video listener and then
 * puts the row into the frame.
 */
package com.torsazo.finance.letgo.data;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.NativeAd;
import com.torsazo.finance.letgo.R;
import com.torsazo.finance.letgo.adapters.AdMobMixedAdapter;
import com.torsazo.finance.letgo.adapters.NativeAdViewHolder;

import java.util.Collections;

/**
 * Replaces the shimmer with the loaded AdMob native ad, filled as AdMobMixedAdapter fills an ad
 * row, and registers the video listener on the ad's video controller.
 */
public final class AdMobNativeLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    public final AdsController controller;
    public final ShimmerFrameLayout shimmerFrameLayout;
    public final Activity activity;
    public final FrameLayout frameLayout;

    public AdMobNativeLoadedListener(AdsController controller, ShimmerFrameLayout shimmerFrameLayout,
                                     Activity activity, FrameLayout frameLayout) {
        this.controller = controller;
        this.shimmerFrameLayout = shimmerFrameLayout;
        this.activity = activity;
        this.frameLayout = frameLayout;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        shimmerFrameLayout.stopShimmer();
        shimmerFrameLayout.setVisibility(View.GONE);
        // attachToRoot is false, so the frame supplies the layout params but the view is added
        // only after binding.
        View view = activity.getLayoutInflater().inflate(R.layout.items_ad_unified, frameLayout, false);
        // The adapter is built just for this one bind; position 0 selects its single ad.
        new AdMobMixedAdapter(Collections.singletonList(nativeAd), activity)
                .onBindViewHolder(new NativeAdViewHolder(view), 0);
        nativeAd.getMediaContent().getVideoController().setVideoLifecycleCallbacks(new VideoLifecycleListener());
        frameLayout.setVisibility(View.VISIBLE);
        // Clearing first means a later load replaces the earlier ad instead of adding a second
        // one.
        frameLayout.removeAllViews();
        frameLayout.addView(view);
    }
}
