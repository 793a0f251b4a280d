// Stand-in for the Google Mobile Ads SDK: no network; see README.md.
package com.google.android.gms.ads;

public final class MediaContent {
    public VideoController getVideoController() {
        return new VideoController();
    }
}
