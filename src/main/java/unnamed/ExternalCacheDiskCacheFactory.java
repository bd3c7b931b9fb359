package unnamed;

import android.content.Context;

import java.io.File;
import com.bumptech.glide.load.engine.cache.DiskLruCacheFactory;

/**
 * A disk cache factory that places the cache in the external cache directory,
 * under the given name if one is set.
 */
@Deprecated
public final class ExternalCacheDiskCacheFactory extends DiskLruCacheFactory {

  public ExternalCacheDiskCacheFactory(final Context context, final String diskCacheName,
      int diskCacheSizeBytes) {
    super(new DiskLruCacheFactory.CacheDirectoryGetter() {
      @Override
      public File getCacheDirectory() {
        // Resolved on every call; null when external storage is unavailable, and then returned as
        // is.
        File cacheDirectory = context.getExternalCacheDir();

        if (cacheDirectory == null) {
          return null;
        }

        // A null name puts the cache directly in the external cache directory.
        if (diskCacheName != null) {
          return new File(cacheDirectory, diskCacheName);
        }

        return cacheDirectory;
      }
    }, diskCacheSizeBytes);
  }
}
