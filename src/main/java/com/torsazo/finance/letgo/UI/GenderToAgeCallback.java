/*
 * Continuation that GenderContinueClickListener hands to the ad controller; when the controller
 * calls onFinished, the age screen opens.
 */
package com.torsazo.finance.letgo.UI;

import android.content.Intent;

import com.torsazo.finance.letgo.data.AdsController;

public final class GenderToAgeCallback implements AdsController.AdCallback {

    public final torsazo_GenderActivity activity;

    public GenderToAgeCallback(torsazo_GenderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFinished() {
        Intent intent = new Intent(activity, torsazo_AgeActivity.class);
        activity.startActivity(intent);
    }
}
