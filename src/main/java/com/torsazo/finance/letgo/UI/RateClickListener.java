/*
 * Opens the rating dialog from the main screen's rate button, built with the same icon, threshold,
 * title, colour and button text as the first-launch prompt in the main activity.
 */
package com.torsazo.finance.letgo.UI;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.codemybrainsout.ratingdialog.RatingDialog;
import com.torsazo.finance.letgo.R;

public final class RateClickListener  implements View.OnClickListener{

    public final torsazo_MainActivity activity;

    public RateClickListener(torsazo_MainActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {
        // A new dialog is built and shown on every tap, with no check of whether the user has
        // already rated.
        RatingDialog ratingDialog = new RatingDialog.Builder(activity)
                .icon(ContextCompat.getDrawable(activity, R.mipmap.ic_launcher))
                .threshold(4)
                .title("Rate our App")
                .titleTextColor(R.color.black)
                .positiveButtonText("Cancel")
                .build();
        ratingDialog.show();
    }
}
