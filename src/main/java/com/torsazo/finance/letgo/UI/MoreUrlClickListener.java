/*
 * Opens the server-supplied URL with a view intent, started from the menu activity reached through
 * the response listener that created it.
 */
package com.torsazo.finance.letgo.UI;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

public final class MoreUrlClickListener implements View.OnClickListener{

    public final MenuMoreResponseListener listener;
    public final String url;

    public MoreUrlClickListener(MenuMoreResponseListener listener, String url){
        this.listener=listener;
        this.url=url;
    }


    @Override
    public void onClick(View v) {
        // An empty URL makes the tap do nothing, so a blank server value cannot start an intent
        // with no data.
        if (url.length() > 0) {
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(url));
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            this.listener.activity.startActivity(i);
        }

    }


}
