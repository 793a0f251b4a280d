// Stand-in for the Google Mobile Ads SDK: no network; see README.
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {
    public LoadAdError(String message) {
        super(message);
    }
}
