/*
 * Shows a dialog saying other languages are not yet available, whose single button continues with
 * English through the same interstitial-then-menu path.
 */
package com.torsazo.finance.letgo.UI;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class OtherLanguagesClickListener implements View.OnClickListener {

    public final torsazo_LanguageActivity activity;
    public OtherLanguagesClickListener(torsazo_LanguageActivity activity) {
        this.activity=activity;
    }


    @Override
    public void onClick(View v) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity);
        alertDialog.setTitle("Other Languages");
        alertDialog.setMessage("Other languages will be supported soon");
        // Not cancelable, so neither back nor a tap outside dismisses it; the continue button is
        // the only way out, and it always leads to the menu.
        alertDialog.setCancelable(false);
        alertDialog.setPositiveButton("Continue to English",new LanguageContinueListener(activity));
        alertDialog.create().show();
    }
}
