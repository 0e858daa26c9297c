/*
 * A static wrapper that returns the screen width in pixels from utilcode's ScreenUtils.
 */
package com.velbera.wenzhang;

import com.blankj.utilcode.util.ScreenUtils;

public class ScreenUtil {
    public static int getScreenWidth() {
        return ScreenUtils.getScreenWidth();
    }
}
