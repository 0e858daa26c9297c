/*
 * Static forwards to utilcode's SizeUtils, which convert by the device's display density and
 * return whole pixel or dp counts.
 */
package com.velbera.wenzhang;

import com.blankj.utilcode.util.SizeUtils;

public class DensityUtils {
    public static int dp2px(float dp) {
        return SizeUtils.dp2px(dp);
    }

    public static int px2dp(float px) {
        return SizeUtils.px2dp(px);
    }

    public static int px2sp(float px) {
        return SizeUtils.px2sp(px);
    }
}
