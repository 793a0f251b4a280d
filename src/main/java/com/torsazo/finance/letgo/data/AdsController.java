/*
 * Shows ads through one of several networks, chosen per format by the provider names in AdConfig
 * and matched without regard to case. Each banner is built once per network and kept in this
 * object's fields. It is added to the given layout only after it loads, and later calls just move
 * the kept view into the new layout. Interstitials are paced by counters in the default
 * SharedPreferences. They pass their AdCallback to a per-network listener that shows the ad once
 * it loads, and skipped calls finish at once. Native ads show a shimmer placeholder while the
 * chosen network's loader works.
 */
package com.torsazo.finance.letgo.data;

import android.app.Activity;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.facebook.ads.Ad;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.BannerListener;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.torsazo.finance.letgo.R;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

import java.util.ArrayList;
import java.util.List;

public final class AdsController {
    /**
     * One banner view per network, created on the first showBanner call for that network and
     * reused after that, so this instance keeps a single banner per network across layouts.
     */
    public AdView admobBanner;
    public com.facebook.ads.AdView facebookBanner;
    public IronSourceBannerLayout ironSourceBanner;
    public BannerView unityBanner;
    public MaxAdView maxBanner;

    /**
     * Detaches view from whatever parent it has, then clears rlBanner of any other children. Every
     * addView in showBanner comes after this call. A view still attached elsewhere would make
     * addView throw IllegalStateException, and clearing drops another network's banner. A null
     * view or layout is skipped.
     */
    public void removeBannerViews(View view, RelativeLayout rlBanner) {
        if (null != view && null != view.getParent()) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        if (null != rlBanner && rlBanner.getChildCount() > 0) {
            rlBanner.removeAllViews();
        }
    }

