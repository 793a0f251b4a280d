/*
 * Reports a failed data feed request with a short toast. No adapter is attached, so the data list
 * stays empty and nothing retries the request.
 */
package com.torsazo.finance.letgo.UI;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class DataListErrorListener implements Response.ErrorListener {

    public final torsazo_DataListActivity activity;

    public DataListErrorListener(torsazo_DataListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Toast.makeText(activity, "Error occurred. Please check your connection and try again", Toast.LENGTH_SHORT).show();
    }
}
