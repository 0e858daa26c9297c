package com.umeng.analytics;

import android.content.Context;

/**
 * Stand-in for the analytics service's agent, which can't be had here: it sends nothing.
 */
public class MobclickAgent {

    public enum EScenarioType { E_UM_NORMAL }

    public enum PageMode { AUTO }

    public static void setScenarioType(Context context, EScenarioType type) {
    }

    /**
     * Ignored; the real agent catches uncaught exceptions when this is true.
     */
    public static void setCatchUncaughtExceptions(boolean enabled) {
    }

    public static void setPageCollectionMode(PageMode mode) {
    }

    public static void onPageStart(String name) {
    }

    public static void onPageEnd(String name) {
    }

    public static void onEvent(Context context, String id, String label) {
    }

    public static void reportError(Context context, String error) {
    }

    public static void onKillProcess(Context context) {
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}
