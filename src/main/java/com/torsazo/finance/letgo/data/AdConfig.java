/*
 * Holds the app's ad settings in public static fields, which AdsController and the ad listeners
 * read each time they run. There is one provider name per ad format, unit and placement ids for
 * each network, and the bannerEnabled switch, which gates banners, interstitials and native ads
 * alike. There are also two interstitial pacing values. getWindowDimension gives the usable window
 * size in pixels, and the native ad code uses it to size media and containers. A value changed
 * anywhere applies to every later ad call.
 */
package com.torsazo.finance.letgo.data;

import android.app.Activity;
import android.graphics.Insets;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.WindowInsets;
import android.view.WindowMetrics;

public final class AdConfig {
    public static int loadStatus = 0;
    public static String dataUrl = "https://content.example/finance/dataupdate/letgo/data.json";

    public static boolean bannerEnabled = true;
    public static String bannerProvider = "admob";
    public static String interstitialProvider = "admob";
    public static String nativeProvider = "admob";

    public static String adMobBannerUnitId = "ca-app-pub-3940256099942544/6300978111";
    public static String adMobInterstitialUnitId = "ca-app-pub-3940256099942544/1033173712";
    public static String adMobNativeUnitId = "ca-app-pub-3940256099942544/2247696110";

    public static String facebookBannerPlacement = "IMG_16_9_APP_INSTALL#YOUR_PLACEMENT_ID";
    public static String facebookInterstitialPlacement = "IMG_16_9_APP_INSTALL#YOUR_PLACEMENT_ID";
    public static String facebookNativePlacement = "IMG_16_9_APP_INSTALL#YOUR_PLACEMENT_ID";

    public static String maxBannerUnitId = "YOUR_MAX_BANNER_UNIT_ID";
    public static String maxInterstitialUnitId = "YOUR_MAX_INTERSTITIAL_UNIT_ID";
    public static String maxNativeUnitId = "YOUR_MAX_NATIVE_UNIT_ID";

    public static boolean debugEnabled = true;
    public static String unityGameId = "";
    public static String unityBannerPlacement = "banner";
    public static String unityInterstitialPlacement = "video";
    public static String appId = "YOUR_APP_KEY";
    /**
     * These pace AdsController.showInterstitial. An ad is tried when the stored counter is a
     * multiple of the frequency, so 1 means every call and 3 means the 1st, 4th, 7th call and so
     * on. Each must be at least 1, since zero makes the modulo throw ArithmeticException.
     */
    public static int activityAdFrequency = 1;
    public static int listAdFrequency = 3;

    /**
     * Returns the width when flag is 1 and the height for any other flag. From Android 11 it takes
     * the window bounds minus the system-bar insets: a height of 2400 with a top inset of 63 and a
     * bottom inset of 126 gives 2211. Older versions read the default display metrics with no such
     * subtraction.
     */
    public static int getWindowDimension(Activity activity, int flag) {
        int result;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowMetrics metrics = activity.getWindowManager().getCurrentWindowMetrics();
            Insets insets = metrics.getWindowInsets().getInsetsIgnoringVisibility(WindowInsets.Type.systemBars());
            if (flag == 1) { // Width
                result = metrics.getBounds().width() - insets.left - insets.right; // Width without system bars
            } else { // Height
                result = metrics.getBounds().height() - insets.bottom - insets.top; // Height without system bars
            }
        } else {
            DisplayMetrics metrics = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
            if (flag == 1) { // Width
                result = metrics.widthPixels;
            } else { // Height
                result = metrics.heightPixels;
            }
        }
        return result;
    }
}
