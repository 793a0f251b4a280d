/*
 * Before each test the app is started, a gender screen is built to host ads, and the application's
 * AdsController is taken. Tests then set AdConfig fields, often to empty ids under which ad loads
 * are expected to fail, and check counts, visibility and adapter classes. straightOn tells whether
 * an interstitial call finished at once or only after idle by counting calls of the finish
 * callback. Several tests make a new AdsController so that no banner left from an earlier call is
 * reused.
 */
package com.torsazo.finance.letgo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.facebook.ads.NativeAd;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.ironsource.mediationsdk.IronSource;
import com.torsazo.finance.letgo.Application.AppApplication;
import com.torsazo.finance.letgo.UI.DataListAdsManagerListener;
import com.torsazo.finance.letgo.UI.torsazo_DataListActivity;
import com.torsazo.finance.letgo.UI.torsazo_DataPostDetail;
import com.torsazo.finance.letgo.UI.torsazo_GenderActivity;
import com.torsazo.finance.letgo.UI.torsazo_MenuActivity;
import com.torsazo.finance.letgo.adapters.AdMobMixedAdapter;
import com.torsazo.finance.letgo.adapters.FacebookMixedAdapter;
import com.torsazo.finance.letgo.adapters.PostAdapter;
import com.torsazo.finance.letgo.data.AdConfig;
import com.torsazo.finance.letgo.data.AdsController;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;

/** The rules and branches that the jobs rest on. */
public class RulesTest extends AppTestBase {
    Activity activity;
    AdsController ads;

    @Before
    public void startApp() throws Exception {
        start();
        activity = Robolectric.buildActivity(torsazo_GenderActivity.class).setup().get();
        ads = AppApplication.adController;
    }

    /** Runs one interstitial flow; true when it went straight on, without an ad. */
    boolean straightOn(boolean isList) {
        // Reading the count before idle separates a direct finish from one that comes after an ad.
        // The later check asserts that every path calls finish exactly once.
        AtomicInteger finished = new AtomicInteger();
        ads.showInterstitial(activity, isList, finished::incrementAndGet);
        boolean straight = finished.get() == 1;
        idle();
        assertEquals(1, finished.get());
        return straight;
    }

    @Test
    public void interstitial_everyNthCallPerKind_oneFinishOnEveryPath() {
        AdConfig.listAdFrequency = 3;
        AdConfig.activityAdFrequency = 2;
        // With a list frequency of 3, calls 1 to 4 give ad, straight, straight, ad: the first call
        // shows an ad, then every third call after it.
        assertEquals(Arrays.asList(false, true, true, false),
                Arrays.asList(straightOn(true), straightOn(true), straightOn(true), straightOn(true)));
        // The activity counter is separate: with frequency 2, the list calls above do not shift
        // it, giving ad, straight, ad.
        assertEquals(Arrays.asList(false, true, false),
                Arrays.asList(straightOn(false), straightOn(false), straightOn(false)));
        AdConfig.activityAdFrequency = 1;
        AdConfig.adMobInterstitialUnitId = AdConfig.maxInterstitialUnitId = "";
        AdConfig.facebookInterstitialPlacement = AdConfig.unityInterstitialPlacement = "";
        // Initialized with an empty key so the ironsource path runs to its failure.
        IronSource.init(activity, "");
        for (String provider : new String[]{"admob", "max", "ironsource", "facebook", "unity"}) {
            AdConfig.interstitialProvider = provider;
            // Frequency 1 makes every call try an ad. Even with empty ids, no provider finishes at
            // once; each finishes only after its failure answer during idle.
            assertEquals(provider, false, straightOn(false));
        }
        AdConfig.interstitialProvider = "other";
        // An unknown provider goes on at once.
        assertTrue(straightOn(false));
        AdConfig.bannerEnabled = false;
        // Disabling banners also makes the interstitial go on at once.
        assertTrue(straightOn(false));
    }

