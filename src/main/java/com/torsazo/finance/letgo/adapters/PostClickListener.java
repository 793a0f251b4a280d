/*
 * Handles a tap on a row of PostAdapter. The app-wide ads controller runs its interstitial flow
 * for the adapter's activity, and its onFinished callback starts the detail screen with the post's
 * title, image URL and details as extras.
 */
package com.torsazo.finance.letgo.adapters;

import android.content.Intent;
import android.view.View;

import com.torsazo.finance.letgo.Application.AppApplication;
import com.torsazo.finance.letgo.Models.DataItem;
import com.torsazo.finance.letgo.UI.torsazo_DataPostDetail;
import com.torsazo.finance.letgo.data.AdsController;

import java.io.Serializable;

public final class PostClickListener implements View.OnClickListener {
    public final PostAdapter adapter;
    public final DataItem post;

    public PostClickListener(PostAdapter postAdapter, DataItem post) {
        this.adapter = postAdapter;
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
                // details must implement Serializable at runtime, or this cast throws before the
                // screen starts.
                intent.putExtra("detail", (Serializable) post.details);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                adapter.activity.startActivity(intent);
            }
        });
    }
}
