/*
 * A check that an activity must pass before showing an ad: it must not be finishing, and BaseUtils
 * must not exclude it.
 */
package com.velbera.wenzhang;

import android.app.Activity;

import com.normedex.sdk.ui.BaseUtils;

/**
 * Whether a screen may show an ad: not one that is closing or excluded from ads.
 */
public class PageFilter {

    public static boolean isAllowed(Activity activity) {
        return !activity.isFinishing() && !BaseUtils.isAdExcludedActivity(activity);
    }
}
