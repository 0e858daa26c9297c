/*
 * Static shortcuts to android.util.Log: d logs at debug level under the fixed tag "Logger", debug
 * and i take a tag, and error is the same as e.
 */
package com.velbera.wenzhang;

import android.util.Log;

public class Logger {
    private static final String TAG = "Logger";

    public static void d(String message) {
        Log.d(TAG, message);
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void i(String tag, String message) {
        Log.i(tag, message);
    }

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }

    public static void error(String tag, String message) {
        e(tag, message);
    }
}
