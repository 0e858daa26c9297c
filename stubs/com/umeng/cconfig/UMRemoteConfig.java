package com.umeng.cconfig;

/**
 * Stand-in for the analytics service's remote settings, which can't be had here: it fetches none.
 */
public class UMRemoteConfig {

    private static final UMRemoteConfig INSTANCE = new UMRemoteConfig();

    public static UMRemoteConfig getInstance() {
        return INSTANCE;
    }

    /**
     * The settings are dropped.
     */
    public void setConfigSettings(RemoteConfigSettings settings) {
    }
}
