/*
 * Resolves a media content Uri to the File at its stored path. The factory builds a loader holding
 * its Context and ignores the registry it receives. The loader accepts URIs that
 * MediaStoreUtil.isMediaStoreUri approves and pairs an ObjectKey of the uri with a
 * FilePathFetcher. When loadData is called, the fetcher queries the content resolver for the DATA
 * column and reports either the File or a failure to the callback.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * Loads the {@link File} behind a MediaStore content {@link Uri}.
 */
public final class ContentUriLoader implements ModelLoader<Uri, File> {

    public final Context context;

    public static final class ContentUriLoaderFactory implements DataFetcherFactory<Uri,File> {
        public final Context context;

        public ContentUriLoaderFactory(Context context) {
            this.context = context;
        }

        @Override
        public ModelLoader<Uri, File> build(ModelLoaderRegistry2 multiFactory) {
            // A new loader is returned on every build call, each sharing the factory's Context.
            return new ContentUriLoader(context);
        }
    }

    public ContentUriLoader(Context context) {
        this.context = context;
    }

    @Override
    public LoadData<File> buildLoadData(@NonNull Uri uri, int width, int height, @NonNull Options options) {
        // The uri itself is the cache key, so identical URIs map to the same key whatever the
        // width, height or options.
        return new LoadData<>(new ObjectKey(uri), new FilePathFetcher(context, uri));
    }

    @Override
    public boolean handles(@NonNull Uri uri) {
        return MediaStoreUtil.isMediaStoreUri(uri);
    }

    public static class FilePathFetcher implements DataFetcher<File> {
        public static final String[] PROJECTION = new String[]{MediaStore.MediaColumns.DATA};
        public final Context context;
        public final Uri uri;

        public FilePathFetcher(Context context, Uri uri) {
            this.context = context;
            this.uri = uri;
        }

        @Override
        public void loadData(Priority priority, LoadCallback<? super File> callback) {
            Cursor cursor = context.getContentResolver().query(uri, PROJECTION, null, null, null);
            String path = null;
            if (cursor != null) {
                try {
                    // Only the first row is read; an empty result leaves path null.
                    // getColumnIndexOrThrow throws if DATA is absent, and the finally block still
                    // closes the cursor before the exception leaves loadData.
                    if (cursor.moveToFirst()) {
                        path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA));
                    }
                } finally {
                    cursor.close();
                }
            }
            // A null cursor, no rows, or a null or empty path all end in onLoadFailed; the File is
            // handed over without checking that it exists.
            if (TextUtils.isEmpty(path)) {
                callback.onLoadFailed(new FileNotFoundException("Failed to find file path for: " + uri));
            } else {
                callback.onDataReady(new File(path));
            }
        }

        /**
         * Nothing to release here, because the cursor is already closed inside loadData.
         */
        @Override
        public void cleanup() {}


        @Override
        public void cancel() {
            //not implementated
        }

        @NonNull
        @Override
        public DataSource2 getDataSource() {
            return DataSource2.LOCAL;
        }

        @NonNull
        @Override
        public Class<File> getDataClass() {
            return File.class;
        }
    }
}
