// Stand-in for the Meta Audience Network SDK: no network; see README.md.
package com.facebook.ads;

public interface NativeAdListener extends AdListener {
    void onMediaDownloaded(Ad ad);
}
