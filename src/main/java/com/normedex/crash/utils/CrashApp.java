/*
 * Application subclass whose onCreate stores itself in the static appContext, then initialises
 * utilcodex and the analytics pre-init.
 */
package com.normedex.crash.utils;

import android.app.Application;
import android.content.Context;

import com.blankj.utilcode.util.Utils;
import com.velbera.wenzhang.AnalyticsHelper;

/**
 * The application of the text app: keeps the app context for code that has no other and
 * initialises utilcodex, whose toasts, threads and clipboard read it.
 */
public class CrashApp extends Application {
    public static Context appContext;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before the library calls, so anything they trigger can already read appContext.
        appContext = this;
        Utils.init(this);
        AnalyticsHelper.preInit(this);
    }
}