    public void showBanner(Activity activity, RelativeLayout layout) {
        // When off, the layout is hidden with GONE so it takes no space. When on, it is made
        // visible before any load. A provider name that matches no branch leaves it visible but
        // empty.
        if (AdConfig.bannerEnabled) {
            layout.setVisibility(View.VISIBLE);
            if (AdConfig.bannerProvider.equalsIgnoreCase("admob")) {
                if (admobBanner == null) {
                    admobBanner = new AdView(activity);
                    // SMART_BANNER lets AdMob size the banner to the screen width.
                    admobBanner.setAdSize(AdSize.SMART_BANNER);
                    admobBanner.setAdUnitId(AdConfig.adMobBannerUnitId);
                    admobBanner.setAdListener(new AdListener() {
                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            super.onAdFailedToLoad(loadAdError);
                            // A failed load hides the layout with INVISIBLE, which keeps its
                            // space. The next showBanner call makes it visible again, since that
                            // runs before any branch.
                            layout.setVisibility(View.INVISIBLE);
                        }

                        @Override
                        public void onAdOpened() {
                            super.onAdOpened();
                        }

                        @Override
                        public void onAdLoaded() {
                            super.onAdLoaded();
                            // The banner is added only once it has loaded, so a failed load never
                            // leaves an empty ad view in the layout. A refresh or an earlier move
                            // can have attached it already, so it is detached first.
                            removeBannerViews(admobBanner, layout);
                            layout.addView(admobBanner);
                        }

                        @Override
                        public void onAdClicked() {
                            super.onAdClicked();
                        }

                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();
                        }
                    });
                    admobBanner.loadAd(new AdRequest.Builder().build());
                } else {
                    // Reuse path: the kept banner is moved into this layout with no new load
                    // request, and the same applies in the branches for the other networks below.
                    removeBannerViews(admobBanner, layout);
                    layout.addView(admobBanner);
                }
            } else if (AdConfig.bannerProvider.equalsIgnoreCase("facebook")) {
                if (facebookBanner == null) {
                    // The Facebook banner uses a fixed 50 dp height.
                    facebookBanner = new com.facebook.ads.AdView(activity,
                            AdConfig.facebookBannerPlacement,
                            com.facebook.ads.AdSize.BANNER_HEIGHT_50);
                    com.facebook.ads.AdListener listener = new com.facebook.ads.AdListener() {
                        @Override
                        public void onError(Ad ad, com.facebook.ads.AdError adError) {
                            // Load errors are only logged, so the layout stays visible and empty.
                            Log.e("AdsController", "onError: banner " + adError.getErrorMessage());
                        }

                        @Override
                        public void onAdLoaded(Ad ad) {
                            removeBannerViews(facebookBanner, layout);
                            layout.addView(facebookBanner);
                        }

                        @Override
                        public void onAdClicked(Ad ad) {

                        }

                        @Override
                        public void onLoggingImpression(Ad ad) {

                        }
                    };
                    // The listener goes in through the load config, not through a setter on the
                    // view.
                    com.facebook.ads.AdView.AdViewLoadConfig config = facebookBanner.buildLoadAdConfig()
                            .withAdListener(listener)
                            .build();
                    facebookBanner.loadAd(config);
                } else {
                    removeBannerViews(facebookBanner, layout);
                    layout.addView(facebookBanner);
                }
            } else if (AdConfig.bannerProvider.equalsIgnoreCase("max")) {
                if (maxBanner == null) {
                    maxBanner = new MaxAdView(AdConfig.maxBannerUnitId, activity);
                    maxBanner.setListener(new MaxAdViewAdListener() {
                        @Override
                        public void onAdLoaded(MaxAd ad) {
                            // Before it is attached, the MAX banner gets full width, a height from
                            // the banner_height dimension and a white background.
                            int height = maxBanner.getResources().getDimensionPixelSize(R.dimen.banner_height);
                            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
                            maxBanner.setLayoutParams(params);
                            maxBanner.setBackgroundColor(ContextCompat.getColor(activity, R.color.white));
                            removeBannerViews(maxBanner, layout);
                            layout.addView(maxBanner);
                        }

                        @Override
                        public void onAdLoadFailed(String adUnitId, MaxError maxError) {

                        }

                        @Override
                        public void onAdDisplayed(MaxAd ad) {

                        }

                        @Override
                        public void onAdHidden(MaxAd ad) {

                        }

                        @Override
                        public void onAdClicked(MaxAd ad) {

                        }

                        @Override
                        public void onAdExpanded(MaxAd ad) {

                        }

                        @Override
                        public void onAdCollapsed(MaxAd ad) {

                        }

                        @Override
                        public void onAdDisplayFailed(MaxAd ad, MaxError error) {

                        }
                    });
                    maxBanner.loadAd();
                } else {
                    removeBannerViews(maxBanner, layout);
                    layout.addView(maxBanner);
                }
            } else if (AdConfig.bannerProvider.equalsIgnoreCase("ironsource")) {
                if (ironSourceBanner == null) {
                    ironSourceBanner = IronSource.createBanner(activity, ISBannerSize.SMART);
                    BannerListener listener = new BannerListener() {
                        @Override
                        public void onBannerAdLoaded() {
                            Log.e("AdsController", "onBannerAdLoaded: ");
                            removeBannerViews(ironSourceBanner, layout);
                            layout.addView(ironSourceBanner);
                        }

                        @Override
                        public void onBannerAdLoadFailed(IronSourceError ironSourceError) {
                            Log.e("AdsController", "onBannerAdLoadFailed: " + ironSourceError);
                            // runOnUiThread makes the removal run on the main thread whichever
                            // thread delivers this callback, since views may only be changed
                            // there. Here the whole layout is cleared, unlike the INVISIBLE used
                            // for AdMob.
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    layout.removeAllViews();
                                }
                            });
                        }

                        @Override
                        public void onBannerAdClicked() {

                        }

                        @Override
                        public void onBannerAdScreenPresented() {

                        }

                        @Override
                        public void onBannerAdScreenDismissed() {

                        }

