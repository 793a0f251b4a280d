// Stand-in for the AppLovin MAX SDK: no network; see README.md.
package com.applovin.mediation.nativeAds.adPlacer;

import java.util.ArrayList;
import java.util.List;

public final class MaxAdPlacerSettings {
    private final String adUnitId;
    private final List<Integer> fixedPositions = new ArrayList<>();
    private int repeatingInterval;

    public MaxAdPlacerSettings(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void addFixedPosition(int position) {
        fixedPositions.add(position);
    }

    public void setRepeatingInterval(int interval) {
        repeatingInterval = interval;
    }
}
