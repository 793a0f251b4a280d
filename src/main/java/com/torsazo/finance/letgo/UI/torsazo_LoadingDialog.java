/*
 * Screen that shows a banner and a native ad, then closes itself after five seconds, returning to
 * whichever activity lies beneath it.
 */
package com.torsazo.finance.letgo.UI;

import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.torsazo.finance.letgo.Application.AppApplication;
import com.torsazo.finance.letgo.R;

public class torsazo_LoadingDialog extends AppCompatActivity {


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.torsazo_activity_loading_dialog);

        AppApplication.adController.showBanner(this, findViewById(R.id.bannerContainer));
        AppApplication.adController.showNativeAd(this, findViewById(R.id.nativeContainer), findViewById(R.id.fl_adplaceholder),
                findViewById(R.id.shimmer_container));


        // A no-argument Handler binds to the calling thread's looper, here the main thread, so
        // finish runs on the UI thread; 1000*5 gives 5000 ms, and the runnable holds this activity
        // until it fires, even if the user leaves earlier.
        Handler handler=new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        },1000*5);


    }
}
