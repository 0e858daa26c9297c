/*
 * Runs one Glide decode synchronously. load asks the fetcher for its data at immediate priority,
 * and the fetcher's callback must fire before loadData returns. decode tries the decoders in list
 * order, always cleans up the fetcher, passes the first decoded resource through the callback and
 * transcodes the result. Every failure ends in a GlideException carrying the causes collected
 * along the way.
 */
package com.velbera.wenzhang;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the fetcher's data, decodes it with the first decoder that handles it, hands the result to
 * the callback and transcodes what the callback returns. Glide's own DecodePath takes a DataRewinder
 * and a package-private callback, so LoadPath uses this one.
 */
public class DecodePath<Data, ResourceType, Transcode> {
  public final List<? extends ResourceDecoder<Data, ResourceType>> decoders;
  public final ResourceTranscoder<ResourceType, Transcode> transcoder;

  public DecodePath(List<? extends ResourceDecoder<Data, ResourceType>> decoders,
      ResourceTranscoder<ResourceType, Transcode> transcoder) {
    this.decoders = decoders;
    this.transcoder = transcoder;
  }

  public Resource<Transcode> decode(DataFetcher<Data> fetcher, int width, int height,
      @NonNull Options options, DecodeCallback<ResourceType> callback) throws GlideException {
    List<Throwable> exceptions = new ArrayList<>();
    Resource<ResourceType> result = null;
    try {
      Data data = load(fetcher);
      for (ResourceDecoder<Data, ResourceType> decoder : decoders) {
        try {
          // A decoder that does not handle the data, returns null or throws lets the next one try.
          // Its exception is kept for the final error.
          if (decoder.handles(data, options)) {
            result = decoder.decode(data, width, height, options);
          }
        } catch (Exception e) {
          exceptions.add(e);
        }
        if (result != null) {
          break;
        }
      }
    } finally {
      // Runs on success, on failure and on exceptions alike, so the fetcher is released once the
      // data has been decoded or given up.
      fetcher.cleanup();
    }
    if (result == null) {
      // Carries every decoder exception; when no decoder handled the data, the list is empty.
      throw new GlideException("Failed DecodePath{" + decoders + "}", exceptions);
    }
    // What gets transcoded is the resource the callback returns, which may differ from the one
    // decoded.
    return transcoder.transcode(callback.onResourceDecoded(result), options);
  }

  private Data load(DataFetcher<Data> fetcher) throws GlideException {
    List<Data> data = new ArrayList<>();
    List<Throwable> failures = new ArrayList<>();
    // The lists are read right after loadData returns, so the fetcher must call back during that
    // call.
    fetcher.loadData(Priority.IMMEDIATE, new DataFetcher.DataCallback<Data>() {
      @Override
      public void onDataReady(Data loaded) {
        data.add(loaded);
      }

      @Override
      public void onLoadFailed(@NonNull Exception e) {
        failures.add(e);
      }
    });
    // A null data item and no callback at all both fail. Only the first delivered item is used.
    if (data.isEmpty() || data.get(0) == null) {
      throw new GlideException("Fetching data failed", failures);
    }
    return data.get(0);
  }

  public interface DecodeCallback<ResourceType> {
    Resource<ResourceType> onResourceDecoded(Resource<ResourceType> resource);
  }
}
