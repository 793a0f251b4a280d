// Stand-in for the Google Mobile Ads SDK: no network; see README.md.
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {
    public LoadAdError(String message) {
        super(message);
    }
}
