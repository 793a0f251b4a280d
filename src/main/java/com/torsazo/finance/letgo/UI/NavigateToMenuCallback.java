/*
 * Ad callback that starts the menu screen from the language screen once the interstitial flow
 * ends; the language screen is not finished, so it stays underneath.
 */
package com.torsazo.finance.letgo.UI;

import android.content.Intent;

import com.torsazo.finance.letgo.data.AdsController;

public final class NavigateToMenuCallback implements AdsController.AdCallback {
    public final torsazo_LanguageActivity activity;

    public NavigateToMenuCallback(torsazo_LanguageActivity activity) {
        this.activity=activity;
    }


    @Override
    public void onFinished() {
        activity.startActivity(new Intent(activity, torsazo_MenuActivity.class));
    }
}
