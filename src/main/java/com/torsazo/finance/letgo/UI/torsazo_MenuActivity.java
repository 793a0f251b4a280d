/*
 * Menu screen reached from the language picker. It loads a native ad and sends the start button
 * through an interstitial to the data list screen, and the rate button through an interstitial to
 * a rating dialog. On each creation it fetches JSON from AdConfig.dataUrl, and
 * MenuMoreResponseListener decides from the reply whether the more button appears and where it
 * links. A banner is requested on each resume, and IronSource is told about pause and resume.
 */
package com.torsazo.finance.letgo.UI;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.codemybrainsout.ratingdialog.RatingDialog;
import com.ironsource.mediationsdk.IronSource;
import com.torsazo.finance.letgo.Application.AppApplication;
import com.torsazo.finance.letgo.R;
import com.torsazo.finance.letgo.data.AdConfig;
import com.torsazo.finance.letgo.data.AdsController;

public class torsazo_MenuActivity extends AppCompatActivity {

    /**
     * moreButton is public so MenuMoreResponseListener can change its visibility and click
     * listener once the request completes.
     */
    public Button startButton,rateButton,moreButton;



    @Override
    public final void onCreate(Bundle savedInstanceState) {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.torsazo_activity_menu);

        AppApplication.adController.showNativeAd(this, findViewById(R.id.nativeContainer),
                findViewById(R.id.fl_adplaceholder),
                findViewById(R.id.shimmer_container));


        startButton=findViewById(R.id.startBtn);
        rateButton=findViewById(R.id.rateBtn);
        // Until the response arrives, moreButton keeps whatever visibility the layout gives it and
        // has no click listener.
        moreButton=findViewById(R.id.moreBtn);

        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fresh callback is created on each tap, so every tap whose ad flow finishes
                // opens another list screen on top.
                AppApplication.adController.showInterstitial(torsazo_MenuActivity.this, false, new AdsController.AdCallback() {
                    @Override
                    public void onFinished() {
                        Intent i = new Intent(torsazo_MenuActivity.this, torsazo_DataListActivity.class);
                        startActivity(i);
                    }
                });
            }
        });


        rateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppApplication.adController.showInterstitial(torsazo_MenuActivity.this, false, new AdsController.AdCallback() {
                    @Override
                    public void onFinished() {

                        // Unlike the main screen's dialog, this builder sets no threshold, so the
                        // rating library's own default applies.
                        RatingDialog ratingDialog = new RatingDialog.Builder(torsazo_MenuActivity.this)
                                .icon(ContextCompat.getDrawable(torsazo_MenuActivity.this, R.mipmap.ic_launcher))
                                .titleTextColor(R.color.black)
                                .positiveButtonText("Cancel")
                                .title("Rate our App")
                                .build();

                        ratingDialog.show();
                    }
                });


            }
        });


        // A null request body makes this a GET. Caching is off, so each creation fetches current
        // values. The response handler sets moreButton's visibility and click target from the
        // server data.
        JsonObjectRequest request=new JsonObjectRequest(AdConfig.dataUrl,null,new MenuMoreResponseListener(this),error -> {

        });
        request.setShouldCache(false);

        // The application's request queue is shared, so no dispatcher threads are left per creation.
        RequestQueue requestQueue = ((AppApplication) getApplication()).requestQueue;
        // The error listener passed above does nothing, so a failed request leaves moreButton as
        // the layout set it.
        requestQueue.add(request);

    }


    @Override
    public final void onPause() {
        super.onPause();
        IronSource.onPause(this);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The banner is requested on every resume, not only on creation.
        AppApplication.adController.showBanner(this, findViewById(R.id.bannerContainer));
        IronSource.onResume(this);
    }



}
