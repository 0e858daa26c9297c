/*
 * Each with(context) creates a fresh object that collects a model and RequestOptions, and into
 * starts one Glide request with them. Every option call keeps the options it returns, so settings
 * build up in call order. The context is used only when into runs.
 */
package com.velbera.wenzhang;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * A Glide request built step by step: with(context), then the model and options, then into(view).
 * Without load(...) the model is null and the view shows the fallback drawable.
 */
public final class ImageLoader2 {
    private final Context context;
    private String model;
    private RequestOptions options = new RequestOptions();

    private ImageLoader2(Context context) {
        this.context = context;
    }

    public static ImageLoader2 with(Context context) {
        return new ImageLoader2(context);
    }

    /** A file path or URL. */
    public ImageLoader2 load(String path) {
        model = path;
        return this;
    }

    public ImageLoader2 placeholder(int drawable) {
        options = options.placeholder(drawable);
        return this;
    }

    public ImageLoader2 error(int drawable) {
        options = options.error(drawable);
        return this;
    }

    public ImageLoader2 fallback(int drawable) {
        options = options.fallback(drawable);
        return this;
    }

    public ImageLoader2 transform(ImageTransform transform) {
        // Uses the transformation ImageTransform computed once, when the enum was first loaded.
        options = options.transform(transform.transformation);
        return this;
    }

    public ImageLoader2 circle() {
        options = options.circleCrop();
        return this;
    }

    public void into(ImageView view) {
        // Can be called again for another view with the same model and options.
        Glide.with(context).load(model).apply(options).into(view);
    }
}
