/*
 * Reads and writes one int in the app_mode preferences file; getMode gives 0 when nothing was
 * stored.
 */
package com.velbera.wenzhang;

import android.content.Context;

/**
 * The app's display mode, kept across starts: 0 normal, 1 elder mode (larger fonts).
 */
public class AppModeSettings {

    private static final String KEY_MODE = "mode";

    public static int getMode() {
        return AppContextProvider.getContext().getSharedPreferences("app_mode", Context.MODE_PRIVATE).getInt(KEY_MODE, 0);
    }

    public static void setMode(int mode) {
        // commit writes synchronously, so getMode sees the new value at once.
        AppContextProvider.getContext().getSharedPreferences("app_mode", Context.MODE_PRIVATE).edit().putInt(KEY_MODE, mode).commit();
    }
}
