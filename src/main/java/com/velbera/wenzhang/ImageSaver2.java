package com.velbera.wenzhang;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import com.blankj.utilcode.util.ImageUtils;

import java.io.File;

/**
 * Saves what a view shows as a JPEG picture.
 */
public class ImageSaver2 {
    /** Draws the laid-out view on white into the file; false when it has no size or the write fails. */
    public static boolean saveView(View view, File file) {
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            return false;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        return ImageUtils.save(bitmap, file, Bitmap.CompressFormat.JPEG, true);
    }
}
