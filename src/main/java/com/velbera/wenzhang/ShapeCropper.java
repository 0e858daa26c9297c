/*
 * Trims a bitmap to the bounding box of its non-transparent pixels, padded by a margin. It copies
 * all pixels into one array, scans it once for the outermost drawn columns and rows, then clamps
 * the padded box to the bitmap and copies out that region.
 */
package com.velbera.wenzhang;

import android.graphics.Bitmap;
import android.graphics.Color;

public final class ShapeCropper {

    /**
     * Cuts the bitmap to the box around its drawn (not fully transparent) pixels, widened by
     * margin pixels on each side within the bitmap; null when nothing is drawn.
     */
    public static Bitmap crop(Bitmap bitmap, int margin) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        // The box starts inverted, with left and top past the far edge and right and bottom at -1,
        // so the first drawn pixel sets all four.
        int left = width, top = height, right = -1, bottom = -1;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                if (Color.alpha(pixels[y * width + x]) != 0) {
                    left = Math.min(left, x);
                    right = Math.max(right, x);
                    top = Math.min(top, y);
                    bottom = Math.max(bottom, y);
                }
            }
        }
        // right stays -1 only when no pixel has a nonzero alpha.
        if (right < 0) {
            return null;
        }
        left = Math.max(0, left - margin);
        top = Math.max(0, top - margin);
        right = Math.min(width - 1, right + margin);
        bottom = Math.min(height - 1, bottom + margin);
        // Width and height add one because right and bottom are inclusive; e.g. a 10x10 bitmap
        // drawn only at x 4..5 with margin 2 gives left 2, right 7 and width 6.
        return Bitmap.createBitmap(bitmap, left, top, right - left + 1, bottom - top + 1);
    }
}
