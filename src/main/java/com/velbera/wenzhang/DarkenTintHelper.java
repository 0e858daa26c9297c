/*
 * Returns a darkened copy of a drawable, tinted with shadowColor in DARKEN mode.
 */
package com.velbera.wenzhang;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.DrawableCompat;

public class DarkenTintHelper {

    public static int shadowColor = 0x33000000;

    public static Drawable applyShadowTint(Drawable drawable) {
        // Copying and mutating keeps the tint off drawables sharing the original's state.
        drawable = DrawableCompat.wrap(drawable.getConstantState().newDrawable().mutate());
        DrawableCompat.setTintMode(drawable, PorterDuff.Mode.DARKEN);
        DrawableCompat.setTint(drawable, shadowColor);
        return drawable;
    }
}
