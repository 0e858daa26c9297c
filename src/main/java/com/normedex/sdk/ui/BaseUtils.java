/*
 * Static checks used by ad code. A screen counts as the boot screen when it is a WelcomeActivity
 * subclass, and as ad-excluded when ZzAdUtils reports it registered.
 */
package com.normedex.sdk.ui;

import android.app.Activity;
import android.app.ui.WelcomeActivity;

import com.normedex.vvv.utils.ZzAdUtils;

/**
 * Tells which screens ads treat apart: the boot (welcome) screen, and the screens registered in
 * ZzAdUtils.activityRegistry, on which no ad is shown.
 */
public class BaseUtils {

    public static boolean isBootActivity(Activity activity) {
        // WelcomeActivity is abstract, so this check matches only its concrete subclasses.
        return activity instanceof WelcomeActivity;
    }

    /** The boot screen shows its own ad, not the tab ad. */
    public static boolean isTabExcludedActivity(Activity activity) {
        return isBootActivity(activity);
    }

    public static boolean isAdExcludedActivity(Activity activity) {
        return ZzAdUtils.isRegistered(activity);
    }
}
