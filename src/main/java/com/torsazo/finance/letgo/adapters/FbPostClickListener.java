/*
 * Handles a tap on a post row of FacebookMixedAdapter. It asks the app-wide ads controller to run
 * an interstitial for the adapter's activity and, only when the controller calls back, starts the
 * detail screen with the post's title, image and details as extras.
 */
package com.torsazo.finance.letgo.adapters;

import android.content.Intent;
import android.view.View;

import com.torsazo.finance.letgo.Application.AppApplication;
import com.torsazo.finance.letgo.Models.DataItem;
import com.torsazo.finance.letgo.UI.torsazo_DataPostDetail;
import com.torsazo.finance.letgo.data.AdsController;

import java.io.Serializable;

public final class FbPostClickListener implements View.OnClickListener {
    public final FacebookMixedAdapter adapter;
    public final DataItem post;

    public FbPostClickListener(FacebookMixedAdapter fbAdapter, DataItem post) {
        this.adapter = fbAdapter;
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
                // The keys titleStr, imgUrl and detail must match what the detail screen reads;
                // details must implement Serializable at runtime or this cast throws.
                intent.putExtra("detail", (Serializable) post.details);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                adapter.activity.startActivity(intent);
            }
        });
    }
}
