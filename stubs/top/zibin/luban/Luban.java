// Stand-in for Luban (top.zibin.luban, image compression library): only with(Context),
// Builder.load(File) and Builder.get(String). get re-encodes the image as a JPEG (quality 60,
// longest side at most 1280 px) into the app's cache directory, or returns the file unchanged
// when it can't be decoded.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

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
