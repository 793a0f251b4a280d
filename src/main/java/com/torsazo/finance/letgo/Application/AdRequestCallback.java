/*
 * Copies each settings value into a static AdConfig field in turn, reading every key with a strict
 * getter. The first absent or wrongly typed key throws, so fields written before it keep their new
 * values and later ones keep their old values.
 */
package com.torsazo.finance.letgo.Application;

import com.android.volley.Response;
import com.torsazo.finance.letgo.data.AdConfig;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fills AdConfig from the "Data" object of the settings response, then sets loadStatus to 1 so
 * the splash goes on. A response without the settings sets it to -1, which the splash reports as
 * a failed load.
 */
public final class AdRequestCallback implements Response.Listener<JSONObject> {

    @Override
    public void onResponse(JSONObject response) {
        try {
            // Throws when there is no Data object. With {"Data": {}} this line passes and the
            // first getBoolean throws instead.
            JSONObject data = response.getJSONObject("Data");
            AdConfig.bannerEnabled = data.getBoolean("banner_enabled");
            AdConfig.bannerProvider = data.getString("banner_provider");
            AdConfig.interstitialProvider = data.getString("interstitial_provider");
            AdConfig.nativeProvider = data.getString("native_provider");
            AdConfig.adMobBannerUnitId = data.getString("ad_mob_banner_unit_id");
            AdConfig.adMobInterstitialUnitId = data.getString("ad_mob_interstitial_unit_id");
            AdConfig.adMobNativeUnitId = data.getString("ad_mob_native_unit_id");
            AdConfig.facebookBannerPlacement = data.getString("facebook_banner_placement");
            AdConfig.facebookInterstitialPlacement = data.getString("facebook_interstitial_placement");
            AdConfig.facebookNativePlacement = data.getString("facebook_native_placement");
            AdConfig.maxBannerUnitId = data.getString("max_banner_unit_id");
            AdConfig.maxInterstitialUnitId = data.getString("max_interstitial_unit_id");
            AdConfig.maxNativeUnitId = data.getString("max_native_unit_id");
            AdConfig.unityBannerPlacement = data.getString("unity_banner_placement");
            AdConfig.unityInterstitialPlacement = data.getString("unity_interstitial_placement");
            AdConfig.appId = data.getString("app_id");
            AdConfig.unityGameId = data.getString("extra_param");
            AdConfig.debugEnabled = data.getBoolean("debug_enabled");
            // getInt accepts a number or a numeric string; any other value throws and goes to the
            // catch.
            AdConfig.activityAdFrequency = data.getInt("activity_ad_frequency");
            AdConfig.listAdFrequency = data.getInt("list_ad_frequency");
            // Written last, so 1 means every key above was read.
            AdConfig.loadStatus = 1;
        } catch (JSONException e) {
            e.printStackTrace();
            AdConfig.loadStatus = -1;
        }
    }
}
