// Stand-in for the ironSource SDK: no network; see README.
package com.ironsource.mediationsdk;

public final class ISBannerSize {
    public static final ISBannerSize SMART = new ISBannerSize();
}
