package com.velbera.wenzhang;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the ad service, which is not rebuilt here: it shows no ad and keeps each request,
 * as "kind ActivityClassName", in {@link #requests}.
 */
public class AdManager {

    private static final AdManager INSTANCE = new AdManager();

    public final List<String> requests = new ArrayList<>();

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public void showHomeFeed(Activity activity) {
        requests.add("homeFeed " + activity.getClass().getName());
    }

    /** No ad is shown, so the code is always -1. */
    public int showOutAd(Activity activity) {
        requests.add("outAd " + activity.getClass().getName());
        return -1;
    }

    public void loadAd(Activity activity) {
        requests.add("loadAd " + activity.getClass().getName());
    }
}
