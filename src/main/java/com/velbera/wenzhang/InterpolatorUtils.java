/*
 * Builds a cubic Bézier PathInterpolator whose curve runs from (0,0) to (1,1) and is shaped by the
 * two given control points, e.g. (0.4, 0, 0.2, 1). It needs API 21, as the TargetApi annotation
 * marks.
 */
package com.velbera.wenzhang;

import android.annotation.TargetApi;
import android.os.Build;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

public class InterpolatorUtils {
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public static Interpolator createPathInterpolator(float controlX1, float controlY1, float controlX2, float controlY2) {
        return new PathInterpolator(controlX1, controlY1, controlX2, controlY2);
    }
}
