/*
 * Static context checks: a manifest meta-data lookup, and a test of whether the calling process is
 * the app's main one. Two further flags read AppContextProvider's context, and the second of them
 * also reads the stored agreement flag through Spu.
 */
package com.velbera.wenzhang;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Process;

import com.normedex.sdk.utils.Spu;

public class ContextUtil {
    /**
     * The manifest's meta-data value under key, or null.
     */
    public static String getMetaData(Context context, String key) {
        try {
            Bundle metaData = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            // A missing meta-data bundle or key gives null. Non-string values such as numbers are
            // returned through toString.
            Object value = metaData == null ? null : metaData.get(key);
            return value == null ? null : value.toString();
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * True in the app's main process, the one named after the package.
     */
    public static boolean isAllowed(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Without the activity service or a process list, the answer is false.
        if (manager == null || manager.getRunningAppProcesses() == null) return false;
        for (ActivityManager.RunningAppProcessInfo info : manager.getRunningAppProcesses()) {
            // Only the entry for this pid decides the result, and a process with any name other
            // than the package gives false.
            if (info.pid == Process.myPid()) return context.getPackageName().equals(info.processName);
        }
        return false;
    }

    /**
     * True once the application has started.
     */
    public static boolean isReady() {
        return AppContextProvider.getContext() != null;
    }

    /**
     * Ads stay blocked until the privacy agreement is accepted.
     */
    public static boolean isBlocked() {
        Context context = AppContextProvider.getContext();
        // Having no context yet also counts as blocked, so ads stay off until the application has
        // started and the agreement flag is true.
        return context == null || !Spu.getBoolean(context, Spu.VSpu.agreement.name());
    }
}
