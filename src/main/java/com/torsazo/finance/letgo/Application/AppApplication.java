package com.torsazo.finance.letgo.Application;

import android.content.Context;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.applovin.sdk.AppLovinSdk;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;
import com.torsazo.finance.letgo.data.AdConfig;
import com.torsazo.finance.letgo.data.AdsController;

/**
 * Application subclass that sets up shared state before any activity runs. Activities read the
 * static adController, so it must be assigned in onCreate before they start.
 */
public class AppApplication extends MultiDexApplication {

    public static AdsController adController;
    public RequestQueue requestQueue;

    @Override
    public final void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Must run right after super.attachBaseContext so that multidex setup happens before
        // onCreate.
        MultiDex.install(this);
    }

    @Override
    public final void onCreate() {
        super.onCreate();

        // Instantiate the RequestQueue.
        requestQueue = Volley.newRequestQueue(this);
        // Instantiate Ad Controller
        adController = new AdsController();
        // Initialize Google Ads SDK
        MobileAds.initialize(this);
        // Audience Network Init
        AudienceNetworkAds.initialize(this);
        // Set the AppLovin mediation provider and initialize the SDK
        AppLovinSdk.getInstance(this).setMediationProvider("max");
        // The mediation provider is set on the instance before initializeSdk, so it is in place
        // when initialization begins.
        AppLovinSdk.initializeSdk(this);
        // Start making requests for our Ads configurations
        Request request = new JsonObjectRequest(AdConfig.dataUrl, null,
                new AdRequestCallback(),
                error -> {

                });

        // Add the request to the RequestQueue.
        request.setShouldCache(false);
        // Errors from this request are ignored by the empty lambda, so a failed configuration
        // request shows nothing to the user.
        requestQueue.add(request);
    }

}
