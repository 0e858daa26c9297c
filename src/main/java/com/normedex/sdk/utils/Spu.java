/*
 * Static wrapper over the private preferences file "spu". Each call fetches the file from the
 * given context, reads booleans with a false default and writes them with apply.
 */
package com.normedex.sdk.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

/**
 * Small settings kept in the app's shared preferences.
 */
public class Spu {
    public enum VSpu {
        agreement
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("spu", Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(Context context, String key) {
        return prefs(context).getBoolean(key, false);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        // apply updates the in-memory value at once and writes the file in the background.
        prefs(context).edit().putBoolean(key, value).apply();
    }

    /**
     * True when debug logging is switched on for the tag (adb shell setprop log.tag.TAG DEBUG).
     */
    public static boolean isLogEnabled(String tag) {
        return Log.isLoggable(tag, Log.DEBUG);
    }
}
