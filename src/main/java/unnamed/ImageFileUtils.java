package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URLConnection;
import java.util.Locale;

/**
 * MIME checks and format conversion for images before upload: JPEG, PNG and GIF are uploaded as
 * they are; other image formats the device can decode (WebP, HEIC, BMP) are converted to JPEG.
 */
public final class ImageFileUtils {
  private ImageFileUtils() {
  }

  /** From the file name's extension; null when unknown. */
  public static String getMimeType(String path) {
    String mime = URLConnection.guessContentTypeFromName(path);
    if (mime != null) {
      return mime;
    }
    String lower = path.toLowerCase(Locale.ROOT);
    if (lower.endsWith(".webp")) {
      return "image/webp";
    }
    if (lower.endsWith(".heic") || lower.endsWith(".heif")) {
      return "image/heic";
    }
    return null;
  }

  public static boolean isImage(String mime) {
    return mime != null && mime.startsWith("image/");
  }

  public static boolean isSupportedFormat(String mime) {
    return isDirect(mime) || needsConversion(mime);
  }

  public static boolean needsConversion(String mime) {
    return "image/webp".equals(mime) || "image/heic".equals(mime) || "image/heif".equals(mime)
        || "image/bmp".equals(mime);
  }

  private static boolean isDirect(String mime) {
    return "image/jpeg".equals(mime) || "image/jpg".equals(mime) || "image/png".equals(mime)
        || "image/gif".equals(mime);
  }

  /** Re-encodes the image as a JPEG next to the original; the original when it can't be decoded. */
  public static File convert(File img) throws IOException {
    Bitmap bitmap = BitmapFactory.decodeFile(img.getPath());
    if (bitmap == null) {
      return img;
    }
    File out = new File(img.getParentFile(), img.getName() + ".jpg");
    try (FileOutputStream stream = new FileOutputStream(out)) {
      bitmap.compress(Bitmap.CompressFormat.JPEG, 90, stream);
    }
    return out;
  }
}
