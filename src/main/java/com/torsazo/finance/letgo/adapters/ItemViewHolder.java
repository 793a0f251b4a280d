/*
 * Inflates the list_item layout for one post row and keeps its image, title and clickable
 * container views for the adapters to fill.
 */
package com.torsazo.finance.letgo.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torsazo.finance.letgo.R;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    /**
     * Field initializers run after super() returns, so itemView is already set when these lookups
     * happen.
     */
    public ImageView imageView = this.itemView.findViewById(R.id.image);
    public TextView nameView = this.itemView.findViewById(R.id.name);
    public RelativeLayout itemLayout = this.itemView.findViewById(R.id.item);

    public ItemViewHolder(LayoutInflater inflater, ViewGroup parent) {
        super(inflater.inflate(R.layout.list_item, parent, false));
    }
}
