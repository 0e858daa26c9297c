/*
 * A Glide transcoder that turns a decoded Bitmap resource into a BitmapDrawable resource. It does
 * this by passing the bitmap, together with the Resources given at construction, to
 * DrawableResourceFactory.create; the options are ignored.
 */
package com.velbera.wenzhang;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import com.bumptech.glide.util.Preconditions;

public class BitmapDrawableTranscoder implements ResourceTranscoder<Bitmap, BitmapDrawable> {
    public final Resources resources;

    /**
     * Rejects null Resources straight away through Glide's Preconditions, so the field is never
     * null.
     */
    public BitmapDrawableTranscoder(@NonNull Resources resources) {
        this.resources = Preconditions.checkNotNull(resources);
    }

    @Override
    public @Nullable Resource<BitmapDrawable> transcode(@NonNull Resource<Bitmap> toTranscode, @NonNull Options options) {
        return DrawableResourceFactory.create(resources, toTranscode);
    }
}
