package com.torsazo.finance.letgo.data;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's own preferences file. The home screen reads and clears "firstTime" here.
 */
public final class AppPreferences {
    public final SharedPreferences sharedPreferences;

    public AppPreferences(Context context) {
        sharedPreferences = context.getSharedPreferences("AppPreferences", Context.MODE_PRIVATE);
    }
}
