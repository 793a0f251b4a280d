/*
 * Parses the server's JSON reply for the menu screen and configures that screen's extra button
 * from it, taking visibility from the title field and the click target from the URL field.
 */
package com.torsazo.finance.letgo.UI;

import android.view.View;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

public final class MenuMoreResponseListener implements Response.Listener{


    public final torsazo_MenuActivity activity;

    public MenuMoreResponseListener(torsazo_MenuActivity activity){
        this.activity=activity;
    }


    @Override
    public void onResponse(Object response) {
        try {

            // The cast assumes the request delivers a JSONObject; a missing Data object or key
            // throws JSONException, which is only printed, leaving the button as the layout set
            // it.
            JSONObject responseObject = (JSONObject) response;
            JSONObject data = responseObject.getJSONObject("Data");
            String btnMoreTitle = data.getString("btn_more_title");
            String btnMoreUrl = data.getString("btn_more_url");
            // A title of length 0 hides the button with GONE, so it takes no layout space; the
            // title text itself only decides visibility here.
            if (btnMoreTitle.length() > 0) {
                activity.moreButton.setVisibility(View.VISIBLE);
            } else {
                this.activity.moreButton.setVisibility(View.GONE);
            }

            // The listener is attached whether or not the button is shown, and checks the URL
            // itself on each tap.
            this.activity.moreButton.setOnClickListener(new MoreUrlClickListener(this, btnMoreUrl));

        } catch (JSONException ex) {
            ex.printStackTrace();
        }
    }
}
