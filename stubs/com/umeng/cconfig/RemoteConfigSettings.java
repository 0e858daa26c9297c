package com.umeng.cconfig;

/**
 * Stand-in for the analytics service's remote settings, built and handed to UMRemoteConfig.
 */
public class RemoteConfigSettings {

    public static class Builder {
        /**
         * Flag ignored; the built settings hold nothing.
         */
        public Builder setAutoUpdateModeEnabled(boolean enabled) {
            return this;
        }

        public RemoteConfigSettings build() {
            return new RemoteConfigSettings();
        }
    }
}
