/*
 * Subclasses define how to open and close the resource behind a content Uri. loadData opens it
 * through the ContentResolver, keeps the opened data for cleanup to close, and reports success or
 * a FileNotFoundException to the callback.
 */
package unnamed;

import android.content.ContentResolver;
import android.net.Uri;
import android.util.Log;

import java.io.FileNotFoundException;
import java.io.IOException;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;

/**
 * A generic {@link DataFetcher} that retrieves an resource
 * for a given {@link Uri}.
 *
 * @param <T> The type of the data that will be returned.
 */
public abstract class LocalUriFetcher<T> implements DataFetcher<T> {
  public final Uri uri;
  public final ContentResolver contentResolver;

  public T data;

  public LocalUriFetcher(ContentResolver contentResolver, Uri uri) {
    this.contentResolver = contentResolver;
    this.uri = uri;
  }

  /**
   * The data is stored before the callback runs, so cleanup can still close it if the callback
   * throws. Only FileNotFoundException is turned into onLoadFailed. Any other exception from
   * loadResource or from the callback propagates to the caller.
   */
  @Override
  public final void loadData(Priority priority, DataFetcher.DataCallback<? super T> callback) {
    Exception exception;
    try {
      data = loadResource(uri, contentResolver);
      callback.onDataReady(data);
      return;
    } catch (FileNotFoundException e) {
      Log.isLoggable("LocalUriFetcher", Log.DEBUG);
      exception = e;
    }
    callback.onLoadFailed(exception);
  }

  public abstract T loadResource(Uri uri, ContentResolver contentResolver)
      throws FileNotFoundException;

  public abstract void closeResource(T data) throws IOException;

  /**
   * Errors while closing are swallowed so that cleanup itself never throws. The data field is left
   * set afterwards.
   */
  @Override
  public void cleanup() {
    if (data != null) {
      try {
        closeResource(data);
      } catch (IOException e) {
        // Ignored.
      }
    }
  }

  /**
   * Loading runs synchronously inside loadData, so there is nothing in flight to stop.
   */
  @Override
  public void cancel() {
    // Do nothing.
  }

  @Override
  public DataSource getDataSource() {
    return DataSource.LOCAL;
  }
}
