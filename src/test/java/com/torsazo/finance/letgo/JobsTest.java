/*
 * Drives the app screen by screen. Each test builds an activity with Robolectric, clicks its views
 * and passes the activity to next, which checks the type of the screen it started and then builds
 * that screen. Ad choices come from the static AdConfig fields, which the settings request fills
 * before every test and which some tests change just before building a screen. Texts and links
 * come from the served data. Tests that loop over providers build new screens or containers on
 * each pass so counts start from zero.
 */
package com.torsazo.finance.letgo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.torsazo.finance.letgo.Application.AppApplication;
import com.torsazo.finance.letgo.UI.torsazo_AgeActivity;
import com.torsazo.finance.letgo.UI.torsazo_DataListActivity;
import com.torsazo.finance.letgo.UI.torsazo_DataPostDetail;
import com.torsazo.finance.letgo.UI.torsazo_GenderActivity;
import com.torsazo.finance.letgo.UI.torsazo_LanguageActivity;
import com.torsazo.finance.letgo.UI.torsazo_LoadingDialog;
import com.torsazo.finance.letgo.UI.torsazo_MainActivity;
import com.torsazo.finance.letgo.UI.torsazo_MenuActivity;
import com.torsazo.finance.letgo.adapters.AdMobMixedAdapter;
import com.torsazo.finance.letgo.data.AdConfig;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

/** One test for each job after launch, run through the app's screens as a user moves. */
public class JobsTest extends AppTestBase {

    @Before
    public void startApp() throws Exception {
        // Blocks until the settings request is answered, so AdConfig is filled before a test reads
        // it.
        start();
    }

    @Test
    public void home_ratingOnFirstLaunchOnly_rateAndStart() throws Exception {
        torsazo_MainActivity home = Robolectric.buildActivity(torsazo_MainActivity.class).setup().get();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // A second home screen built after the first adds no dialog, so the count stays 1 and the
        // rating dialog comes only on first launch.
        Robolectric.buildActivity(torsazo_MainActivity.class).setup();
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        // Tapping Rate opens another dialog, which raises the count of shown dialogs to 2.
        home.rateButton.performClick();
        assertEquals(2, ShadowDialog.getShownDialogs().size());
        home.startButton.performClick();
        next(home, torsazo_GenderActivity.class);
    }

    @Test
    public void gender_eitherChoiceOpensAge() {
        torsazo_GenderActivity gender = Robolectric.buildActivity(torsazo_GenderActivity.class).setup().get();
        // Each next call pops the latest started intent, so the second call checks the female
        // click's intent rather than the male one.
        gender.findViewById(R.id.maleTV).performClick();
        next(gender, torsazo_AgeActivity.class);
        gender.findViewById(R.id.femaleTV).performClick();
        next(gender, torsazo_AgeActivity.class);
    }

    @Test
    public void age_eitherChoiceOpensDataList() {
        torsazo_AgeActivity age = Robolectric.buildActivity(torsazo_AgeActivity.class).setup().get();
        age.findViewById(R.id.plusTv).performClick();
        next(age, torsazo_DataListActivity.class);
        age.findViewById(R.id.underTV).performClick();
        next(age, torsazo_DataListActivity.class);
    }