    @Test
    public void insertNativeAds_spreadsAdsEvenly() {
        // get without setup skips onCreate, so the list and adapter can be set by hand.
        torsazo_DataListActivity list = Robolectric.buildActivity(torsazo_DataListActivity.class).get();
        list.items = new ArrayList<>(Arrays.asList(0, 1, 2, 3, 4, 5, 6, 7, 8, 9));
        list.adMobAdapter = new AdMobMixedAdapter(list.items, list);
        list.insertNativeAds();
        // With no loaded ads the items stay unchanged.
        assertEquals(10, list.items.size());
        list.adMobNativeAds.addAll(Arrays.asList("ad", "ad", "ad"));
        list.insertNativeAds();
        // Three ads across ten items: one after item 0, then one after every three items, giving
        // 13 entries.
        assertEquals(Arrays.asList(0, "ad", 1, 2, 3, "ad", 4, 5, 6, "ad", 7, 8, 9), list.items);
    }

    @Test
    public void facebookListAds_atOddIndices_overflowStops_errorGivesPlainList() throws Exception {
        AdConfig.nativeProvider = "facebook";
        torsazo_DataListActivity list = dataList();
        waitFor(() -> list.items.size() == 6);
        assertTrue(list.recyclerView.getAdapter() instanceof FacebookMixedAdapter);
        for (int i = 0; i < 6; i++) {
            // The Facebook path puts ads at odd indices: post, ad, post, ad, post, ad.
            assertEquals(i % 2 == 1, list.items.get(i) instanceof NativeAd);
        }
        list.items.subList(1, 6).clear();
        new DataListAdsManagerListener(list).onAdsLoaded();
        // With one post left, a new ads answer adds only one ad after it and stops when the posts
        // run out, so the list has 2 items.
        assertEquals(2, list.items.size());
        AdConfig.facebookNativePlacement = "";
        torsazo_DataListActivity failed = dataList();
        waitFor(() -> failed.recyclerView.getAdapter() instanceof PostAdapter);
        // An empty placement makes the Facebook ads fail, and the list falls back to PostAdapter
        // with just the 3 posts.
        assertEquals(3, failed.items.size());
    }

