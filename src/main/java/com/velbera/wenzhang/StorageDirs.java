/*
 * A static helper that returns the absolute path of the shared Pictures folder.
 */
package com.velbera.wenzhang;

import android.os.Environment;

import java.io.File;

/**
 * Folders the app saves its files in.
 */
public class StorageDirs {
    /** The public pictures folder, made when missing. */
    public static String getImageDir() {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // The result of mkdirs is ignored, so the path is returned even when the folder could not
        // be created.
        dir.mkdirs();
        return dir.getAbsolutePath();
    }
}