    @Test
    public void dataList_showsItemsWithAdsAndLoadingScreen() throws Exception {
        torsazo_DataListActivity list = dataList();
        // The loading screen is the list's first started activity; it is built here so its closing
        // can be checked below.
        torsazo_LoadingDialog loading = next(list, torsazo_LoadingDialog.class);
        // Six rows means native ads were mixed in with the served posts.
        waitFor(() -> list.items.size() == 6);
        assertTrue(list.recyclerView.getAdapter() instanceof AdMobMixedAdapter);
        idle();
        TextView title = list.recyclerView.getChildAt(0).findViewById(R.id.name);
        assertEquals("Budget basics", title.getText().toString());
        // applyDimension turns 18sp into pixels for the test display, the unit getTextSize
        // returns, and the two are compared within 0.01.
        assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, list.getResources().getDisplayMetrics()),
                title.getTextSize(), 0.01);
        assertFalse(loading.isFinishing());
        // idleFor advances the main looper clock by five seconds and runs the tasks posted for
        // that span. Before it the loading screen must still be open; after it the screen must be
        // finishing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(loading.isFinishing());
    }

    @Test
    public void postDetail_opensFromEachAdapterAfterListAd() throws Exception {
        for (String provider : new String[]{"admob", "facebook", "none"}) {
            // Set before dataList so the list built in each pass reads this provider.
            AdConfig.nativeProvider = provider;
            torsazo_DataPostDetail detail = firstPost(dataList());
            assertEquals("Budget basics", detail.titleView.getText().toString());
            // The first post has two detail rows: one with image, text and button, and one whose
            // ad placeholder is checked below.
            assertEquals(2, detail.detailContainer.getChildCount());
            View plain = detail.detailContainer.getChildAt(0);
            assertEquals(View.VISIBLE, plain.findViewById(R.id.img).getVisibility());
            assertEquals("Write down what comes in and what goes out each month.",
                    ((TextView) plain.findViewById(R.id.textTV)).getText().toString());
            assertEquals("Open the planner", ((Button) plain.findViewById(R.id.button2)).getText().toString());
            View nativeRow = detail.detailContainer.getChildAt(1);
            idle();
            // The provider name is the failure message. With none the placeholder stays empty;
            // otherwise it holds one ad view after idle.
            assertEquals(provider, provider.equals("none") ? 0 : 1,
                    ((FrameLayout) nativeRow.findViewById(R.id.fl_adplaceholder)).getChildCount());
        }
    }

    @Test
    public void detailLink_opensUrl_emptyDoesNothing() throws Exception {
        AdConfig.nativeProvider = "none";
        torsazo_DataPostDetail detail = firstPost(dataList());
        // The second row has no link, so its button starts nothing and no intent is queued.
        detail.detailContainer.getChildAt(1).findViewById(R.id.button2).performClick();
        assertNull(shadowOf(detail).getNextStartedActivity());
        detail.detailContainer.getChildAt(0).findViewById(R.id.button2).performClick();
        Intent view = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://content.example/offer/planner", view.getDataString());
    }

    @Test
    public void language_englishAndDialogLeadToMenu() {
        torsazo_LanguageActivity language = Robolectric.buildActivity(torsazo_LanguageActivity.class).setup().get();
        language.findViewById(R.id.englishTV).performClick();
        next(language, torsazo_MenuActivity.class);
        language.findViewById(R.id.othersTV).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertFalse(shadowOf(dialog).isCancelable());
        // The dialog cannot be cancelled, so only its positive button leads on, to the menu.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        next(language, torsazo_MenuActivity.class);
    }

    @Test
    public void menu_moreFollowsData_startAndRate() throws Exception {
        torsazo_MenuActivity menu = Robolectric.buildActivity(torsazo_MenuActivity.class).setup().get();
        // The More button gets its listener only after the menu's own data request is answered, so
        // the test waits for that.
        waitFor(() -> shadowOf(menu.moreButton).getOnClickListener() != null);
        assertEquals(View.VISIBLE, menu.moreButton.getVisibility());
        menu.moreButton.performClick();
        assertEquals("https://content.example/more", shadowOf(menu).getNextStartedActivity().getDataString());
        menu.startButton.performClick();
        next(menu, torsazo_DataListActivity.class);
        menu.rateButton.performClick();
        // The rating dialog shows only after posted tasks run, so idle comes before the check.
        idle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void ads_everyProviderShowsBannerInterstitialAndNative() {
        torsazo_MainActivity home = Robolectric.buildActivity(torsazo_MainActivity.class).setup().get();
        for (String provider : new String[]{"admob", "facebook", "max", "ironsource", "unity"}) {
            AdConfig.bannerProvider = provider;
            AdConfig.interstitialProvider = provider;
            AdConfig.nativeProvider = provider;
            // New containers on each pass so the child counts start at zero.
            RelativeLayout banner = new RelativeLayout(home);
            AppApplication.adController.showBanner(home, banner);
            AtomicInteger finished = new AtomicInteger();
            // The counter shows that the interstitial flow called its finish callback exactly once
            // for each provider.
            AppApplication.adController.showInterstitial(home, false, finished::incrementAndGet);
            LinearLayout block = new LinearLayout(home);
            FrameLayout frame = new FrameLayout(home);
            ShimmerFrameLayout shimmer = new ShimmerFrameLayout(home);
            block.addView(shimmer);
            block.addView(frame);
            AppApplication.adController.showNativeAd(home, block, frame, shimmer);
            idle();
            assertEquals(provider, 1, banner.getChildCount());
            assertEquals(provider, 1, finished.get());
            // ironsource and unity give no native ad here, so their frame stays empty and the
            // whole block is hidden.
            boolean hasNative = !provider.equals("ironsource") && !provider.equals("unity");
            assertEquals(provider, hasNative ? 1 : 0, frame.getChildCount());
            assertEquals(provider, hasNative ? View.VISIBLE : View.GONE, block.getVisibility());
        }
    }
}
