// Stand-in for the Meta Audience Network SDK: no network; see README.md.
package com.facebook.ads;

public abstract class NativeAdBase implements Ad {
    public static final class NativeLoadAdConfig {
        NativeAdListener listener;

        public NativeLoadAdConfig withAdListener(NativeAdListener listener) {
            this.listener = listener;
            return this;
        }

        public NativeLoadAdConfig build() {
            return this;
        }
    }
}
