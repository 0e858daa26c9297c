/*
 * Stores a developer VIP switch in CacheManager under "setDevVIP" with a lifetime argument of
 * 3600; isDevVip reads false when nothing is cached.
 */
package com.velbera.wenzhang;

import android.content.Context;

public class DevVipHelper {
    public static boolean isDevVip(Context context) {
        Object o = CacheManager.getInstance(context).get("setDevVIP");
        if(o == null) return false;
        return (Boolean) o;
    }
    public static void setDevVip(Context context, Boolean isVip) {
        CacheManager.getInstance(context).put("setDevVIP", isVip, 3600);
    }
}
