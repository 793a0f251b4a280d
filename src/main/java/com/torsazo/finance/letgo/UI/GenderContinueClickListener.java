package com.torsazo.finance.letgo.UI;

import android.view.View;

import com.torsazo.finance.letgo.Application.AppApplication;

/**
 * Male label on the gender screen: shows an interstitial, then opens the age screen.
 */
public final class GenderContinueClickListener implements View.OnClickListener {

    public final torsazo_GenderActivity activity;

    public GenderContinueClickListener(torsazo_GenderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Navigation happens in GenderToAgeCallback when the ad flow finishes.
        AppApplication.adController.showInterstitial(activity, false, new GenderToAgeCallback(activity));
    }
}