    @Test
    public void dataResponse_picksAdapterByProvider_errorsToast() throws Exception {
        // Each provider name maps to its adapter class; any other name gives PostAdapter.
        String[][] cases = {{"admob", "AdMobMixedAdapter"}, {"max", "MaxRecyclerAdapter"},
                {"facebook", "FacebookMixedAdapter"}, {"other", "PostAdapter"}};
        for (String[] c : cases) {
            AdConfig.nativeProvider = c[0];
            assertEquals(c[1], dataList().recyclerView.getAdapter().getClass().getSimpleName());
        }
        AdConfig.nativeProvider = "max";
        AdConfig.bannerEnabled = false;
        // With banners disabled, even max falls back to PostAdapter.
        assertTrue(dataList().recyclerView.getAdapter() instanceof PostAdapter);
        // items_data as a plain string leaves nothing to list, which gives a toast and no adapter.
        setData("items_data", "none");
        torsazo_DataListActivity broken = Robolectric.buildActivity(torsazo_DataListActivity.class).setup().get();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Data not found. Please try again later", ShadowToast.getTextOfLatestToast());
        assertNull(broken.recyclerView.getAdapter());
        // Deleting the file makes the request fail and gives the connection error toast. The wait
        // checks the text prefix because the previous toast stays the latest until then.
        java.nio.file.Files.delete(data);
        Robolectric.buildActivity(torsazo_DataListActivity.class).setup();
        waitFor(() -> ShadowToast.getTextOfLatestToast().startsWith("Error occurred"));
        assertEquals("Error occurred. Please check your connection and try again", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void menuMore_hiddenWithoutTitle_emptyUrlOpensNothing() throws Exception {
        setData("btn_more_title", "");
        setData("btn_more_url", "");
        torsazo_MenuActivity menu = Robolectric.buildActivity(torsazo_MenuActivity.class).setup().get();
        // Waits for the response. An empty title hides the button, and an empty URL makes a click
        // open nothing.
        waitFor(() -> menu.moreButton.getVisibility() == View.GONE);
        menu.moreButton.performClick();
        assertNull(shadowOf(menu).getNextStartedActivity());
    }

    @Test
    public void detail_hidesEmptyParts_adOnlyInNativeRow_logoFallsBack() throws Exception {
        AdConfig.nativeProvider = "none";
        torsazo_DataListActivity list = dataList();
        torsazo_DataPostDetail detail = firstPost(list);
        View plain = detail.detailContainer.getChildAt(0);
        View empty = detail.detailContainer.getChildAt(1);
        // The ad placeholder and shimmer are hidden in the row that holds content.
        assertEquals(View.GONE, plain.findViewById(R.id.fl_adplaceholder).getVisibility());
        assertEquals(View.GONE, plain.findViewById(R.id.shimmer_container).getVisibility());
        for (int id : new int[]{R.id.img, R.id.textTV, R.id.button2}) {
            // The second row's image, text and button are all hidden because its fields are empty.
            assertEquals(View.GONE, empty.findViewById(id).getVisibility());
        }
        list.recyclerView.getChildAt(2).performClick();
        torsazo_DataPostDetail noLogo = next(list, torsazo_DataPostDetail.class);
        // The third post has no detail rows, and its logo view still receives a drawable, which
        // the wait checks.
        assertEquals(0, noLogo.detailContainer.getChildCount());
        waitFor(() -> noLogo.logoView.getDrawable() != null);
    }

    @Test
    public void banner_reattached_disabledGone_failuresInvisibleOrEmptied() {
        RelativeLayout first = new RelativeLayout(activity);
        RelativeLayout second = new RelativeLayout(activity);
        ads.showBanner(activity, first);
        idle();
        View banner = first.getChildAt(0);
        assertNotNull(banner);
        ads.showBanner(activity, second);
        // Showing again moves the same banner view from the first container to the second.
        assertEquals(0, first.getChildCount());
        assertSame(banner, second.getChildAt(0));
        AdConfig.bannerEnabled = false;
        ads.showBanner(activity, first);
        // Disabled banners hide the container.
        assertEquals(View.GONE, first.getVisibility());
        AdConfig.bannerEnabled = true;
        AdsController twice = new AdsController();
        twice.showBanner(activity, first);
        twice.showBanner(activity, second);
        idle();
        // Two calls on a fresh controller before the load answers leave the banner in the first
        // container.
        assertSame(first, twice.admobBanner.getParent());
        AdConfig.adMobBannerUnitId = "";
        new AdsController().showBanner(activity, first);
        idle();
        // An empty AdMob unit leaves the container invisible after the failure.
        assertEquals(View.INVISIBLE, first.getVisibility());
        AdConfig.bannerProvider = "ironsource";
        IronSource.init(activity, "");
        first.addView(new View(activity));
        ads.showBanner(activity, first);
        idle();
        // An ironsource failure clears the container, including the view added by hand.
        assertEquals(0, first.getChildCount());
    }

    @Test
    public void adFailures_leaveBannerEmpty_maxNativeHidden() {
        AdConfig.adMobBannerUnitId = AdConfig.adMobNativeUnitId = AdConfig.facebookBannerPlacement = "";
        AdConfig.facebookNativePlacement = AdConfig.maxBannerUnitId = AdConfig.maxNativeUnitId = "";
        AdConfig.unityBannerPlacement = "";
        IronSource.init(activity, "");
        for (String provider : new String[]{"admob", "facebook", "max", "ironsource", "unity"}) {
            AdConfig.bannerProvider = AdConfig.nativeProvider = provider;
            RelativeLayout banner = new RelativeLayout(activity);
            LinearLayout block = new LinearLayout(activity);
            FrameLayout frame = new FrameLayout(activity);
            // A fresh controller on each pass so no loaded banner carries over.
            AdsController fresh = new AdsController();
            fresh.showBanner(activity, banner);
            fresh.showNativeAd(activity, block, frame, new ShimmerFrameLayout(activity));
            idle();
            assertEquals(provider, 0, banner.getChildCount() + frame.getChildCount());
            // Only max hides the native frame on failure; the other providers leave it not gone.
            assertEquals(provider, provider.equals("max"), frame.getVisibility() == View.GONE);
        }
    }
}
