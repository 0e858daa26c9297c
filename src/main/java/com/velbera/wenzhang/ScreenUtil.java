package com.velbera.wenzhang;

import android.content.res.Resources;

public class ScreenUtil {

    /** The display's width in pixels. */
    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }
}
