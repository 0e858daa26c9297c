package com.umeng.cconfig;

/**
 * Stand-in for the analytics service's remote settings, which can't be had here: it keeps the
 * settings it is given.
 */
public class UMRemoteConfig {

    private static final UMRemoteConfig INSTANCE = new UMRemoteConfig();

    public RemoteConfigSettings settings;

    public static UMRemoteConfig getInstance() {
        return INSTANCE;
    }

    public void setConfigSettings(RemoteConfigSettings settings) {
        this.settings = settings;
    }
}
