/*
 * Shows one list that mixes posts and AdMob native ads, picking a row layout from the runtime type
 * of each list element. getItemViewType marks NativeAd elements as type 1, onCreateViewHolder
 * inflates the matching holder, and onBindViewHolder fills it. Post rows get a
 * MixedPostClickListener, which reads this adapter's activity to open the detail screen. The list
 * is kept by reference, so a caller that changes it must notify the adapter itself.
 */
package com.torsazo.finance.letgo.adapters;

import android.app.Activity;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.torsazo.finance.letgo.R;
import com.torsazo.finance.letgo.Models.DataItem;

import java.util.List;

public final class AdMobMixedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Kept as given, not copied; any element that is not a NativeAd is cast to DataItem at bind,
     * so other types throw ClassCastException there.
     */
    public List<Object> items;
    /**
     * Overwritten on every post bind, so it only ever points at the most recently bound post row.
     */
    public ItemViewHolder itemHolder;
    /**
     * Owns the Glide image requests and, through the click listeners, starts the detail screen.
     */
    public Activity activity;

    public AdMobMixedAdapter(List<Object> list, Activity activity) {
        this.items = list;
        this.activity = activity;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    // 1 = AdMob native ad, 0 = regular post
    @Override
    public final int getItemViewType(int position) {
        // The test is instanceof, so a null element counts as a post.
        return this.items.get(position) instanceof NativeAd ? 1 : 0;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewType == 1) {
            // NativeAdViewHolder hands its child views to the NativeAdView once, so binding only
            // has to fill them.
            return new NativeAdViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.items_ad_unified, viewGroup, false));
        }
        return new ItemViewHolder(LayoutInflater.from(viewGroup.getContext()), viewGroup);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) != 1) {
            this.itemHolder = (ItemViewHolder) holder;
            DataItem dataItem = (DataItem) this.items.get(position);

            this.itemHolder.nameView.setText(dataItem.title);
            // Loading into the recycled ImageView replaces whatever request that view had before.
            Glide.with(this.activity).load(dataItem.image).into(this.itemHolder.imageView);
            this.itemHolder.nameView.setTextSize(TypedValue.COMPLEX_UNIT_SP, dataItem.titleSize);
            // A new listener on each bind captures this row's DataItem, so a recycled row never
            // opens the post it showed earlier.
            this.itemHolder.itemLayout.setOnClickListener(new MixedPostClickListener(this, dataItem));
            return;
        }
        NativeAd ad = (NativeAd) this.items.get(position);
        // Headline, body and call to action are set without null checks; only the assets below are
        // treated as optional.
        NativeAdView adView = ((NativeAdViewHolder) holder).adView;
        ((TextView) adView.getHeadlineView()).setText(ad.getHeadline());
        ((TextView) adView.getBodyView()).setText(ad.getBody());
        ((Button) adView.getCallToActionView()).setText(ad.getCallToAction());
        NativeAd.Image icon = ad.getIcon();
        // Missing optional assets use INVISIBLE, not GONE, so the row keeps the same layout
        // whether or not they are present.
        if (icon == null) {
            adView.getIconView().setVisibility(View.INVISIBLE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(icon.getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        if (ad.getPrice() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(ad.getPrice());
        }
        if (ad.getStore() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(ad.getStore());
        }
        // getStarRating gives a Double, narrowed to float for the RatingBar.
        if (ad.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView()).setRating(ad.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }
        if (ad.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(ad.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }
        // The ad is attached only after every asset view has been filled.
        adView.setNativeAd(ad);
    }
}
