/*
 * Hosts the data list screen and the ads placed within it. onCreate starts a loading screen and
 * requests the feed. DataListResponseListener then fills items and calls one of the static show
 * methods. Each attaches an adapter over that same list; for AdMob and Audience Network it also
 * loads native ads, whose listeners later splice them into items and refresh the adapter.
 */
package com.torsazo.finance.letgo.UI;

import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer;
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacerSettings;
import com.applovin.mediation.nativeAds.adPlacer.MaxRecyclerAdapter;
import com.facebook.ads.NativeAdsManager;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.ironsource.mediationsdk.IronSource;
import com.torsazo.finance.letgo.Application.AppApplication;
import com.torsazo.finance.letgo.R;
import com.torsazo.finance.letgo.adapters.AdMobMixedAdapter;
import com.torsazo.finance.letgo.adapters.FacebookMixedAdapter;
import com.torsazo.finance.letgo.adapters.PostAdapter;
import com.torsazo.finance.letgo.data.AdConfig;

import java.util.ArrayList;

public class torsazo_DataListActivity extends AppCompatActivity {

    public RequestQueue requestQueue;
    public RecyclerView recyclerView;
    /**
     * Raw list that mixes DataItem entries with native ad objects once ads are inserted; the
     * adapters and ad listeners all share this one instance.
     */
    public ArrayList items;

    public AdLoader adLoader;
    public AdMobMixedAdapter adMobAdapter;
    /**
     * AdMob ads collected by DataListNativeAdListener until insertNativeAds splices them into
     * items.
     */
    public final ArrayList adMobNativeAds = new ArrayList<>();

    public NativeAdsManager facebookAdsManager;
    public FacebookMixedAdapter facebookAdapter;
    /**
     * Audience Network ads filled by DataListAdsManagerListener; showFacebook clears them before a
     * new batch.
     */
    public final ArrayList facebookNativeAds = new ArrayList<>();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.torsazo_activity_data_list);

        // Reuses the queue created once in AppApplication rather than building a new one per
        // screen.
        requestQueue = ((AppApplication) getApplication()).requestQueue;

        recyclerView = findViewById(R.id.recyclerList);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

        // The loading screen starts as a separate activity on top of this one before the request
        // is sent.
        Intent intent = new Intent(this, torsazo_LoadingDialog.class);
        startActivity(intent);

        items = new ArrayList<>();
        // The listeners run when the response or error arrives; caching is off, so each visit
        // fetches the feed again.
        JsonObjectRequest request = new JsonObjectRequest(AdConfig.dataUrl, null,
                new DataListResponseListener(this),
                new DataListErrorListener(this));

        // Add the request to the RequestQueue.
        request.setShouldCache(false);
        requestQueue.add(request);
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onPause() {
        super.onPause();
        IronSource.onPause(this);
    }

    /**
     * Clears earlier AdMob ads and shows the items right away. It then asks for up to one native
     * ad per item, and the listeners insert them when loading ends.
     */
    public static void showAdMob(torsazo_DataListActivity activity) {
        activity.adMobNativeAds.clear();
        activity.adMobAdapter = new AdMobMixedAdapter(activity.items, activity);
        activity.recyclerView.setAdapter(activity.adMobAdapter);

        AdLoader.Builder builder = new AdLoader.Builder(activity.getApplicationContext(), AdConfig.adMobNativeUnitId);
        builder.forNativeAd(new DataListNativeAdListener(activity));
        builder.withAdListener(new DataListAdListener(activity));
        activity.adLoader = builder.build();
        activity.adLoader.loadAds(new AdRequest.Builder().build(), activity.items.size());
    }

    public static void showMax(torsazo_DataListActivity activity) {
        final MaxAdPlacerSettings adPlacerSettings = new MaxAdPlacerSettings(AdConfig.maxNativeUnitId);
        // Place the first ad at position 1
        adPlacerSettings.addFixedPosition( 1);
        // Then repeat ads at an interval of 2 positions
        adPlacerSettings.setRepeatingInterval(2);

        PostAdapter postAdapter = new PostAdapter(activity.items, activity);
        MaxRecyclerAdapter maxAdapter = new MaxRecyclerAdapter(adPlacerSettings, postAdapter, activity);
        activity.recyclerView.setAdapter(maxAdapter);
        maxAdapter.loadAds();

        MaxAdPlacer adPlacer = maxAdapter.getAdPlacer();
        adPlacer.setAdSize(360, 300);
    }

    public static void showFacebook(torsazo_DataListActivity activity) {
        activity.facebookNativeAds.clear();

        // The item width is half of the dimension AdConfig returns for this activity.
        int itemWidth = AdConfig.getWindowDimension(activity, 1) / 2;
        activity.facebookAdapter = new FacebookMixedAdapter(activity.items, activity, itemWidth);
        activity.recyclerView.setAdapter(activity.facebookAdapter);

        // Requests as many Audience Network ads as there are items; DataListAdsManagerListener
        // receives the result.
        activity.facebookAdsManager = new NativeAdsManager(activity.getApplicationContext(), AdConfig.facebookNativePlacement, activity.items.size());
        activity.facebookAdsManager.loadAds();
        activity.facebookAdsManager.setListener(new DataListAdsManagerListener(activity));
    }

    public final void insertNativeAds() {
        if (adMobNativeAds.size() <= 0) {
            return;
        }

        try {
            // Spreads ads evenly. With 10 items and 3 ads, step is 10/3+1 = 4, so ads land at 1, 5
            // and 9, each index counted after the previous insert.
            int step = (items.size() / adMobNativeAds.size()) + 1;
            int next = 1;
            for (Object obj : adMobNativeAds) {
                items.add(next, obj);
                next = next + step;
            }
            // Reached only when every insert succeeds; an index past the list end throws, the
            // trace is printed and the adapter is not refreshed.
            adMobAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void showPlainList(torsazo_DataListActivity activity) {
        // Fallback with no ads: a PostAdapter over the parsed items.
        activity.recyclerView.setAdapter(new PostAdapter(activity.items, activity));
    }
}
