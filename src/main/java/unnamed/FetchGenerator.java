/*
 * Contract for a cancellable fetch step whose FetchCallback reports ready data with its fetcher
 * and keys, a failure with its exception, or a retry.
 */
package unnamed;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.data.DataFetcher;

public interface FetchGenerator {
  public static interface FetchCallback {
    public void onReady(Key originalKey, Object data, DataFetcher<?> fetcher, DataSource2 dataSource, Key attemptedKey);

    public void onFailed(Key originalKey, Exception exception, DataFetcher<?> fetcher,
        DataSource2 dataSource);

    public void onRetry();
  }

  public boolean isRunning();

  public void cancel();
}
