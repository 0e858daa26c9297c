/*
 * Wraps Glide bitmap transformations so that ImageLoader2.transform can apply them by name.
 */
package com.velbera.wenzhang;

import android.content.res.Resources;
import android.graphics.Bitmap;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

/**
 * The transformations ImageLoader2 applies to a loaded picture.
 */
public enum ImageTransform {
    /** Corners rounded by 8 dp. */
    ROUNDED(new RoundedCorners(Math.round(8 * Resources.getSystem().getDisplayMetrics().density)));

    /**
     * ROUNDED's 8 dp uses the system density once, when the enum loads: at density 3 it is 24 px,
     * and later density changes are not picked up.
     */
    final Transformation<Bitmap> transformation;

    ImageTransform(Transformation<Bitmap> transformation) {
        this.transformation = transformation;
    }
}
