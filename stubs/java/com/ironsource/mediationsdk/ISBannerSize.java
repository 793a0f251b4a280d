// Stand-in for the ironSource SDK: no network; see README.md.
package com.ironsource.mediationsdk;

public final class ISBannerSize {
    public static final ISBannerSize SMART = new ISBannerSize();
}
