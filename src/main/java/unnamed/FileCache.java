/*
 * Declares a key-addressed file cache with a factory and validator-based conditional removal.
 */
package unnamed;

import java.io.File;
import com.bumptech.glide.load.Key;

public interface FileCache {

  interface FileCacheFactory {
     FileCache create();
  }

  File getFile(Key cacheKey);

  interface CacheValidator {
    boolean accept(final File file);
  }

  void removeIf(Key cacheKey, CacheValidator validator);
}
