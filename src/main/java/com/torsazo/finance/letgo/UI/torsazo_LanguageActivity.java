/*
 * Language picker. A native ad loads on creation; the English option goes through an interstitial
 * to the menu screen, and the other-languages option first shows a dialog whose only button leads
 * down that same path. A banner is requested on each resume, and IronSource is told about pause
 * and resume.
 */
package com.torsazo.finance.letgo.UI;

import android.os.Bundle;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ironsource.mediationsdk.IronSource;
import com.torsazo.finance.letgo.Application.AppApplication;
import com.torsazo.finance.letgo.R;

public class torsazo_LanguageActivity extends  AppCompatActivity {

    public static final int DEFAULT_CODE=0;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.torsazo_activity_language);

        // The native ad is requested once per creation, so a recreated activity such as after
        // rotation asks for it again.
        AppApplication.adController.showNativeAd(this, findViewById(R.id.nativeContainer),
                findViewById(R.id.fl_adplaceholder),
                findViewById(R.id.shimmer_container));

        TextView english=findViewById(R.id.englishTV);
        TextView others=findViewById(R.id.othersTV);

        // Both listeners keep a reference to this activity so their callbacks can start the menu
        // screen from it.
        english.setOnClickListener(new EnglishClickListener(this));
        others.setOnClickListener(new OtherLanguagesClickListener(this));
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
