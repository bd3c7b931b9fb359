/*
 * Implements the bitmap pool contract without pooling anything: each request allocates a new
 * bitmap, returned bitmaps are recycled at once, and the memory hooks do nothing.
 */
package unnamed;

import android.graphics.Bitmap;

public class BitmapPool2 implements BitmapPool {

  public BitmapPool2() {
  }

  @Override
  public void put(Bitmap bitmap) {
    bitmap.recycle();
  }

  @Override
  public Bitmap getDirty(int width, int height, Bitmap.Config config) {
    // Dirty and clean requests are the same here because every bitmap is newly created.
    return get(width, height, config);
  }

  @Override
  public Bitmap get(int width, int height, Bitmap.Config config) {
    return Bitmap.createBitmap(width, height, config);
  }

  @Override
  public void clearMemory() {
  }

  @Override
  public void trimMemory(int level) {
  }
}
