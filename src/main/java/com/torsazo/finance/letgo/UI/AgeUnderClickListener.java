/*
 * Handles a tap on the age screen's other choice (underTV) by requesting an interstitial and then
 * opening the data list screen.
 */
package com.torsazo.finance.letgo.UI;

import android.content.Intent;
import android.view.View;

import com.torsazo.finance.letgo.Application.AppApplication;

public final class AgeUnderClickListener implements View.OnClickListener {

    public final torsazo_AgeActivity activity;

    public AgeUnderClickListener(torsazo_AgeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Same destination as AgeButtonClickListener, so both age choices lead to one screen; the
        // start happens only when the controller calls back.
        AppApplication.adController.showInterstitial(activity, false, () -> {
            Intent intent = new Intent(activity, torsazo_DataListActivity.class);
            activity.startActivity(intent);
        });
    }
}
