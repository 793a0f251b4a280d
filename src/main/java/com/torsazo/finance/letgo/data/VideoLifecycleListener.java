/*
 * Handles only the end of an AdMob video, and only defers to the base callback.
 */
package com.torsazo.finance.letgo.data;

import com.google.android.gms.ads.VideoController;

public final class VideoLifecycleListener extends VideoController.VideoLifecycleCallbacks {
    @Override
    public void onVideoEnd() {
        super.onVideoEnd();
    }
}
