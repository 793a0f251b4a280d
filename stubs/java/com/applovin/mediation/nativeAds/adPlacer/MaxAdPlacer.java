// Stand-in for the AppLovin MAX SDK: no network; see README.md.
package com.applovin.mediation.nativeAds.adPlacer;

public final class MaxAdPlacer {
    public void setAdSize(int width, int height) {
    }
}
