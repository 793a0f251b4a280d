/*
 * launch asks the package manager for the launcher intent, builds that activity and waits for the
 * settings answer. It then advances the main looper three seconds so the splash's delayed step
 * runs. The two tests check where the splash went with full settings and with empty settings.
 * collectButtons walks the view tree depth first, keeping the labels of visible buttons that have
 * text, in layout order.
 */
package com.torsazo.finance.letgo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.torsazo.finance.letgo.UI.torsazo_MainActivity;
import com.torsazo.finance.letgo.data.AdConfig;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The start (README): launches the manifest's launcher activity with the real AppApplication
 * against the content server stand-in, lets the splash wait, then opens and prints the screen it
 * leads to. It is also the launch job's test.
 */
public class LaunchTest extends AppTestBase {

    /** Starts the launcher activity as Android does and lets its handler run after the response. */
    static Activity launch() throws Exception {
        // Taken from the manifest's launcher entry, so the test follows whatever activity the
        // manifest names.
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.torsazo.finance.letgo");
        // asSubclass throws ClassCastException if the named class is not an Activity.
        Activity splash = Robolectric.buildActivity(
                Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class), launcher).setup().get();
        System.out.println("Screen: " + splash.getClass().getSimpleName());
        waitFor(() -> AdConfig.loadStatus != 0);
        // Three seconds of looper time let the delayed tasks the splash posted within that span
        // run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return splash;
    }

    @Test
    public void launch_opensHomeScreen() throws Exception {
        Activity splash = launch();
        assertTrue(splash.isFinishing());
        torsazo_MainActivity home = next(splash, torsazo_MainActivity.class);
        List<String> buttons = new ArrayList<>();
        collectButtons(home.getWindow().getDecorView(), buttons);
        Dialog dialog = ShadowDialog.getLatestDialog();
        System.out.println("Screen: " + home.getClass().getSimpleName() + ", buttons " + buttons
                + ", rating dialog shown: " + (dialog != null && dialog.isShowing()));
        // Order follows the view tree, so Start comes before Rate in the layout.
        assertEquals(List.of("Start", "Rate"), buttons);
        assertTrue(dialog.isShowing());
    }

    @Test
    public void settingsWithoutKeys_endSplashWithToast() throws Exception {
        // Written before launch starts the app, so the request reads this body. Data exists but
        // has no keys, so the first getBoolean fails and loadStatus becomes -1.
        java.nio.file.Files.writeString(data, "{\"Data\": {}}");
        Activity splash = launch();
        assertTrue(splash.isFinishing());
        // On failure the splash finishes without starting another screen and shows the error toast
        // instead.
        assertEquals(null, shadowOf(splash).getNextStartedActivity());
        assertEquals("Error while loading data from server. Try again later", ShadowToast.getTextOfLatestToast());
    }

    static void collectButtons(View view, List<String> texts) {
        if (view instanceof Button) {
            // length is the text length, so buttons with empty labels are skipped.
            if (view.getVisibility() == View.VISIBLE && ((Button) view).length() > 0) {
                texts.add(((Button) view).getText().toString());
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectButtons(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
