package com.welvonex.weddingapp.instagram;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The Instagram login's own preference file (e.g. its "token"), apart from the session's "Pref".
 */
public class AppPreferences {

    private static final String PREF_NAME = "InstagramPreferences";

    private SharedPreferences sharedPreferences;

    public AppPreferences(Context context) {
        sharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Null when nothing is stored under key.
     */
    public String getString(String key) {
        return sharedPreferences.getString(key, null);
    }

    public void clear() {
        sharedPreferences.edit().clear().apply();
    }
}
