/*
 * Keeps the child views of one Audience Network ad row, looked up once by id from its
 * NativeAdLayout, so FacebookMixedAdapter can fill them on each bind without searching again.
 */
package com.torsazo.finance.letgo.adapters;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdLayout;
import com.torsazo.finance.letgo.R;

public final class FbAdViewHolder extends RecyclerView.ViewHolder {
    /**
     * The row's root, also passed to AdOptionsView and registerViewForInteraction.
     */
    public NativeAdLayout adLayout;
    public TextView sponsoredLabelView, socialContextView, bodyView, titleView;
    public Button ctaButton;
    public LinearLayout choicesContainer;
    /**
     * Both are MediaView because registerViewForInteraction takes MediaView for its media and icon
     * arguments.
     */
    public MediaView mediaView, iconView;

    public FbAdViewHolder(NativeAdLayout layout) {
        super(layout);
        adLayout = layout;
        mediaView = adLayout.findViewById(R.id.native_ad_media);
        titleView = adLayout.findViewById(R.id.native_ad_title);
        bodyView = adLayout.findViewById(R.id.native_ad_body);
        socialContextView = adLayout.findViewById(R.id.native_ad_social_context);
        sponsoredLabelView = adLayout.findViewById(R.id.native_ad_sponsored_label);
        ctaButton = adLayout.findViewById(R.id.native_ad_call_to_action);
        iconView = adLayout.findViewById(R.id.native_ad_icon);
        choicesContainer = adLayout.findViewById(R.id.ad_choices_container);
    }
}
