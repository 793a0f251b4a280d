// Stand-in for the Meta Audience Network SDK: no network; see README.md.
package com.facebook.ads;

import android.content.Context;

public final class AudienceNetworkAds {
    public static void initialize(Context context) {
    }
}
