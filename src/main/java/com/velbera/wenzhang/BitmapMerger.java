/*
 * Decodes two image files, scales the second to the first's size and blends their luma pixel by
 * pixel into one ARGB_8888 bitmap.
 */
package com.velbera.wenzhang;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

public final class BitmapMerger {

    /**
     * The QQ hidden picture: a grey picture with alpha, the size of the front picture, that shows
     * the front picture (lightened) on a white background and the behind picture (darkened,
     * stretched to that size) on a black one. Null when either picture cannot be read.
     */
    public static Bitmap merge(String frontPath, String behindPath) {
        Bitmap front = BitmapFactory.decodeFile(frontPath);
        Bitmap behind = BitmapFactory.decodeFile(behindPath);
        if (front == null || behind == null) {
            return null;
        }
        int width = front.getWidth();
        int height = front.getHeight();
        int[] frontPixels = new int[width * height];
        int[] behindPixels = new int[width * height];
        front.getPixels(frontPixels, 0, width, 0, 0, width, height);
        Bitmap.createScaledBitmap(behind, width, height, true).getPixels(behindPixels, 0, width, 0, 0, width, height);
        for (int i = 0; i < frontPixels.length; i++) {
            // Over white the pixel shows light = 255 - alpha + dark, over black alpha * grey / 255 = dark.
            int light = 128 + gray(frontPixels[i]) / 2;
            int dark = gray(behindPixels[i]) / 2;
            int alpha = 255 - light + dark;
            int grey = alpha == 0 ? 0 : dark * 255 / alpha;
            frontPixels[i] = Color.argb(alpha, grey, grey, grey);
        }
        return Bitmap.createBitmap(frontPixels, width, height, Bitmap.Config.ARGB_8888);
    }

    private static int gray(int color) {
        // Weights 0.299, 0.587 and 0.114, scaled by 1000, give a luma of 0 to 255.
        return (Color.red(color) * 299 + Color.green(color) * 587 + Color.blue(color) * 114) / 1000;
    }
}
