/*
 * Shows one list that mixes posts and Audience Network native ads, choosing the row type by
 * whether an element is a NativeAd. Post rows are bound from DataItem and open the detail screen
 * through FbPostClickListener. Each ad row gets a full-width media view of fixed height, a fresh
 * AdOptionsView in its choices container, its text fields, and a registration that makes the icon,
 * media and button clickable. adHeight is fixed at construction and used for every ad row.
 */
package com.torsazo.finance.letgo.adapters;

import android.app.Activity;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.torsazo.finance.letgo.R;
import com.torsazo.finance.letgo.Models.DataItem;

import java.util.ArrayList;
import java.util.List;

public final class FacebookMixedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Height in pixels, because LayoutParams takes raw pixels, not dp.
     */
    public int adHeight;
    /**
     * Kept as passed in; any element that is not a NativeAd is cast to DataItem when bound.
     */
    public List<Object> items;
    public ItemViewHolder itemHolder;
    public Activity activity;

    public FacebookMixedAdapter(List list, Activity activity, int adHeight) {
        this.items = list;
        this.activity = activity;
        this.adHeight = adHeight;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    // 1 = Facebook native ad, 0 = regular post
    @Override
    public final int getItemViewType(int position) {
        return this.items.get(position) instanceof NativeAd ? 1 : 0;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewType == 1) {
            // The root of fb_ad_native must be a NativeAdLayout, or this cast throws.
            NativeAdLayout layout = (NativeAdLayout)LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.fb_ad_native, viewGroup, false);
            return new FbAdViewHolder(layout);
        }
        return new ItemViewHolder(LayoutInflater.from(viewGroup.getContext()), viewGroup);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) != 1) {
            this.itemHolder = (ItemViewHolder) holder;
            DataItem post = (DataItem) this.items.get(position);
            this.itemHolder.nameView.setText(post.title);
            Glide.with(this.activity).load(post.image).into(this.itemHolder.imageView);
            this.itemHolder.nameView.setTextSize(TypedValue.COMPLEX_UNIT_SP, post.titleSize);
            // A new listener per bind ties the row to its current post, not to one from an earlier
            // recycle.
            this.itemHolder.itemLayout.setOnClickListener(new FbPostClickListener(this, post));
            return;
        }
        NativeAd ad = (NativeAd) this.items.get(position);
        FbAdViewHolder adHolder = (FbAdViewHolder) holder;
        // Emptying the container first drops the options view left by the ad this recycled holder
        // showed before.
        adHolder.choicesContainer.removeAllViews();
        if (ad != null) {
            // The media fills the width at a fixed height. For example,
            // adHeight 300 gives a full-width box 300 px tall.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, this.adHeight);
            adHolder.mediaView.setLayoutParams(params);

            adHolder.titleView.setText(ad.getAdvertiserName());
            adHolder.bodyView.setText(ad.getAdBodyText());
            adHolder.socialContextView.setText(ad.getAdSocialContext());
            // The label is fixed text, not read from the ad.
            adHolder.sponsoredLabelView.setText("Sponsored");
            adHolder.ctaButton.setText(ad.getAdCallToAction());
            // INVISIBLE keeps the button's space when there is no call to action.
            adHolder.ctaButton.setVisibility(ad.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
            // Built from the activity, the ad and the row's layout, then placed at index 0 of the
            // emptied container.
            AdOptionsView view = new AdOptionsView(this.activity, ad, adHolder.adLayout);
            adHolder.choicesContainer.removeAllViews();
            adHolder.choicesContainer.addView(view, 0);
            // Only the icon, media and call-to-action views take clicks; title, body and social
            // context text are left out.
            ArrayList<View> clickableViews = new ArrayList<>();
            clickableViews.add(adHolder.iconView);
            clickableViews.add(adHolder.mediaView);
            clickableViews.add(adHolder.ctaButton);

            // Registration comes last, once every view holds this ad's content.
            ad.registerViewForInteraction(adHolder.adLayout, adHolder.mediaView, adHolder.iconView, clickableViews);
        }
    }
}
