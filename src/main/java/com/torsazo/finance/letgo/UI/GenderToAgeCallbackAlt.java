/*
 * Continuation that GenderNextClickListener hands to the ad controller; it opens the age screen
 * exactly as GenderToAgeCallback does when onFinished runs.
 */
package com.torsazo.finance.letgo.UI;

import android.content.Intent;

import com.torsazo.finance.letgo.data.AdsController;

public final class GenderToAgeCallbackAlt implements AdsController.AdCallback {

    public final torsazo_GenderActivity activity;

    public GenderToAgeCallbackAlt(torsazo_GenderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFinished() {
        Intent intent = new Intent(activity, torsazo_AgeActivity.class);
        activity.startActivity(intent);
    }
}
