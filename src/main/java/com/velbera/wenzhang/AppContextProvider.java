/*
 * Returns the context stored in CrashApp.appContext.
 */
package com.velbera.wenzhang;

import android.content.Context;

import com.normedex.crash.utils.CrashApp;

public class AppContextProvider {
    public static Context getContext() {
        return CrashApp.appContext;
    }
}
