// Stand-in for the Meta Audience Network SDK: no network; see README.md.
package com.facebook.ads;

public final class AdSize {
    public static final AdSize BANNER_HEIGHT_50 = new AdSize();
}
