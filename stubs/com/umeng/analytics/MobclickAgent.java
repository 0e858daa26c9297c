package com.umeng.analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the analytics service's agent, which can't be had here: it sends nothing and keeps
 * what it is told, one line per call, in {@link #told}.
 */
public class MobclickAgent {

    public static final List<String> told = new ArrayList<>();

    public enum EScenarioType { E_UM_NORMAL }

    public enum PageMode { AUTO }

    public static void setScenarioType(Context context, EScenarioType type) {
        told.add("scenario " + type);
    }

    public static void setCatchUncaughtExceptions(boolean enabled) {
        told.add("catchUncaughtExceptions " + enabled);
    }

    public static void setPageCollectionMode(PageMode mode) {
        told.add("pageCollectionMode " + mode);
    }

    public static void onPageStart(String name) {
        told.add("pageStart " + name);
    }

    public static void onPageEnd(String name) {
        told.add("pageEnd " + name);
    }

    public static void onEvent(Context context, String id, String label) {
        told.add("event " + id + " " + label);
    }

    public static void reportError(Context context, String error) {
        told.add("error " + error);
    }

    public static void onKillProcess(Context context) {
        told.add("killProcess");
    }

    public static void onResume(Context context) {
        told.add("resume " + context.getClass().getName());
    }

    public static void onPause(Context context) {
        told.add("pause " + context.getClass().getName());
    }
}
