/*
 * Shared instance forwarding to Glide. Each call starts a new request tied to the context's
 * lifecycle and replaces any earlier request on the same view.
 */
package com.velbera.wenzhang;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Loads a picture file or a drawable resource into an image view through Glide.
 */
public final class ImageLoader {
    private static final ImageLoader INSTANCE = new ImageLoader();

    public static ImageLoader getInstance() {
        return INSTANCE;
    }

    public void loadPath(Context context, String path, ImageView view) {
        Glide.with(context).load(path).into(view);
    }

    public void loadRes(Context context, int drawable, ImageView view) {
        Glide.with(context).load(drawable).into(view);
    }
}
