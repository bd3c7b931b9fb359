package unnamed;

import java.io.File;

public interface FileCache {

  interface FileCacheFactory {
     FileCache create();
  }

  File getFile(CacheKey cacheKey);

  interface CacheValidator {
    boolean accept(final File file);
  }

  /**
   * The validator decides, per file, whether the entry for cacheKey is removed.
   */
  void removeIf(CacheKey cacheKey, CacheValidator validator);
}
