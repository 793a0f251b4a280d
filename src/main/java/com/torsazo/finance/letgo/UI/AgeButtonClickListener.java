/*
 * Handles a tap on one of the age screen's two choices (plusTv) by requesting an interstitial and
 * then opening the data list screen.
 */
package com.torsazo.finance.letgo.UI;

import android.content.Intent;
import android.view.View;

import com.torsazo.finance.letgo.Application.AppApplication;

public final class AgeButtonClickListener implements View.OnClickListener {

    public final torsazo_AgeActivity activity;

    public AgeButtonClickListener(torsazo_AgeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The navigation sits in the callback, so the list opens only when the ad controller
        // invokes it, not right after the tap.
        AppApplication.adController.showInterstitial(activity, false, () -> {
            Intent intent = new Intent(activity, torsazo_DataListActivity.class);
            activity.startActivity(intent);
        });
    }
}
