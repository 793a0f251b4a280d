package com.torsazo.finance.letgo.UI;

import android.view.View;

import com.torsazo.finance.letgo.Application.AppApplication;

/**
 * Start button: shows an interstitial first, then NavigateToGenderCallback opens the gender
 * screen.
 */
public final class StartClickListener implements View.OnClickListener {

    public final torsazo_MainActivity activity;

    public StartClickListener(torsazo_MainActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {
        AppApplication.adController.showInterstitial(activity, false, new NavigateToGenderCallback(activity));
    }
}
