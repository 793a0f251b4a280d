/*
 * Handles a tap on the English option: it asks the shared ad controller for an interstitial, and
 * the callback passed along opens the menu screen once the ad flow finishes.
 */
package com.torsazo.finance.letgo.UI;

import android.view.View;

import com.torsazo.finance.letgo.Application.AppApplication;

public final class EnglishClickListener implements View.OnClickListener {

    public final torsazo_LanguageActivity activity;

    public EnglishClickListener(torsazo_LanguageActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {
        AppApplication.adController.showInterstitial(activity, false, new NavigateToMenuCallback(activity));
    }
}
