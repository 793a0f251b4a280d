package com.torsazo.finance.letgo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.torsazo.finance.letgo.UI.torsazo_DataListActivity;
import com.torsazo.finance.letgo.UI.torsazo_DataPostDetail;
import com.torsazo.finance.letgo.UI.torsazo_LoadingDialog;
import com.torsazo.finance.letgo.data.AdConfig;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;

import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import content.ContentServer;

/**
 * Serves a fresh copy of stubs/server/content/data.json to the app for each test; the application
 * starts only when a test first needs it, so a test may change the file before.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public abstract class AppTestBase {
    public static Path data;
    public static String url;

    @Before
    public void serveData() throws Exception {
        if (url == null) {
            data = Files.createTempFile("data", ".json");
            url = ContentServer.start(data);
        }
        Files.copy(ContentServer.DATA, data, java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        AdConfig.dataUrl = url;
        AdConfig.loadStatus = 0;
    }

    /** Changes one value in the served data's "Data" object. */
    public static void setData(String key, Object value) throws Exception {
        JSONObject json = new JSONObject(Files.readString(data));
        json.getJSONObject("Data").put(key, value);
        Files.writeString(data, json.toString());
    }

    /** Starts the application and waits until its settings request has been answered. */
    public static void start() throws Exception {
        RuntimeEnvironment.getApplication();
        waitFor(() -> AdConfig.loadStatus != 0);
    }

    /** Runs the main looper, where Volley and the ad stand-ins answer, until done holds. */
    public static void waitFor(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    /** Opens the data list and waits until its rows are laid out. */
    public static torsazo_DataListActivity dataList() throws Exception {
        torsazo_DataListActivity list = Robolectric.buildActivity(torsazo_DataListActivity.class).setup().get();
        waitFor(() -> list.recyclerView.getAdapter() != null && list.recyclerView.getChildCount() > 0);
        return list;
    }

    /** Passes the list's loading screen and opens its first post. */
    public static torsazo_DataPostDetail firstPost(torsazo_DataListActivity list) {
        next(list, torsazo_LoadingDialog.class);
        list.recyclerView.getChildAt(0).performClick();
        return next(list, torsazo_DataPostDetail.class);
    }

    /** Lets the ad stand-ins' posted answers and layout run. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Builds the next screen that the app started, from its intent, after checking its type. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
