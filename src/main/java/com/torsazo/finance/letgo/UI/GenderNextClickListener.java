package com.torsazo.finance.letgo.UI;

import android.view.View;

import com.torsazo.finance.letgo.Application.AppApplication;

/**
 * Female label on the gender screen. It behaves like GenderContinueClickListener but uses
 * GenderToAgeCallbackAlt.
 */
public final class GenderNextClickListener implements View.OnClickListener {

    public final torsazo_GenderActivity activity;

    public GenderNextClickListener(torsazo_GenderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Opening the age screen depends on showInterstitial invoking the callback.
        AppApplication.adController.showInterstitial(activity, false, new GenderToAgeCallbackAlt(activity));
    }
}
