/*
 * Handles a tap on a post row of AdMobMixedAdapter. It asks the app-wide ads controller to run an
 * interstitial for that adapter's activity and starts the detail screen only from the controller's
 * callback, passing the post's title, image and details.
 */
package com.torsazo.finance.letgo.adapters;

import android.content.Intent;
import android.view.View;

import com.torsazo.finance.letgo.Application.AppApplication;
import com.torsazo.finance.letgo.Models.DataItem;
import com.torsazo.finance.letgo.UI.torsazo_DataPostDetail;
import com.torsazo.finance.letgo.data.AdsController;

import java.io.Serializable;

public final class MixedPostClickListener implements View.OnClickListener {
    public final AdMobMixedAdapter adapter;
    public final DataItem post;

    public MixedPostClickListener(AdMobMixedAdapter mixedAdapter, DataItem post) {
        this.adapter = mixedAdapter;
        this.post = post;
    }

    @Override
    public final void onClick(View view) {
        // Opens the detail screen once the interstitial flow has finished
        AppApplication.adController.showInterstitial(adapter.activity, true, new AdsController.AdCallback() {
            @Override
            public final void onFinished() {
                Intent intent = new Intent(adapter.activity, torsazo_DataPostDetail.class);
                intent.putExtra("titleStr", post.title);
                intent.putExtra("imgUrl", post.image);
                // The extra keys must match the ones the detail screen reads; a details value that
                // does not implement Serializable makes this cast throw.
                intent.putExtra("detail", (Serializable) post.details);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                adapter.activity.startActivity(intent);
            }
        });
    }
}
