/*
 * Binds a list that holds only posts: every position uses the same ItemViewHolder layout, so no
 * view type is overridden. Each bound row shows the title at its own size, loads the image with
 * Glide and gets a PostClickListener that opens the post after the interstitial flow.
 */
package com.torsazo.finance.letgo.adapters;

import android.app.Activity;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.torsazo.finance.letgo.Models.DataItem;

import java.util.List;

public final class PostAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Every element is cast to DataItem when bound, so any other type throws ClassCastException.
     */
    public List<Object> items;
    public Activity activity;

    public PostAdapter(List<Object> list, Activity activity) {
        this.items = list;
        this.activity = activity;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // viewType is ignored because there is only one kind of row.
        return new ItemViewHolder(LayoutInflater.from(viewGroup.getContext()), viewGroup);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder itemHolder = (ItemViewHolder) holder;
        DataItem post = (DataItem) items.get(position);

        itemHolder.nameView.setText(post.title);
        Glide.with(activity).load(post.image).into(itemHolder.imageView);
        // In scaled pixels (sp), so titleSize follows the user's font scale.
        itemHolder.nameView.setTextSize(TypedValue.COMPLEX_UNIT_SP, post.titleSize);
        // A new listener on each bind keeps a recycled row tied to the post it now shows.
        itemHolder.itemLayout.setOnClickListener(new PostClickListener(this, post));
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }
}
