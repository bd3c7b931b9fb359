/*
 * Saves a remote image into an M77 folder on external storage. It fetches the image through
 * Glide's disk cache on an IO thread, copies the cached file, asks the media scanner to index the
 * copy, and reports to a SaveCallback on the main thread. saveImageToGallery returns at once, and
 * the outcome arrives only through the callback. Small helpers read an asset file into one string
 * and copy a file byte by byte.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.net.Uri;
import android.os.Environment;

import com.bumptech.glide.Glide;
import com.tencent.bugly.crashreport.CrashReport;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public class MediaSaver {

    /**
     * The folder and target file are prepared on the calling thread before the work is subscribed.
     * The returned true says nothing about whether the save succeeded.
     */
    public static boolean saveImageToGallery(final Context context, final String imgAbsUrl, String suffix, final SaveCallback callback) {
        File appDir = new File(Environment.getExternalStorageDirectory().getAbsolutePath(), "M77");
        if (!appDir.exists()) {
            appDir.mkdir();
        }

        // The name is "M77_", then a part derived from the URL (or the current time in
        // milliseconds when the URL is null), then suffix. For example, time 1000 with suffix
        // ".jpg" gives M77_1000.jpg.
        String fileName = "M77_" + (imgAbsUrl != null ? FileNameUtil.fromUrl(imgAbsUrl) : new Long(System.currentTimeMillis())) + suffix;
        final File targetFile = new File(appDir, fileName);
        // Any earlier file with the same name is deleted, so the copy starts fresh.
        if (targetFile.exists()) {
            targetFile.delete();
        }

        // Copies the fetched image into the gallery folder; emits null when it could not be fetched
        Observable<String> timePhotoObservable = Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                String path = getCachedFilePath(context, imgAbsUrl);
                if (path != null) {
                    targetFile.createNewFile();
                    copyFile(path, targetFile.getAbsolutePath());
                    // copyFile catches its own errors, so completion is checked here by comparing
                    // lengths. A mismatch becomes an IOException that reaches onError.
                    if (!targetFile.exists() || targetFile.length() != new File(path).length()) {
                        throw new IOException("Copy to " + targetFile.getAbsolutePath() + " did not complete");
                    }
                    context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(targetFile)));
                    emitter.onNext("next");
                } else {
                    emitter.onNext(null);
                }
                emitter.onComplete();
            }
        });


        DisposableObserver<String> timePhotoObserver = new DisposableObserver<String>() {
            @Override
            public void onNext(String s) {
                // A non-null value means the copy went through. Errors reach onFailure together
                // with their throwable.
                if (s != null) {
                    context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(targetFile)));
                    callback.onSuccess(imgAbsUrl);
                } else {
                    callback.onFailure(imgAbsUrl, null);
                }
            }

            @Override
            public void onError(Throwable e) {
                callback.onFailure(imgAbsUrl, e);
            }

            @Override
            public void onComplete() {
            }
        };

        // getCachedFilePath blocks, so the work runs on the IO scheduler, while the callback runs
        // on the main thread.
        timePhotoObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(timePhotoObserver);
        return true;
    }

    /**
     * Joins the lines with their line breaks dropped, so "a\nb" reads as "ab". On an IOException
     * it returns whatever was read so far, or an empty string.
     */
    public static String readAssetFile(Context context, String fileName) {
        String Result = "";
        try {
            AssetManager am = context.getAssets();
            InputStream is = am.open(fileName);
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(is))) {
                String line = "";

                while ((line = reader.readLine()) != null) {
                    Result += line;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return Result;
    }

    public static String getCachedFilePath(Context context, String url) {
        // Blocks until the file is available
        Future future = Glide.with(context).load(url).downloadOnly(Integer.MIN_VALUE, Integer.MIN_VALUE);
        String result = null;
        try {
            // Integer.MIN_VALUE for both sizes is Glide's original-size value, so the whole image
            // is downloaded. If the wait is interrupted or the download fails, the method returns
            // null.
            File cacheFile = (File) future.get();
            result = cacheFile.getAbsolutePath();
        } catch (InterruptedException | ExecutionException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Copies in 1 KB chunks and does nothing when the source is missing. Any exception is printed
     * and sent to the crash reporter instead of being thrown, so callers must check the result
     * themselves.
     */
    public static void copyFile(String oldPath, String newPath) {
        try {
            File oldFile = new File(oldPath);
            if (oldFile.exists()) {
                try (InputStream inStream = new FileInputStream(oldPath);
                     FileOutputStream fs = new FileOutputStream(newPath)) {
                    byte[] buffer = new byte[1024];
                    int read;
                    while ((read = inStream.read(buffer)) != -1) {
                        fs.write(buffer, 0, read);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            CrashReport.postCatchedException(e);
        }
    }

    /**
     * Both methods receive the original URL and are called on the main thread.
     */
    public interface SaveCallback {
        public void onSuccess(String url);

        public void onFailure(String url, Throwable throwable);
    }
}
