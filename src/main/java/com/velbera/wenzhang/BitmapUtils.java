/*
 * Turns a laid-out view into an ARGB bitmap, and cuts the centred part of a bitmap that has a
 * given aspect ratio. The two static helpers are independent of each other.
 */
package com.velbera.wenzhang;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

public final class BitmapUtils {

    /** The view as drawn at its current size; what it leaves undrawn stays transparent. */
    public static Bitmap toBitmap(View view) {
        // Width and height come from the last layout, so a view that has not been laid out yet has
        // size zero here, and createBitmap rejects a zero size.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** The largest centred part of the bitmap with the aspect ratio aspectX : aspectY. */
    public static Bitmap cropCenter(Bitmap bitmap, int aspectX, int aspectY) {
        // Integer division rounds both sizes down. Example: a 1000x600 bitmap with 1 : 1 gives
        // min(1000, 600) = 600, so a 600x600 square starting at x 200, y 0.
        int width = Math.min(bitmap.getWidth(), bitmap.getHeight() * aspectX / aspectY);
        int height = width * aspectY / aspectX;
        return Bitmap.createBitmap(bitmap, (bitmap.getWidth() - width) / 2, (bitmap.getHeight() - height) / 2, width, height);
    }
}
