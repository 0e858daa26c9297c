package com.umeng.commonsdk;

import android.content.Context;

/**
 * Stand-in for the analytics service's set-up, which can't be had here: it sends nothing and only
 * keeps whether init ran.
 */
public class UMConfigure {

    public static final int DEVICE_TYPE_PHONE = 1;

    /**
     * Set by init only; preInit leaves it false.
     */
    public static boolean initialized;

    public static void preInit(Context context, String appKey, String channel) {
    }

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        initialized = true;
    }
}
