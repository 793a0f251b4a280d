/*
 * Handles the continue button of the other-languages dialog the same way as tapping English: an
 * interstitial is requested from the shared ad controller, and its finish callback opens the menu
 * screen.
 */
package com.torsazo.finance.letgo.UI;

import android.content.DialogInterface;

import com.torsazo.finance.letgo.Application.AppApplication;

public final class LanguageContinueListener implements DialogInterface.OnClickListener {

    public final torsazo_LanguageActivity activity;
    public LanguageContinueListener(torsazo_LanguageActivity activity){
        this.activity=activity;
    }



    @Override
    public void onClick(DialogInterface dialog, int which) {
        AppApplication.adController.showInterstitial(activity, false, new NavigateToMenuCallback(activity));
    }

}
