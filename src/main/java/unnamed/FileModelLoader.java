/*
 * Loads a File model as a ByteBuffer. buildLoadData pairs a key for the file with a fetcher that
 * reads the whole file synchronously inside loadData. That fetcher hands either the buffer or the
 * IOException to the callback, never both. The factory creates a new loader on each build call and
 * does not consult the registry it is given.
 */
package unnamed;

import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

public class FileModelLoader implements ModelLoader<File, ByteBuffer> {

  @Override
  public LoadData<ByteBuffer> buildLoadData(File model, int width, int height, Options options) {
    return new LoadData<ByteBuffer>(new ModelKey(model), new ByteBufferFileFetcher(model));
  }

  @Override
  public boolean handles(File model) {
    // There is no filtering by path or type, so any File is accepted, even a missing one; a failed
    // read shows up later through onLoadFailed.
    return true;
  }

  public static final class ByteBufferFileFetcher implements DataFetcher<ByteBuffer> {
    public final File file;

    public ByteBufferFileFetcher(File file) {
      this.file = file;
    }

    @Override
    public void loadData(Priority priority, DataFetcher.LoadCallback<? super ByteBuffer> callback) {
      ByteBuffer result;
      try {
        result = ByteBufferUtil.fromFile(file);
      } catch (IOException e) {
        Log.isLoggable("ByteBufferFileLoader", Log.DEBUG);
        callback.onLoadFailed(e);
        // Returning here keeps onDataReady from also running after a failure.
        return;
      }

      callback.onDataReady(result);
    }

    @Override
    public void cleanup() {
      // Do nothing.
    }

    @Override
    public void cancel() {
      // Do nothing.
    }

    @Override
    public Class<ByteBuffer> getDataClass() {
      return ByteBuffer.class;
    }

    @Override
    public DataSource2 getDataSource() {
      return DataSource2.LOCAL;
    }
  }

  public static class FileLoaderFactory implements DataFetcherFactory<File, ByteBuffer> {

    @Override
    public ModelLoader<File, ByteBuffer> build(ModelLoaderRegistry2 multiFactory) {
      return new FileModelLoader();
    }

  }
}
