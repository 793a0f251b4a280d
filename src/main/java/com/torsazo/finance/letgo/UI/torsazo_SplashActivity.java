package com.torsazo.finance.letgo.UI;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.torsazo.finance.letgo.R;
import com.torsazo.finance.letgo.data.AdConfig;
import com.unity3d.ads.UnityAds;

/**
 * Launch screen that waits for AdConfig.loadStatus to settle before moving on.
 */
public class torsazo_SplashActivity extends AppCompatActivity {



    @Override
    public final void onCreate(Bundle savedInstanceState) {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.torsazo_activity_splash);

        // The first check runs after 3000 ms. While loadStatus is 0, the same runnable rechecks
        // every 500 ms with no limit on retries.
        Handler handler=new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Once the user has left the splash, it neither polls nor moves on.
                if (isFinishing()) return;
                // 1: data loaded, 0: still loading (check again later), anything else: loading failed
                if(AdConfig.loadStatus == 1){
                    // UnityAds is initialized only on the success path, before MainActivity
                    // starts.
                    UnityAds.initialize(torsazo_SplashActivity.this, AdConfig.unityGameId, AdConfig.debugEnabled);
                    Intent intent = new Intent(getApplicationContext(), torsazo_MainActivity.class);
                    startActivity(intent);
                    // Finishing keeps the splash out of the back stack.
                    finish();
                }
                else if(AdConfig.loadStatus == 0){
                    handler.postDelayed(this, 500);
                }
                else{
                    // Any value other than 0 or 1 ends the splash with a toast and no retry.
                    Toast.makeText(getApplicationContext(),"Error while loading data from server. Try again later",Toast.LENGTH_LONG).show();
                    finish();
                }
            }
        }, 1000*3);
    }


}
