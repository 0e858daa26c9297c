package com.velbera.wenzhang;

import com.blankj.utilcode.util.VibrateUtils;

public class VibrateUtil {
    public static void vibrate(long milliseconds) {
        VibrateUtils.vibrate(milliseconds);
    }
}
