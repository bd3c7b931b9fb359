package unnamed;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads a file (the region list named by the server configuration) into the app's files
 * directory, on a background thread. The file is written under a temporary name and renamed when
 * complete, so a half-written file is never read.
 */
public class RegionFileDownloader {
    private static final RegionFileDownloader INSTANCE = new RegionFileDownloader();

    private final OkHttpClient client = new OkHttpClient();

    public static RegionFileDownloader getInstance() {
        return INSTANCE;
    }

    /**
     * @param dir directory under the files directory ("" for the files directory itself)
     */
    public void download(Context context, String url, String dir, String fileName, Callback callback) {
        final File target = new File(new File(context.getFilesDir(), dir), fileName);
        new Thread(() -> {
            callback.onStart();
            File partial = new File(target.getPath() + ".part");
            Request request = new Request.Builder().url(url).build();
            try (Response response = client.newCall(request).execute()) {
                ResponseBody body = response.body();
                if (!response.isSuccessful() || body == null) {
                    return;
                }
                target.getParentFile().mkdirs();
                long total = body.contentLength();
                long done = 0;
                byte[] buffer = new byte[8192];
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(partial)) {
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                        done += n;
                        if (total > 0) {
                            callback.onProgress((int) (done * 100 / total));
                        }
                    }
                }
                if (partial.renameTo(target)) {
                    callback.onComplete();
                }
            } catch (IOException | IllegalArgumentException e) {
                partial.delete();
            }
        }, "region-file-download").start();
    }

    public interface Callback {
        void onStart();

        void onProgress(int progress);

        void onComplete();
    }
}
