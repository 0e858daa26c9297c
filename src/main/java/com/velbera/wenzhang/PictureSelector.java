/*
 * Runs one pick through the activity's result registry. start registers a GetContent launcher and
 * launches it for any image type; on the result it unregisters the launcher and copies the
 * picture. The copy decodes the stream, centre-crops it with BitmapUtils to aspectX:aspectY when
 * crop is on, and writes a PNG temp file to the cache folder. Its path goes to onSelected, and any
 * failure goes to onDenied with a fixed message.
 */
package com.velbera.wenzhang;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Asks the system's picker for a picture and hands back the path of a readable copy in the cache
 * folder, cut to the asked aspect ratio where cropping is on; or, when no picture comes back or it
 * cannot be read, the denial.
 */
public final class PictureSelector {

    public interface PickCallback {
        void onSelected(String path);

        void onDenied(String denied);
    }

    public interface ResultCallback {
        void onResult(String path);

        void onError(String message);
    }

    public static class Builder {
        private ComponentActivity activity;
        private boolean crop;
        private int aspectX;
        private int aspectY;
        private PickCallback callback;

        public Builder select(Activity activity, int aspectX, int aspectY, PickCallback callback) {
            // Throws ClassCastException for an activity that is not a ComponentActivity.
            this.activity = (ComponentActivity) activity;
            this.crop = true;
            this.aspectX = aspectX;
            this.aspectY = aspectY;
            this.callback = callback;
            return this;
        }

        public Builder select(Activity activity, boolean crop, int aspectX, int aspectY, ResultCallback callback) {
            select(activity, aspectX, aspectY, new PickCallback() {
                @Override
                public void onSelected(String path) {
                    callback.onResult(path);
                }

                @Override
                public void onDenied(String denied) {
                    callback.onError(denied);
                }
            });
            // Set after the delegate call, which forces crop on, so the caller's choice wins.
            this.crop = crop;
            return this;
        }

        public void start() {
            // A one-slot array lets the result lambda reach the launcher while it is still being
            // created.
            ActivityResultLauncher<String>[] launcher = new ActivityResultLauncher[1];
            // Registering on the registry without a lifecycle owner allows this call at any time,
            // not only before the activity starts.
            launcher[0] = activity.getActivityResultRegistry().register("picture_selector",
                    new ActivityResultContracts.GetContent(), uri -> {
                        // Unregisters on the first result, so the fixed key is free for the next
                        // start.
                        launcher[0].unregister();
                        // A cancelled pick gives a null uri.
                        String path = uri == null ? null : copy(uri);
                        if (path == null) {
                            callback.onDenied("未选择可读取的图片");
                        } else {
                            callback.onSelected(path);
                        }
                    });
            launcher[0].launch("image/*");
        }

        public void show() {
            start();
        }

        private String copy(Uri uri) {
            try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                if (bitmap == null) {
                    return null;
                }
                if (crop) {
                    bitmap = BitmapUtils.cropCenter(bitmap, aspectX, aspectY);
                }
                // createTempFile adds a unique part to the name, so picks never overwrite each
                // other.
                File file = File.createTempFile("picked", ".png", activity.getCacheDir());
                try (OutputStream out = new FileOutputStream(file)) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
                return file.getPath();
            } catch (Exception e) {
                return null;
            }
        }
    }
}
