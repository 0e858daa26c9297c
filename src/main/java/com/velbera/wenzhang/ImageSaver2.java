/*
 * Turns a laid-out view into a JPEG file by drawing it into a fresh full-size bitmap and
 * compressing that bitmap.
 */
package com.velbera.wenzhang;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Saves what a view shows as a JPEG picture.
 */
public class ImageSaver2 {
    /** Draws the laid-out view on white into the file; false when it has no size or the write fails. */
    public static boolean saveView(View view, File file) {
        // createBitmap rejects a zero size, so an unmeasured view returns false here instead.
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            return false;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // JPEG has no alpha, so white is painted first and transparent areas come out white.
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        try (FileOutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            return false;
        } finally {
            // Runs after compress on every path and releases the bitmap's pixel memory.
            bitmap.recycle();
        }
    }
}
