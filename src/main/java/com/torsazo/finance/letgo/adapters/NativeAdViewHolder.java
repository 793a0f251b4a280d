/*
 * Wraps an AdMob native ad row and tells its NativeAdView which child view shows each asset, once
 * per holder, so AdMobMixedAdapter only sets text, images and visibility when binding.
 */
package com.torsazo.finance.letgo.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.torsazo.finance.letgo.R;

public final class NativeAdViewHolder extends RecyclerView.ViewHolder {
    public NativeAdView adView;

    public NativeAdViewHolder(View view) {
        super(view);
        // ad_view must exist in the inflated layout, since every setter below dereferences it.
        this.adView = view.findViewById(R.id.ad_view);
        // Asset views are looked up inside adView itself, so they must be its descendants.
        this.adView.setMediaView(this.adView.findViewById(R.id.ad_media));
        this.adView.setHeadlineView(this.adView.findViewById(R.id.ad_headline));
        this.adView.setBodyView(this.adView.findViewById(R.id.ad_body));
        this.adView.setCallToActionView(this.adView.findViewById(R.id.ad_call_to_action));
        this.adView.setIconView(this.adView.findViewById(R.id.ad_icon));
        this.adView.setPriceView(this.adView.findViewById(R.id.ad_price));
        this.adView.setStarRatingView(this.adView.findViewById(R.id.ad_stars));
        this.adView.setStoreView(this.adView.findViewById(R.id.ad_store));
        this.adView.setAdvertiserView(this.adView.findViewById(R.id.ad_advertiser));
    }
}
