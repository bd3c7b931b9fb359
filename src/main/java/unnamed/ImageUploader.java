package unnamed;

import com.solritro.m77.R;
import com.solritro.m77.component.base.BaseApplication;
import com.solritro.m77.model.UploadImageEntity;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every upload goes through the single shared client built in the static block below.
 */
public class ImageUploader {
    public static final i52 client;

    static {
        i52.b builder = new i52.b();
        builder.a(3600L, TimeUnit.SECONDS);
        builder.c(3600L, TimeUnit.SECONDS);
        builder.b(3600L, TimeUnit.SECONDS);
        builder.a(InstanceHolder.getInstance().getStore());
        client = builder.a();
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

    /**
     * Keeps the local path next to the returned URL so callers can match each URL to its source
     * image.
     */
    public static zw1<UploadResult> uploadImage(UploadImageEntity img) {
        return ww1.b(img).a(x12.b()).c(uploadImageEntity -> {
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

    public static mx1 uploadImages(List<UploadImageEntity> images, final UploadCallback callback) {
        // For a null or empty list nothing starts, null is returned and the callback is never
        // called.
        if (images == null || images.size() == 0) {
            return null;
        }
        // Passing a null callback is allowed; errors are still printed to the stack trace.
        return ww1.a(images).a((ay1) (ay1<UploadImageEntity, zw1>) ImageUploader::uploadImage).b().b().b(x12.b()).a(jx1.a()).a((zx1<List>) (list1 -> {
            if (callback != null) {
                callback.onSuccess(list1);
            }
        }), (zx1<Throwable>) (e -> {
            e.printStackTrace();
            if (callback != null) {
                callback.onError(e);
            }
        }));
    }


    public static String uploadFile(String url, boolean isCompressionNeeded) throws IOException, JSONException, ImageFormatException {
        // A null path fails here, before any toast or network work.
        if (url == null) {
            throw new FileNotFoundException();
        }
        File img = new File(url);
        String mime = ImageFileUtils.getMimeType(url);
        // Files whose MIME type is not an image skip every check below and are uploaded unchanged.
        if (ImageFileUtils.isImage(mime)) {
            if (!ImageFileUtils.isSupportedFormat(mime)) {
                ToastHelper2.showToast(BaseApplication.getInstance().getBaseContext().getResources().getString(R.string.supported_img_format));
                throw new ImageFormatException(url + " format incompatible " + mime);
            } else if (img.length() > 20971520L) {
                ToastHelper2.showToast(BaseApplication.getInstance().getBaseContext().getResources().getString(R.string.img_is_too_big));
                throw new ImageFormatException(url + " format incompatible " + mime);
            } else {
                // Conversion runs before compression, and the GIF test uses the MIME type read
                // before conversion.
                if (ImageFileUtils.needsConversion(mime)) {
                    img = ImageFileUtils.convert(img);
                }
                if (isCompressionNeeded && !mime.equals("image/gif")) {
                    jh2.a compressor = jh2.b(BaseApplication.getInstance());
                    compressor.a(img);
                    img = compressor.a(img.getPath());
                }
            }
        }
        m52 image = m52.create(g52.b("multipart/form-data"), img);
        h52.a builder = new h52.a();
        builder.a(h52.f);
        // The part is named "file" and always sent with the filename "head_image", whatever the
        // source file is called.
        builder.a("file", "head_image", image);
        h52 multipartBody = builder.a();
        String authStr = "Bearer " + UserSession.getInstance().getUserInfo().getToken();
        l52.a requestBuilder = new l52.a();
        requestBuilder.a("Authorization", authStr);
        requestBuilder.a("User-Agent", AppUtils2.getUserAgent());
        requestBuilder.b("https://api.upload.example/api/upload/image");
        requestBuilder.a(multipartBody);
        l52 request = requestBuilder.a();
        n52 response = client.a(request).C();
        if (!response.w()) {
            // The error message includes the response body when one is present.
            throw new IOException("Bad response " + response.t() + (response.q() == null ? "" : " " + response.q().string()));
        }
        String body = response.q().string();
        if (body == null) {
            throw new IOException("Empty body");
        } else {
            JSONObject json = new JSONObject(body);
            // The reply counts as success only if "message" equals "success", ignoring case; a
            // missing "message" throws JSONException.
            if ("success".equalsIgnoreCase(json.getString("message"))) {
                JSONObject data = json.optJSONObject("data");
                if (data == null) {
                    throw new IOException("Unexpected body format " + body);
                } else {
                    // Returns an empty string, not null, when "data" has no "url".
                    return data.optString("url");
                }
            } else {
                throw new IOException("Unexpected body format " + body);
            }
        }
    }
}
