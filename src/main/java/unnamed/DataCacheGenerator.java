package unnamed;

import java.io.File;
import java.util.List;

/**
 * Generates data fetchers from cache files by searching all potential data/model combinations
 * in the disk cache.
 */
public class DataCacheGenerator implements DataFetcherGenerator,
        DataFetcher.DataCallback<Object> {
    /**
     * Walks the cache keys and, for each key with a cached file, tries the model loaders for that
     * file until one starts a fetch.
     */
    public final List<Key> cacheKeys;
    public final DecodeHelper<?> helper;
    public final DataFetcherGenerator.FetcherReadyCallback callback;

    // Current index into cacheKeys.
    public int sourceIndex;
    public Key currentKey;
    // Current File containing source data.
    public File cacheFile;

    // Current index into loader files.
    public int modelLoaderIndex;
    public List<ModelLoader<File, ?>> modelLoaders;
    public volatile ModelLoader.LoadData<?> loadData;

    public DataCacheGenerator(DecodeHelper<?> helper, DataFetcherGenerator.FetcherReadyCallback cb) {
        this(helper.c(), helper, cb);
    }

    public DataCacheGenerator(List<Key> cacheKeys, DecodeHelper<?> helper, DataFetcherGenerator.FetcherReadyCallback cb) {
        // Starts at -1 so the first increment in a() points at key 0.
        this.sourceIndex = -1;
        this.cacheKeys = cacheKeys;
        this.helper = helper;
        this.callback = cb;
    }

    @Override
    public boolean a() {
        // Look through the cache keys until one has a cache file with model loaders left to try.
        while (modelLoaders == null || !hasNextModelLoader()) {
            // Find the next file source that we can try to load from.
            sourceIndex++;
            // Returns false once all keys are used up.
            if (sourceIndex >= cacheKeys.size()) {
                return false;
            }
            Key sourceId = cacheKeys.get(sourceIndex);
            Key originalKey = new DataCacheKey(sourceId, helper.k());
            cacheFile = helper.d().a(originalKey);
            // Keys with no cached file are skipped. The loaders of the last found file are kept
            // until they run out.
            if (cacheFile != null) {
                this.currentKey = sourceId;
                modelLoaders = helper.a(cacheFile);
                modelLoaderIndex = 0;
            }
        }

        // Cleared so cancel() never acts on a fetch from an earlier call.
        loadData = null;
        boolean started = false;
        while (!started && hasNextModelLoader()) {
            ModelLoader<File, ?> modelLoader = modelLoaders.get(modelLoaderIndex++);
            loadData =
                    modelLoader.a(
                            cacheFile, helper.m(), helper.f(), helper.h());
            // A loader counts only when it yields load data whose data class the helper accepts.
            // The fetch reports back to this object.
            if (loadData != null && helper.c(loadData.c.a())) {
                loadData.c.a(helper.i(), this);
                started = true;
            }
        }

        return started;
    }

    public final boolean hasNextModelLoader() {
        // Requires modelLoaders to be non-null.
        return modelLoaderIndex < modelLoaders.size();
    }

    @Override
    public void cancel() {
        // The volatile field is read once, so the null check and cancel() use the same value.
        ModelLoader.LoadData<?> local = loadData;
        if (local != null) {
            local.c.cancel();
        }
    }

    @Override
    public void a(Object data) {
        // currentKey is passed as both the source key and the original key.
        callback.a(currentKey, data, loadData.c, DataSource.DATA_DISK_CACHE, currentKey);
    }

    @Override
    public void a(Exception e) {
        callback.a(currentKey, e, loadData.c, DataSource.DATA_DISK_CACHE);
    }
}
