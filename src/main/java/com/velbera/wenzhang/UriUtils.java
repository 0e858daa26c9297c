/*
 * Turns a File into a shareable content uri by delegating to utilcode.
 */
package com.velbera.wenzhang;

import android.net.Uri;

import java.io.File;

/**
 * Content uris for the app's files, readable by the app they are shared with (utilcodex's file
 * provider, declared in the manifest).
 */
public class UriUtils {
    public static Uri getUri(File file) {
        // Fully qualified because this class has the same simple name.
        return com.blankj.utilcode.util.UriUtils.file2Uri(file);
    }
}
