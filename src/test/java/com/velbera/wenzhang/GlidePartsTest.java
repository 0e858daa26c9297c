/*
 * Robolectric tests for two Glide pieces. The first is a load path that tries its decode paths in
 * order and transcodes the first decoded Bitmap into a BitmapDrawable. The second is a model
 * loader for URL that hands the URL on to Glide's GlideUrl loader. The objects are built by hand,
 * with a unit fetcher that returns an in-memory bitmap, so no download or Glide instance is
 * involved.
 */
package com.velbera.wenzhang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.bumptech.glide.Registry;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.UnitModelLoader;
import com.bumptech.glide.load.model.stream.HttpGlideUrlLoader;
import com.bumptech.glide.load.resource.bitmap.UnitBitmapDecoder;
import com.bumptech.glide.util.pool.FactoryPools;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class GlidePartsTest {
    /**
     * The unit fetcher returns this 4x3 bitmap unchanged, and load asks for the same 4x3 size.
     */
    private final Bitmap bitmap = Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888);
    private final BitmapDrawableTranscoder transcoder =
            new BitmapDrawableTranscoder(RuntimeEnvironment.getApplication().getResources());
    /**
     * Claims every source and then always throws, so any decode path using it fails.
     */
    private final ResourceDecoder<Bitmap, Bitmap> failing = new ResourceDecoder<Bitmap, Bitmap>() {
        public boolean handles(Bitmap source, Options options) {
            return true;
        }

        public Resource<Bitmap> decode(Bitmap source, int w, int h, Options options) throws IOException {
            throw new IOException("bad data");
        }
    };

    /**
     * The first decode path always fails, so the outcome depends on second. If second decodes, its
     * bitmap is transcoded; if it fails too, load throws a GlideException holding one cause per
     * path.
     */
    private Resource<BitmapDrawable> load(ResourceDecoder<Bitmap, Bitmap> second) throws GlideException {
        LoadPath<Bitmap, Bitmap, BitmapDrawable> path = new LoadPath<>(Bitmap.class, Bitmap.class,
                BitmapDrawable.class, Arrays.asList(new DecodePath<>(Collections.singletonList(failing), transcoder),
                new DecodePath<>(Collections.singletonList(second), transcoder)), FactoryPools.threadSafeList());
        DataFetcher<Bitmap> fetcher = UnitModelLoader.<Bitmap>getInstance()
                .buildLoadData(bitmap, 4, 3, new Options()).fetcher;
        // The last argument is the decode callback, and returning the resource as it is applies no
        // transformation.
        return path.load(fetcher, new Options(), 4, 3, resource -> resource);
    }

    @Test
    public void loadPathTranscodesTheFirstDecodedBitmapOrFailsWithEachCause() throws Exception {
        Resource<BitmapDrawable> drawable = load(new UnitBitmapDecoder());
        // UnitBitmapDecoder passes the source through, so the drawable wraps the same bitmap
        // object.
        assertSame(bitmap, drawable.get().getBitmap());

        GlideException e = assertThrows(GlideException.class, () -> load(failing));
        assertTrue(e.getMessage(), e.getMessage().startsWith("Failed LoadPath{Bitmap->Bitmap->BitmapDrawable}"));
        // Two causes, one per failed decode path; the second path's own first cause is the
        // IOException thrown by failing.
        assertEquals(2, e.getCauses().size());
        assertEquals("bad data", ((GlideException) e.getCauses().get(1)).getCauses().get(0).getMessage());
    }

    @Test
    public void urlLoaderHandsTheUrlToTheGlideUrlLoader() throws Exception {
        // The GlideUrl loader is registered too, so it is there for UrlStreamLoader to hand the
        // URL on to.
        Registry registry = new Registry()
                .append(GlideUrl.class, InputStream.class, new HttpGlideUrlLoader.Factory())
                .append(URL.class, InputStream.class, new UrlStreamLoader.Factory());
        // No request is made here; only the load data is built from this URL.
        URL url = new URL("http://127.0.0.1/a.png");
        ModelLoader<URL, ?> loader = registry.getModelLoaders(url).get(0);
        assertTrue(loader instanceof UrlStreamLoader);
        ModelLoader.LoadData<?> data = loader.buildLoadData(url, 10, 10, new Options());
        // The source key equals a GlideUrl of the same URL, which shows the URL was wrapped and
        // passed on.
        assertEquals(new GlideUrl(url), data.sourceKey);
    }
}
