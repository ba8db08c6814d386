package com.calvidor.forza4.activity;

import android.content.Context;

/**
 * Static string store in its own preferences file. The pickers save the players' names here and
 * Connect4Activity reads them back.
 */
public class LoginPreferenceManager {
    public static final String PREFS_NAME = "LoginPrefs";

    public static void SaveStringData(Context context, String key, String value) {
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putString(key, value).commit();
    }

    public static String GetStringData(Context context, String key) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(key, "");
    }
}
