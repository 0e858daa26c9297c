/*
 * Static helpers that read the target class and target name options from a CameraX TargetConfig.
 * The two-argument forms return the given fallback when the option is absent. The one-argument
 * forms take no fallback and rely on the option being set.
 */
package com.velbera.wenzhang;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.internal.TargetConfig;

public final class TargetConfigDefaults {

    @Nullable
    public static Class getTargetClass(TargetConfig<?> config, Class<?> valueIfMissing) {
        return config.retrieveOption(TargetConfig.OPTION_TARGET_CLASS, valueIfMissing);
    }


    @Nullable
    public static String getTargetName(TargetConfig<?> config, String valueIfMissing) {
        return config.retrieveOption(TargetConfig.OPTION_TARGET_NAME, valueIfMissing);
    }

    @NonNull
    public static Class getTargetClass(TargetConfig<?> config) {
        return config.retrieveOption(TargetConfig.OPTION_TARGET_CLASS);
    }

    @NonNull
    public static String getTargetName(TargetConfig<?> config) {
        return config.retrieveOption(TargetConfig.OPTION_TARGET_NAME);
    }

}
