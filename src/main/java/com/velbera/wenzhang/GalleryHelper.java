/*
 * Hands one file path to the media scanner, which works on its own; the null listener means nobody
 * is told when it finishes.
 */
package com.velbera.wenzhang;

import android.content.Context;
import android.media.MediaScannerConnection;

import java.io.File;

/**
 * Makes a saved picture show in the gallery (its type told by the file's extension).
 */
public class GalleryHelper {
    public static void addToGallery(Context context, File file) {
        MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null, null);
    }
}
