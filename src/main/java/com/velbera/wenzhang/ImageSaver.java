/*
 * Saves a bitmap as a PNG in StorageDirs' image folder, then asks the media scanner, through
 * GalleryHelper, to index it.
 */
package com.velbera.wenzhang;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class ImageSaver {

    /**
     * Writes the bitmap as a PNG into the pictures folder and hands it to the media store. The name
     * is the first free one from the current time on, so pictures saved in turn sort in that order.
     * False when there is no bitmap or it cannot be written.
     */
    public static boolean save(Bitmap bitmap) {
        if (bitmap == null) {
            return false;
        }
        File dir = new File(StorageDirs.getImageDir());
        long time = System.currentTimeMillis();
        File file;
        // If IMG_1700.png exists, IMG_1701.png is tried next, and so on.
        while ((file = new File(dir, "IMG_" + time + ".png")).exists()) {
            time++;
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG ignores the quality value; false here means compress did not succeed.
            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                return false;
            }
        } catch (IOException e) {
            return false;
        }
        // Scanning happens only after a successful write, and uses the application context.
        GalleryHelper.addToGallery(AppContextProvider.getContext(), file);
        return true;
    }
}
