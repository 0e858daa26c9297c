package com.umeng.umcrash;

import android.content.Context;

/**
 * Stand-in for the analytics service's crash reports, which can't be had here: it sends nothing.
 */
public class UMCrash {

    public static void init(Context context, String appKey, String channel) {
    }
}
