package com.umeng.umcrash;

import android.content.Context;

/**
 * Stand-in for the analytics service's crash reports, which can't be had here: it only keeps
 * whether it was started.
 */
public class UMCrash {

    public static boolean initialized;

    public static void init(Context context, String appKey, String channel) {
        initialized = true;
    }
}
