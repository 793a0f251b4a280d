/*
 * Ad callback that starts the gender screen from the main screen once the interstitial flow ends;
 * the main screen is not finished, so it stays underneath.
 */
package com.torsazo.finance.letgo.UI;

import android.content.Intent;

import com.torsazo.finance.letgo.data.AdsController;

public final class NavigateToGenderCallback  implements AdsController.AdCallback {
    public final torsazo_MainActivity activity;

    public NavigateToGenderCallback(torsazo_MainActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onFinished() {
        activity.startActivity(new Intent(activity, torsazo_GenderActivity.class));

    }
}
