// Stand-in for the AppLovin MAX SDK: no network; see README.md.
package com.applovin.mediation.nativeAds.adPlacer;

public final class MaxAdPlacerSettings {
    public MaxAdPlacerSettings(String adUnitId) {
    }

    public void addFixedPosition(int position) {
    }

    public void setRepeatingInterval(int interval) {
    }
}
