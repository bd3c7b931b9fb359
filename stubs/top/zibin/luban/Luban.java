// Stand-in for Luban 1.1.x (top.zibin.luban.Luban), the image compressor, which no registry here
// serves: get(path) decodes the image scaled down by Luban's sample-size rule (long side kept near
// 1280-1664 px), turns a JPEG upright by its EXIF orientation, and writes it as a quality-60 JPEG
// into the app's cache ("luban_disk_cache"), returning that file.
// Stand-in for Luban (top.zibin.luban, image compression library): only with(Context),
// Builder.load(File) and Builder.get(String). get re-encodes the image as a JPEG (quality 60,
// longest side at most 1280 px) into the app's cache directory, or returns the file unchanged
// when it can't be decoded.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class Luban {

    private Luban() {
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;
        private final List<File> files = new ArrayList<>();

        Builder(Context context) {
            this.context = context;
        }

        public Builder load(File file) {
            files.add(file);
            return this;
        }

        /** Compresses the image at path and returns the compressed copy. */
        public File get(String path) throws IOException {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, bounds);
            if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
                throw new IOException("Not an image: " + path);
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = computeSize(bounds.outWidth, bounds.outHeight);
            Bitmap bitmap = BitmapFactory.decodeFile(path, options);
            if (bitmap == null) {
                throw new IOException("Can't decode " + path);
            }
            if ("image/jpeg".equals(bounds.outMimeType)) {
                bitmap = rotate(bitmap, new ExifInterface(path).getAttributeInt(
                        ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL));
            }
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 60, stream);
            bitmap.recycle();
            File target = cacheFile();
            try (FileOutputStream out = new FileOutputStream(target)) {
                out.write(stream.toByteArray());
            }
            return target;
        }

        private File cacheFile() throws IOException {
            File base = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
            File dir = new File(base, "luban_disk_cache");
            if (!dir.isDirectory() && !dir.mkdirs()) {
                throw new IOException("Can't create " + dir);
            }
            return new File(dir, System.currentTimeMillis() + "" + (int) (Math.random() * 1000) + ".jpg");
        }
    }

    /** Luban's sample size for an image of this size. */
    static int computeSize(int width, int height) {
        width = width % 2 == 1 ? width + 1 : width;
        height = height % 2 == 1 ? height + 1 : height;
        int longSide = Math.max(width, height);
        int shortSide = Math.min(width, height);
        float scale = (float) shortSide / longSide;
        if (scale <= 1 && scale > 0.5625) {
            if (longSide < 1664) {
                return 1;
            } else if (longSide < 4990) {
                return 2;
            } else if (longSide > 4990 && longSide < 10240) {
                return 4;
            } else {
                return longSide / 1280 == 0 ? 1 : longSide / 1280;
            }
        } else if (scale <= 0.5625 && scale > 0.5) {
            return longSide / 1280 == 0 ? 1 : longSide / 1280;
        } else {
            return (int) Math.ceil(longSide / (1280.0 / scale));
        }
    }

    private static Bitmap rotate(Bitmap bitmap, int orientation) {
        int degrees;
        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                degrees = 90;
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
                degrees = 180;
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
                degrees = 270;
                break;
            default:
                return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class Luban {
  private Luban() {
  }

  public static Builder with(Context context) {
    return new Builder(context);
  }

  public static class Builder {
    private final Context context;
    private File file;

    Builder(Context context) {
      this.context = context;
    }

    public Builder load(File file) {
      this.file = file;
      return this;
    }

    public File get(String path) throws IOException {
      File source = new File(path);
      Bitmap bitmap = BitmapFactory.decodeFile(source.getPath());
      if (bitmap == null) {
        return source;
      }
      int longest = Math.max(bitmap.getWidth(), bitmap.getHeight());
      if (longest > 1280) {
        float scale = 1280f / longest;
        bitmap = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale), Math.round(bitmap.getHeight() * scale), true);
      }
      File out = new File(context.getCacheDir(), "luban_" + System.currentTimeMillis() + ".jpg");
      try (FileOutputStream stream = new FileOutputStream(out)) {
        bitmap.compress(Bitmap.CompressFormat.JPEG, 60, stream);
      }
      return out;
    }
  }
}
