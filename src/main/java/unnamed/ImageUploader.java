/*
 * Uploads local images to the server as multipart posts and returns the hosted URL read from the
 * JSON reply. uploadFile does the blocking work: it rejects unsupported or oversize images,
 * optionally converts and compresses them, posts with the session's bearer token and checks the
 * reply. uploadImage runs one file on the io scheduler, and uploadImages chains a list of files
 * one after another, handing the collected results or the first error to a callback on the main
 * thread. One static client with the shared cookie store serves every request.
 */
package unnamed;

import com.solritro.m77.R;
import com.solritro.m77.component.base.BaseApplication;
import com.solritro.m77.model.UploadImageEntity;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import top.zibin.luban.Luban;

import org.json.JSONException;
import org.json.JSONObject;

public class ImageUploader {
    public static final OkHttpClient client;

    static {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Connect, write and read timeouts are each 3600 seconds, one hour.
        builder.connectTimeout(3600L, TimeUnit.SECONDS);
        builder.writeTimeout(3600L, TimeUnit.SECONDS);
        builder.readTimeout(3600L, TimeUnit.SECONDS);
        builder.cookieJar(InstanceHolder.getInstance().getStore());
        client = builder.build();
    }

    public static class ImageFormatException extends Exception {
        public ImageFormatException(String message) {
            super(message);
        }
    }

    public static class UploadResult {
        public String imagePath;
        public String url;
    }

    public static ObservableSource<UploadResult> uploadImage(UploadImageEntity img) {
        // observeOn moves the map, and with it the blocking uploadFile call, onto an io thread.
        return Observable.just(img).observeOn(Schedulers.io()).map(uploadImageEntity -> {
            String url = uploadFile(uploadImageEntity.getImgPath(), uploadImageEntity.isCompressionNeeded());
            UploadResult result = new UploadResult();
            result.url = url;
            result.imagePath = uploadImageEntity.getImgPath();
            return result;
        });
    }

    public interface UploadCallback {
        void onSuccess(List<UploadResult> results);

        void onError(Throwable e);
    }

    public static Disposable uploadImages(List<UploadImageEntity> images, final UploadCallback callback) {
        // Null or empty input returns null without calling the callback, so callers must handle a
        // null Disposable.
        if (images == null || images.size() == 0) {
            return null;
        }
        // concatMap uploads files one at a time in list order; toList emits a single list, in
        // input order, only when every upload succeeds, and the first failure ends the chain and
        // goes to onError.
        return Observable.fromIterable(images).concatMap((Function) (Function<UploadImageEntity, ObservableSource>) ImageUploader::uploadImage).toList().toObservable().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe((Consumer<List>) (list1 -> {
            if (callback != null) {
                callback.onSuccess(list1);
            }
        }), (Consumer<Throwable>) (e -> {
            e.printStackTrace();
            if (callback != null) {
                callback.onError(e);
            }
        }));
    }


    /**
     * The upload endpoint under the API server's base URL (ServerConfig), like the GraphQL
     * endpoints; the built-in upload host when no base URL is set.
     */
    public static String getUploadUrl() {
        ServerConfig serverConfig = ConfigStore.getServerConfig();
        if (serverConfig != null && !android.text.TextUtils.isEmpty(serverConfig.getBaseUrl())) {
            return serverConfig.getBaseUrl() + "/api/upload/image";
        }
        return "https://api.upload.example/api/upload/image";
    }

    public static String uploadFile(String url, boolean isCompressionNeeded) throws IOException, JSONException, ImageFormatException {
        if (url == null) {
            throw new FileNotFoundException();
        }
        File img = new File(url);
        String mime = ImageFileUtils.getMimeType(url);
        // Files whose MIME type is not an image skip every check, conversion and compression and
        // are uploaded as they are.
        if (ImageFileUtils.isImage(mime)) {
            if (!ImageFileUtils.isSupportedFormat(mime)) {
                ToastHelper2.showToast(BaseApplication.getInstance().getBaseContext().getResources().getString(R.string.supported_img_format));
                throw new ImageFormatException(url + " format incompatible " + mime);
            } else if (img.length() > 20971520L) {
                ToastHelper2.showToast(BaseApplication.getInstance().getBaseContext().getResources().getString(R.string.img_is_too_big));
                throw new ImageFormatException(url + " format incompatible " + mime);
            } else {
                if (ImageFileUtils.needsConversion(mime)) {
                    img = ImageFileUtils.convert(img);
                }
                // GIFs are never compressed, even when compression is requested.
                if (isCompressionNeeded && !mime.equals("image/gif")) {
                    Luban.Builder compressor = Luban.with(BaseApplication.getInstance());
                    compressor.load(img);
                    img = compressor.get(img.getPath());
                }
            }
        }
        RequestBody image = RequestBody.create(MediaType.parse("multipart/form-data"), img);
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        // Every upload uses form field "file" with the file name "head_image".
        builder.addFormDataPart("file", "head_image", image);
        MultipartBody multipartBody = builder.build();
        String authStr = "Bearer " + UserSession.getInstance().getUserInfo().getToken();
        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.addHeader("Authorization", authStr);
        requestBuilder.addHeader("User-Agent", AppUtils2.getUserAgent());
        requestBuilder.url(getUploadUrl());
        requestBuilder.post(multipartBody);
        Request request = requestBuilder.build();
        Response response = client.newCall(request).execute();
        if (!response.isSuccessful()) {
            // The failure message carries the status code and, when present, the response body
            // text.
            throw new IOException("Bad response " + response.code() + (response.body() == null ? "" : " " + response.body().string()));
        }
        String body = response.body().string();
        if (body == null) {
            throw new IOException("Empty body");
        } else {
            JSONObject json = new JSONObject(body);
            // Success needs a "message" field equal to "success" in any letter case; a missing
            // field makes getString throw JSONException.
            if ("success".equalsIgnoreCase(json.getString("message"))) {
                JSONObject data = json.optJSONObject("data");
                if (data == null) {
                    throw new IOException("Unexpected body format " + body);
                } else {
                    // optString yields an empty string when "data" has no "url" entry.
                    return data.optString("url");
                }
            } else {
                throw new IOException("Unexpected body format " + body);
            }
        }
    }
}
