// Stand-in for the Meta Audience Network SDK: no network; see README.md.
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

public final class AdOptionsView extends FrameLayout {
    public AdOptionsView(Context context, NativeAdBase nativeAd, NativeAdLayout adLayout) {
        super(context);
    }
}
