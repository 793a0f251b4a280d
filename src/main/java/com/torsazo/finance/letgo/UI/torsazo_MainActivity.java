/*
 * Home screen that starts the ad SDK and routes into the app. IronSource is initialized for
 * interstitial and banner units, a native ad is loaded, and the start button leads through an
 * interstitial to the gender screen. On the first launch a rating prompt appears once, tracked by
 * a firstTime flag in shared preferences; the rate button opens the same dialog on demand. A
 * banner is requested on each resume.
 */
package com.torsazo.finance.letgo.UI;

import android.os.Bundle;
import android.view.WindowManager;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.codemybrainsout.ratingdialog.RatingDialog;
import com.ironsource.mediationsdk.IronSource;
import com.torsazo.finance.letgo.Application.AppApplication;
import com.torsazo.finance.letgo.R;
import com.torsazo.finance.letgo.data.AdConfig;
import com.torsazo.finance.letgo.data.AppPreferences;

public class torsazo_MainActivity extends AppCompatActivity{
    public static final int DEFAULT_CODE=0;
    public Button startButton,rateButton;
    public AppPreferences preferences;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        );
        super.onCreate(savedInstanceState);
        setContentView(R.layout.torsazo_activity_main);


        // Initialized on every creation, before any interstitial or banner call made from this
        // screen or the screens it opens.
        IronSource.init(this, AdConfig.appId, IronSource.AD_UNIT.INTERSTITIAL,IronSource.AD_UNIT.BANNER);

        AppApplication.adController.showNativeAd(this, findViewById(R.id.nativeContainer),
                findViewById(R.id.fl_adplaceholder),
                findViewById(R.id.shimmer_container));


        preferences = new AppPreferences(this);
        startButton=findViewById(R.id.startBtn);
        rateButton=findViewById(R.id.rateBtn);




        startButton.setOnClickListener(new StartClickListener(this));



        // getBoolean returns true when the key is absent, so only a fresh install or cleared app
        // data sees this prompt.
        if(preferences.sharedPreferences.getBoolean("firstTime", true)){

            RatingDialog ratingDialog = new RatingDialog.Builder(this)
                    .icon(ContextCompat.getDrawable(this, R.mipmap.ic_launcher))
                    .threshold(4)
                    .title("Rate our App")
                    .titleTextColor(R.color.black)
                    .positiveButtonText("Cancel")
                    .build();

            ratingDialog.show();

        }

        // Written unconditionally after the check, so from the second creation on the flag reads
        // false; apply updates the in-memory value at once and saves to disk in the background.
        preferences.sharedPreferences.edit().putBoolean("firstTime", false).apply();
        rateButton.setOnClickListener(new RateClickListener(this));




    }



    @Override
    public final void onPause() {
        super.onPause();
        IronSource.onPause(this);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The banner is requested again on every resume, including the first one right after
        // onCreate.
        AppApplication.adController.showBanner(this, findViewById(R.id.bannerContainer));
        IronSource.onResume(this);
    }


}
