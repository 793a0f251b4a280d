/*
 * Shows the age choice screen. On creation it asks the shared ad controller to fill a native ad
 * slot, passing a shimmer placeholder, and wires both age choices to open the data list after an
 * interstitial. Each resume switches to full screen, shows the banner and resumes IronSource,
 * which onPause pauses again.
 */
package com.torsazo.finance.letgo.UI;

import android.os.Bundle;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.ironsource.mediationsdk.IronSource;
import com.torsazo.finance.letgo.Application.AppApplication;
import com.torsazo.finance.letgo.R;

public class torsazo_AgeActivity extends AppCompatActivity {

    public static final int DEFAULT_CODE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.torsazo_activity_aga);

        LinearLayout nativeContainer = findViewById(R.id.nativeContainer);
        FrameLayout placeholder = findViewById(R.id.fl_adplaceholder);
        ShimmerFrameLayout shimmerContainer = findViewById(R.id.shimmer_container);
        AppApplication.adController.showNativeAd(this, nativeContainer, placeholder, shimmerContainer);

        TextView plusTv = findViewById(R.id.plusTv);
        // Both choices lead to the same data list screen; only the listener classes differ.
        plusTv.setOnClickListener(new AgeButtonClickListener(this));
        TextView underTv = findViewById(R.id.underTV);
        underTv.setOnClickListener(new AgeUnderClickListener(this));
    }

    @Override
    public final void onResume() {
        super.onResume();
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // The banner lookup and show run on every resume, not once in onCreate, so returning to
        // this screen asks for a banner again.
        RelativeLayout bannerContainer = findViewById(R.id.bannerContainer);
        AppApplication.adController.showBanner(this, bannerContainer);

        IronSource.onResume(this);
    }

    @Override
    public final void onPause() {
        super.onPause();
        IronSource.onPause(this);
    }
}
