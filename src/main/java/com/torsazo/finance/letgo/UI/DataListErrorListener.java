package com.torsazo.finance.letgo.UI;

import android.widget.Toast;

import com.android.volley.r;
import com.android.volley.v;

/**
 * Network or server failure for the data request. The user sees a toast and no adapter is set.
 */
public final class DataListErrorListener implements r.a {

    public final torsazo_DataListActivity activity;

    public DataListErrorListener(torsazo_DataListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(v error) {
        Toast.makeText(activity, "Error occurred. Please check your connection and try again", Toast.LENGTH_SHORT).show();
    }
}
