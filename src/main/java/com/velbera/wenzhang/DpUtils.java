/*
 * Two short aliases for the inherited dp2px, so all three calls give the same pixel count.
 */
package com.velbera.wenzhang;

public class DpUtils extends DensityUtils {
    public static int dp(float dp) {
        return dp2px(dp);
    }

    public static int dpToPx(float dp) {
        return dp2px(dp);
    }
}
