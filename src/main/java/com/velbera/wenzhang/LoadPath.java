/*
 * Tries a list of decode paths in order against one data fetcher and returns the first non-null
 * resource. load borrows an error list from a pool for the call and returns it in a finally block.
 * loadWithExceptions gathers each path's GlideException in that list. If no path yields a result,
 * it throws one GlideException built from failureMessage and the collected causes.
 */
package com.velbera.wenzhang;

import androidx.annotation.NonNull;
import androidx.core.util.Pools;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.util.Preconditions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LoadPath<Data, ResourceType, Transcode> {
  public final Pools.Pool<List<Throwable>> listPool;
  public final List<? extends DecodePath<Data, ResourceType, Transcode>> decodePaths;
  public final String failureMessage;

  public LoadPath(
      Class<Data> dataClass,
      Class<ResourceType> resourceClass,
      Class<Transcode> transcodeClass,
      List<DecodePath<Data, ResourceType, Transcode>> decodePaths,
      Pools.Pool<List<Throwable>> listPool) {
    this.listPool = listPool;
    // An empty list is rejected here, so a load always has at least one path to try.
    Preconditions.checkNotEmpty(decodePaths);
    this.decodePaths = decodePaths;
    // Built once from the three class simple names, for example "Failed LoadPath{A->B->C}".
    failureMessage = "Failed LoadPath{" + dataClass.getSimpleName() + "->"
        + resourceClass.getSimpleName() + "->" + transcodeClass.getSimpleName() + "}";
  }

  @Override
  public String toString() {
    return "LoadPath{" + "decodePaths=" + Arrays.toString(decodePaths.toArray()) + '}';
  }

  public Resource<Transcode> load(
      DataFetcher<Data> fetcher,
      @NonNull Options options,
      int width,
      int height,
      DecodePath.DecodeCallback<ResourceType> decodeCallback
      ) throws GlideException {
    List<Throwable> throwables = listPool.acquire();
    // A pool that hands back null fails here, before any decode starts.
    Preconditions.checkNotNull(throwables);
    try {
      return loadWithExceptions(fetcher, options, width, height, decodeCallback, throwables);
    } finally {
      // The list goes back to the pool even when decoding throws.
      listPool.release(throwables);
    }
  }

  public final Resource<Transcode> loadWithExceptions(
      DataFetcher<Data> fetcher,
      @NonNull Options options,
      int width,
      int height,
      DecodePath.DecodeCallback<ResourceType> decodeCallback,
      List<Throwable> throwables) throws GlideException {
    Resource<Transcode> result = null;
    for (int i = 0, size = decodePaths.size(); i < size; i++) {
      DecodePath<Data, ResourceType, Transcode> path = decodePaths.get(i);
      try {
        result = path.decode(fetcher, width, height, options, decodeCallback);
      } catch (GlideException e) {
        throwables.add(e);
      }
      // A path that returns null without throwing adds nothing to the list, and the next path is
      // tried.
      if (result != null) {
        break;
      }
    }

    if (result == null) {
      // The causes are copied so the exception does not hold the pooled list that load releases.
      throw new GlideException(failureMessage, new ArrayList<>(throwables));
    }

    return result;
  }
}
