/*
 * Turns the data feed JSON into list entries and then picks how the list is shown. Each element of
 * Data.items_data becomes a DataItem, with its detail array parsed into DetailItems, and is
 * appended to the activity's shared item list. Afterwards the ad settings choose an AdMob, MAX,
 * Audience Network or plain adapter over that list.
 */
package com.torsazo.finance.letgo.UI;

import android.widget.Toast;

import com.android.volley.Response;
import com.torsazo.finance.letgo.Models.DataItem;
import com.torsazo.finance.letgo.Models.DetailItem;
import com.torsazo.finance.letgo.data.AdConfig;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class DataListResponseListener implements Response.Listener {

    public final torsazo_DataListActivity activity;

    public DataListResponseListener(torsazo_DataListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object object) {
        try {
            JSONObject jsonResponse = (JSONObject) object;
            // Any missing key or wrong type throws JSONException, which jumps past adapter
            // selection. Entries parsed before the failure stay in the list, but no adapter is
            // set.
            JSONArray jsonArray = jsonResponse.getJSONObject("Data").getJSONArray("items_data");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);

                // A fresh detail list per entry keeps each DataItem's details separate; an empty
                // detail array gives an entry with no details.
                List<DetailItem> detailList = new ArrayList<>();
                JSONArray detailJsonArray = jsonObject.getJSONArray("detail");
                for (int j = 0; j < detailJsonArray.length(); j++) {
                    JSONObject detailJsonObject = detailJsonArray.getJSONObject(j);
                    DetailItem detailItem = new DetailItem();
                    detailItem.cpaTitle = detailJsonObject.getString("cpa_title");
                    detailItem.cpaUrl = detailJsonObject.getString("cpa_url");
                    detailItem.imageUrl = detailJsonObject.getString("image");
                    detailItem.isNative = detailJsonObject.getBoolean("native");
                    detailItem.text = detailJsonObject.getString("text");
                    detailList.add(detailItem);
                }

                DataItem dataItem = new DataItem(
                        jsonObject.getString("title"),
                        jsonObject.getString("image"),
                        jsonObject.getInt("title_size"),
                        detailList);
                activity.items.add(dataItem);
            }

            // Provider names compare case-insensitively, so "AdMob" and "admob" both pick AdMob. A
            // disabled flag or an unknown name gives the plain list without ads.
            if (AdConfig.bannerEnabled) {
                if (AdConfig.nativeProvider.equalsIgnoreCase("admob")) {
                    torsazo_DataListActivity.showAdMob(activity);
                } else if (AdConfig.nativeProvider.equalsIgnoreCase("max")) {
                    torsazo_DataListActivity.showMax(activity);
                } else if (AdConfig.nativeProvider.equalsIgnoreCase("facebook")) {
                    torsazo_DataListActivity.showFacebook(activity);
                } else {
                    torsazo_DataListActivity.showPlainList(activity);
                }
            } else {
                torsazo_DataListActivity.showPlainList(activity);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(activity, "Data not found. Please try again later", Toast.LENGTH_SHORT).show();
        }
    }
}
