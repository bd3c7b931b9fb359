/*
 * Opens local thumbnail files and reads image orientation for content Uris. openThumb asks the
 * ThumbnailQuery for a cursor and takes column 0 of the first row as a file path. It requires
 * fileService.exists and a positive fileService.length, then opens the file through the
 * ContentResolver. getOrientation opens the Uri itself and hands the stream to ImageTypeParser
 * with the shared parsers and byte array pool.
 */
package unnamed;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * 一个用来打开本地缩略图文件流的类
 */
public class ThumbnailStreamOpener {
    public static final FileService DEFAULT_FILE_SERVICE = new FileService();

    public final FileService fileService;
    public final ThumbnailQuery queryService;
    public final ArrayPool byteArrayPool;
    public final ContentResolver contentResolver;
    public final List<ImageHeaderParser> parsers;

    public ThumbnailStreamOpener(List<ImageHeaderParser> parsers, ThumbnailQuery queryService,
                                 ArrayPool byteArrayPool, ContentResolver contentResolver) {
        this(parsers, DEFAULT_FILE_SERVICE, queryService, byteArrayPool, contentResolver);
    }

    public ThumbnailStreamOpener(List<ImageHeaderParser> parsers, FileService fileService,
                                 ThumbnailQuery queryService, ArrayPool byteArrayPool, ContentResolver contentResolver) {
        this.fileService = fileService;
        this.queryService = queryService;
        this.byteArrayPool = byteArrayPool;
        this.contentResolver = contentResolver;
        this.parsers = parsers;
    }

    public int getOrientation(Uri uri) {
        InputStream is = null;
        // An IOException or NPE while opening or parsing ends in -1, the same value as an image
        // with no orientation data; the stream is closed in finally either way.
        try {
            is = contentResolver.openInputStream(uri);
            return ImageTypeParser.getOrientation(parsers, is, byteArrayPool);
        } catch (IOException | NullPointerException e) {
            if (Log.isLoggable("ThumbStreamOpener", Log.DEBUG)) {
                String message = "Failed to open uri: " + uri;
            }
            return -1;
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                }
            }
        }
    }

    public final String getPathFromUri(Uri uri) {
        Cursor cursor = null;
        try {
            cursor = queryService.query(uri);
            // A null cursor or one with no rows yields null; the cursor is closed in finally on
            // every path, including when getString throws.
            if (cursor == null || !cursor.moveToFirst()) {
                return null;
            }
            return cursor.getString(0);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    public InputStream openThumb(Uri uri) throws FileNotFoundException {
        String path = getPathFromUri(uri);
        // A null or empty path returns null rather than throwing, as do missing or zero-length
        // files, so callers must check for null.
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        File file = fileService.get(path);
        if (!isValidFile(file)) {
            return null;
        }

        final Uri fileUri = Uri.fromFile(file);
        InputStream inputStream = null;
        try {
            inputStream = contentResolver.openInputStream(fileUri);
        } catch (NullPointerException e) {
            throw (FileNotFoundException) new FileNotFoundException("NPE opening uri: " + uri +
                    " -> " + fileUri).initCause(e);
        }
        return inputStream;
    }

    public final boolean isValidFile(File file) {
        return fileService.exists(file) && 0 < fileService.length(file);
    }
}
