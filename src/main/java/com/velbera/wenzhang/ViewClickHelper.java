/*
 * A static helper that logs a click event to analytics.
 */
package com.velbera.wenzhang;

import android.view.View;

/**
 * Records a tap on a menu item with the analytics, labelled by the item's description.
 */
public class ViewClickHelper {

    public static void recordClick(View view) {
        // String.valueOf turns a missing description into the text "null" instead of failing.
        AnalyticsHelper.trackEvent(view.getContext(), "click", String.valueOf(view.getContentDescription()));
    }
}
