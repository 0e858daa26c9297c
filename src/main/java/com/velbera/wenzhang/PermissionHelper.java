/*
 * Requests read and write external storage together, and reduces utilcode's full callback to a
 * GrantCallback.
 */
package com.velbera.wenzhang;

import android.Manifest;

import com.blankj.utilcode.util.PermissionUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks for runtime permissions through utilcodex's PermissionUtils.
 */
public class PermissionHelper {
    public static void requestStoragePermission(final GrantCallback callback) {
        PermissionUtils.permission(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(List<String> granted) {
                        // Fires only when every requested permission is granted; the granted list
                        // is dropped.
                        callback.onGranted();
                    }

                    @Override
                    public void onDenied(List<String> deniedForever, List<String> denied) {
                        // Permanently refused permissions come first, then those refused this
                        // time. Both go into one list, so callers cannot tell them apart.
                        List<String> all = new ArrayList<>(deniedForever);
                        all.addAll(denied);
                        callback.onDenied(all);
                    }
                })
                .request();
    }
}