                        @Override
                        public void onBannerAdLeftApplication() {

                        }
                    };
                    ironSourceBanner.setBannerListener(listener);
                    IronSource.loadBanner(ironSourceBanner);
                } else {
                    removeBannerViews(ironSourceBanner, layout);
                    layout.addView(ironSourceBanner);
                }
            } else if (AdConfig.bannerProvider.equalsIgnoreCase("unity")) {
                if (unityBanner == null) {
                    // Unity banners use a fixed 320 by 50 size.
                    int width = 320;
                    int height = 50;
                    UnityBannerSize size = new UnityBannerSize(width, height);
                    unityBanner = new BannerView(activity,
                            AdConfig.unityBannerPlacement,
                            size);
                    BannerView.IListener listener = new BannerView.IListener() {
                        @Override
                        public void onBannerLoaded(BannerView bannerView) {
                            removeBannerViews(unityBanner, layout);
                            // The cast expects the banner's layout params to be a non-null
                            // RelativeLayout.LayoutParams. The CENTER_IN_PARENT rule then centres
                            // the fixed-size banner in the layout.
                            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) unityBanner.getLayoutParams();
                            lp.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
                            unityBanner.setLayoutParams(lp);
                            layout.addView(unityBanner);
                        }

                        @Override
                        public void onBannerClick(BannerView bannerView) {

                        }

                        @Override
                        public void onBannerFailedToLoad(BannerView bannerView, BannerErrorInfo bannerErrorInfo) {
                            // Failure is only logged, and the layout is left visible and empty.
                            Log.e("AdsController", "onBannerFailedToLoad: " + bannerErrorInfo.errorMessage);
                        }

                        @Override
                        public void onBannerLeftApplication(BannerView bannerView) {

                        }
                    };
                    unityBanner.setListener(listener);
                    unityBanner.load();
                } else {
                    removeBannerViews(unityBanner, layout);
                    layout.addView(unityBanner);
                }
            }
        } else {
            layout.setVisibility(View.GONE);
        }
    }

    /**
     * Tries an interstitial from AdConfig.interstitialProvider and signals the caller through
     * callback. Skipped turns, an unknown provider and a disabled switch call onFinished before
     * returning. Network branches pass callback to a listener that calls it on failure or close.
     */
    public void showInterstitial(Activity activity, boolean isList, AdCallback callback) {
        if (AdConfig.bannerEnabled) {
            // The counters live in the default SharedPreferences, so the pacing carries over
            // between app runs.
            SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(activity);
            int adCount;
            // Show an ad only on every n-th call, counted separately for lists and activities
            if (isList) {
                adCount = pref.getInt("prefListAds", 0);
                // Trace with listAdFrequency 3. A stored 0 passes and becomes 1. Counts 1 and 2
                // skip with onFinished and become 2 and 3. Count 3 passes again. apply() writes
                // each new count asynchronously.
                if (adCount % AdConfig.listAdFrequency != 0) {
                    callback.onFinished();
                    pref.edit().putInt("prefListAds", adCount + 1).apply();
                    return;
                }
                // The counter advances before the ad loads, so a failed load still uses up this
                // turn.
                pref.edit().putInt("prefListAds", adCount + 1).apply();
            } else {
                adCount = pref.getInt("prefActivityAds", 0);
                if (adCount % AdConfig.activityAdFrequency != 0) {
                    callback.onFinished();
                    pref.edit().putInt("prefActivityAds", adCount + 1).apply();
                    return;
                }
                pref.edit().putInt("prefActivityAds", adCount + 1).apply();
            }

            if (AdConfig.interstitialProvider.equalsIgnoreCase("admob")) {
                AdRequest request = new AdRequest.Builder().build();
                // AdMobInterstitialLoadCallback shows the ad as soon as it loads, so the caller's
                // callback travels through it.
                InterstitialAd.load(activity, AdConfig.adMobInterstitialUnitId, request, new AdMobInterstitialLoadCallback(activity, callback));
            } else if (AdConfig.interstitialProvider.equalsIgnoreCase("max")) {
                // A new MAX interstitial is made for each call. Its listener shows it on load and
                // ends with onFinished.
                MaxInterstitialAd maxInterstitialAd = new MaxInterstitialAd(AdConfig.maxInterstitialUnitId, activity);
                MaxAdListener listener = new MaxInterstitialListener(maxInterstitialAd, callback);
                maxInterstitialAd.setListener(listener);
                maxInterstitialAd.loadAd();
            } else if (AdConfig.interstitialProvider.equalsIgnoreCase("ironsource")) {
                InterstitialListener listener = new IronSourceInterstitialListener(callback);
                // The listener is set through the static IronSource API rather than on an ad
                // object, and each call sets a new one before loading.
                IronSource.setInterstitialListener(listener);
                IronSource.loadInterstitial();
            } else if (AdConfig.interstitialProvider.equalsIgnoreCase("facebook")) {
                com.facebook.ads.InterstitialAd interstitialAd = new com.facebook.ads.InterstitialAd(activity, AdConfig.facebookInterstitialPlacement);
                // The listener also gets the ad object, because it calls show() itself once
                // loading finishes.
                InterstitialAdListener listener = new FacebookInterstitialListener(callback, interstitialAd);
                com.facebook.ads.InterstitialAd.InterstitialLoadAdConfig config = interstitialAd.buildLoadAdConfig()
                        .withAdListener(listener)
                        .build();
                interstitialAd.loadAd(config);
            } else if (AdConfig.interstitialProvider.equalsIgnoreCase("unity")) {
                IUnityAdsShowListener showListener = new UnityShowListener(callback);
                // Unity shows the placement directly here with no load call. UnityShowListener
                // calls onFinished on failure or completion.
                UnityAds.show(activity, AdConfig.unityInterstitialPlacement, showListener);
            } else {
                // Unknown provider: there is nothing to show, so the caller is released at once.
                callback.onFinished();
            }
        } else {
            callback.onFinished();
        }
    }

    /**
     * Puts a native ad from AdConfig.nativeProvider into frameLayout while shimmerFrameLayout
     * shows a loading placeholder. llNativeAd is the outer container, hidden with GONE when ads
     * are off or the provider is unknown.
     */
    public void showNativeAd(Activity activity,
                             LinearLayout llNativeAd,
                             FrameLayout frameLayout,
                             ShimmerFrameLayout shimmerFrameLayout) {
        if (AdConfig.bannerEnabled) {
            llNativeAd.setVisibility(View.VISIBLE);
            shimmerFrameLayout.setVisibility(View.VISIBLE);
            // The placeholder starts before the request. The Facebook and MAX load handlers stop
            // and hide it when an ad arrives, and their failure paths leave it running.
            shimmerFrameLayout.startShimmer();
            if (AdConfig.nativeProvider.equalsIgnoreCase("admob")) {
                // AdMobNativeLoadedListener receives this controller, the shimmer, the activity
                // and the frame to handle the loaded ad.
                AdLoader adLoader = new AdLoader.Builder(activity, AdConfig.adMobNativeUnitId)
                        .forNativeAd(new AdMobNativeLoadedListener(this, shimmerFrameLayout, activity, frameLayout))
                        .build();
                AdRequest request = new AdRequest.Builder().build();
                adLoader.loadAd(request);
            } else if (AdConfig.nativeProvider.equalsIgnoreCase("facebook")) {
                NativeAd nativeAd = new NativeAd(activity,
                        AdConfig.facebookNativePlacement);
                NativeAdListener listener = new NativeAdListener() {
                    @Override
                    public void onError(Ad ad, com.facebook.ads.AdError adError) {
                        // Errors are only logged, so the shimmer stays visible and running.
                        Log.e("AdsController", "onError: native fb " + adError.getErrorMessage());
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                        // The shimmer is stopped before it is hidden, as in MaxNativeListener.
                        shimmerFrameLayout.stopShimmer();
                        shimmerFrameLayout.setVisibility(View.GONE);
                        // fb_native is inflated with frameLayout as parent only for its layout
                        // params, with attach false. inflateAdView then fills it, and it becomes
                        // the frame's only child after removeAllViews drops any earlier ad.
                        NativeAdLayout adLayout = (NativeAdLayout) activity.getLayoutInflater()
                                .inflate(R.layout.fb_native, frameLayout, false);
                        inflateAdView(nativeAd, adLayout, activity);
                        frameLayout.setVisibility(View.VISIBLE);
                        frameLayout.removeAllViews();
                        frameLayout.addView(adLayout);
                    }

                    @Override
                    public void onAdClicked(Ad ad) {

                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {
                    }

                    @Override
                    public void onMediaDownloaded(Ad ad) {
                    }
                };
                com.facebook.ads.NativeAdBase.NativeLoadAdConfig config = nativeAd.buildLoadAdConfig()
                        .withAdListener(listener)
                        .build();
                nativeAd.loadAd(config);
            } else if (AdConfig.nativeProvider.equalsIgnoreCase("max")) {
                MaxNativeAdLoader nativeAdLoader = new MaxNativeAdLoader(AdConfig.maxNativeUnitId, activity);
                MaxNativeAdListener listener = new MaxNativeListener(shimmerFrameLayout, frameLayout, activity);
                nativeAdLoader.setNativeAdListener(listener);
                nativeAdLoader.loadAd();
            } else {
                llNativeAd.setVisibility(View.GONE);
            }
        } else {
            llNativeAd.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the Facebook native ad view inside adView and binds it to nativeAd. The ad's earlier
     * view registration is released first, so the same NativeAd can be bound again without its old
     * views staying registered.
     */
    private void inflateAdView(NativeAd nativeAd, NativeAdLayout adView, Activity context) {
        // Unregister last ad
        nativeAd.unregisterView();
        // Add the Ad view into the ad container.

        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflate the Ad view.
        LinearLayout adBackground = (LinearLayout) inflater.inflate(R.layout.facebook_native_ad_layout, adView, false);
        // adBackground is inflated with attach false and added here, so it is already a child of
        // adView before the lookups and the click registration below.
        adView.addView(adBackground);

        // Add the AdOptionsView
        LinearLayout adChoicesContainer = adBackground.findViewById(R.id.ad_choices_container);
        // AdOptionsView gets the NativeAdLayout as its container. It goes in at index 0 of a
        // choices container emptied just before, so only one options view exists.
        AdOptionsView adOptionsView = new AdOptionsView(context, nativeAd, adView);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        MediaView nativeAdIcon = adBackground.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = adBackground.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = adBackground.findViewById(R.id.native_ad_media);
        // The media height is a quarter of the usable window height, since flag 2 selects height
        // in getWindowDimension. 2211 px gives 552 px after integer division.
        int height = AdConfig.getWindowDimension(context, 2) / 4;
        nativeAdMedia.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        TextView nativeAdSocialContext = adBackground.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = adBackground.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = adBackground.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = adBackground.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        // INVISIBLE rather than GONE keeps the button's space when the ad has no call to action.
        // The text is set either way.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        // Create a list of clickable views
        List<View> clickableViews = new ArrayList<>();
        // The media view is not in this list; it is passed to registerViewForInteraction as the
        // ad's media, and adBackground as the whole ad view.
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // Register the Title and CTA button to listen for clicks.
        nativeAd.registerViewForInteraction(
                adBackground,
                nativeAdMedia,
                clickableViews);

    }

    /**
     * Single completion signal for showInterstitial. It is called when a turn is skipped or no ad
     * can be shown, or by a network listener when its ad fails or is closed.
     */
    public interface AdCallback {
        void onFinished();
    }
}
