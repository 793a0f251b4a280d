/*
 * Opens a detail entry's link in whatever app handles the URL when its view is tapped.
 */
package com.torsazo.finance.letgo.UI;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.torsazo.finance.letgo.Models.DetailItem;

public final class PostDetailLinkClickListener implements View.OnClickListener {

    public final torsazo_DataPostDetail detail;
    public final DetailItem item;

    public PostDetailLinkClickListener(torsazo_DataPostDetail detail, DetailItem item) {
        this.detail = detail;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // An empty cpaUrl makes the tap a no-op, so entries without a link need no separate
        // handling.
        if (!item.cpaUrl.isEmpty()) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(item.cpaUrl));
            detail.startActivity(intent);
        }
    }
}
