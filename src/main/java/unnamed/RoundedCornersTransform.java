/*
 * Rounds a bitmap's corners through Glide, with a radius given in dp and turned into pixels once
 * when the transform is built. The pixel radius also drives the disk cache key, equals and
 * hashCode, so Glide caches each radius apart.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Glide transformation that rounds the four corners by {@code radiusDp} dp (thumbnails).
 */
public class RoundedCornersTransform extends BitmapTransformation {
    public final int radiusPx;

    public RoundedCornersTransform(Context context, int radiusDp) {
        // dp become px through the screen density: 8 dp at density 2.75 gives 22 px.
        this.radiusPx = Math.round(radiusDp * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return TransformationUtils.roundedCorners(pool, toTransform, radiusPx);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The key bytes hold the class name and the pixel radius, so two radii never share a disk
        // cache entry.
        messageDigest.update(("RoundedCornersTransform" + radiusPx).getBytes(Charset.forName("UTF-8")));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RoundedCornersTransform && ((RoundedCornersTransform) o).radiusPx == radiusPx;
    }

    @Override
    public int hashCode() {
        return ("RoundedCornersTransform" + radiusPx).hashCode();
    }
}
