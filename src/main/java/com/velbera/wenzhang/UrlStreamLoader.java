/*
 * Lets Glide load java.net.URL models. Each URL is wrapped in a GlideUrl and handed to whatever
 * GlideUrl-to-InputStream loader the registry provides. The Factory fetches that delegate from
 * MultiModelLoaderFactory when Glide builds loaders, and the loader itself only rewraps the model.
 */
package com.velbera.wenzhang;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.io.InputStream;
import java.net.URL;

public class UrlStreamLoader implements ModelLoader<URL, InputStream> {

    public final ModelLoader<GlideUrl, InputStream> delegate;

    public UrlStreamLoader(ModelLoader<GlideUrl, InputStream> delegate) {
        this.delegate = delegate;
    }

    @Override
    public LoadData<InputStream> buildLoadData(@NonNull URL model, int width, int height, @NonNull Options options) {
        // Wraps the URL in a GlideUrl so the delegate loader does the loading.
        return delegate.buildLoadData(new GlideUrl(model), width, height, options);
    }

    @Override
    public boolean handles(@NonNull URL url) {
        // Every URL is accepted here; whether it can actually be fetched is left to the delegate.
        return true;
    }

    public static class Factory implements ModelLoaderFactory<URL, InputStream> {

        @Override
        public @NonNull ModelLoader<URL, InputStream> build(MultiModelLoaderFactory multiFactory) {
            // The delegate is the registry's GlideUrl to InputStream loader.
            return new UrlStreamLoader(multiFactory.build(GlideUrl.class, InputStream.class));
        }

        @Override
        public void teardown() {
        }

    }
}
