/*
 * Static access to one private SharedPreferences file that all callers share. Reads fall back to
 * null for strings and to 0 for ints.
 */
package com.example.administrator.jbangbang.Util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences 存取
 */
public class PreferencesUtils {
    private static final String NAME = "jbangbang";

    private static SharedPreferences get(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    /**
     * Returns null when the key was never written; StartTest relies on this for user_id before
     * login.
     */
    public static String getString(Context context, String key) {
        return get(context).getString(key, null);
    }

    public static void putString(Context context, String key, String value) {
        get(context).edit().putString(key, value).apply();
    }

    public static int getInt(Context context, String key) {
        return get(context).getInt(key, 0);
    }

    /**
     * apply updates memory at once and writes to disk in the background, so a read right after it
     * already sees the value.
     */
    public static void putInt(Context context, String key, int value) {
        get(context).edit().putInt(key, value).apply();
    }
}
