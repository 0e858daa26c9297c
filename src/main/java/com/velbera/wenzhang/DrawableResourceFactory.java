/*
 * Adapts a Glide bitmap resource into a BitmapDrawable resource that draws with the given
 * Resources.
 */
package com.velbera.wenzhang;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.LazyBitmapDrawableResource;

/**
 * Makes a drawable resource over a bitmap resource; a null bitmap resource gives null.
 */
public final class DrawableResourceFactory {

    @Nullable
    public static Resource<BitmapDrawable> create(Resources resources, @Nullable Resource<Bitmap> bitmapResource) {
        // Glide's lazy wrapper builds the drawable from the wrapped bitmap only when it is asked
        // for, and its size and recycling pass through to the bitmap resource.
        return LazyBitmapDrawableResource.obtain(resources, bitmapResource);
    }
}
