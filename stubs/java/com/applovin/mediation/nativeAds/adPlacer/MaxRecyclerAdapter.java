// Stand-in for the AppLovin MAX SDK: no network; see README.md.
package com.applovin.mediation.nativeAds.adPlacer;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class MaxRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final RecyclerView.Adapter adapter;
    private final MaxAdPlacer adPlacer = new MaxAdPlacer();

    public MaxRecyclerAdapter(MaxAdPlacerSettings settings, RecyclerView.Adapter adapter, Activity activity) {
        this.adapter = adapter;
    }

    // Settings and loadAds are ignored here, so the wrapped adapter's rows pass through with no ad
    // rows inserted, unlike the MAX SDK's adapter.
    public void loadAds() {
    }

    public MaxAdPlacer getAdPlacer() {
        return adPlacer;
    }

    @Override
    public int getItemCount() {
        return adapter.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        return adapter.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return adapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        adapter.onBindViewHolder(holder, position);
    }
}
