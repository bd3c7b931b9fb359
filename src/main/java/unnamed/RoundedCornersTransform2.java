/*
 * Draws a bitmap into a rounded rectangle inset by a margin, using Glide's bitmap pool for the
 * output. Radius and margin together feed the cache key, equals and hashCode, so Glide keeps each
 * pair apart.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Glide transformation that rounds all corners by {@code radius} px, inset by {@code margin} px.
 */
public class RoundedCornersTransform2 extends BitmapTransformation {
    public final int radius;
    public final int margin;

    public RoundedCornersTransform2(int radius, int margin) {
        this.radius = radius;
        this.margin = margin;
    }

    @Override
    public Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        // The output has the source's own size rather than outWidth/outHeight, and ARGB_8888 with
        // alpha lets the area outside the rounded rectangle stay transparent.
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        result.setHasAlpha(true);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The CLAMP shader paints the source at its own coordinates, unscaled, so the margin crops
        // the edges instead of shrinking the picture.
        paint.setShader(new android.graphics.BitmapShader(toTransform,
                android.graphics.Shader.TileMode.CLAMP, android.graphics.Shader.TileMode.CLAMP));
        // Example: a 100×100 source with margin 4 and radius 12 gives the rectangle 4..96 on both
        // axes with 12 px corners, and the 4 px border stays unpainted.
        canvas.drawRoundRect(new RectF(margin, margin, width - margin, height - margin), radius, radius, paint);
        return result;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(("RoundedCornersTransform2" + radius + "," + margin).getBytes(Charset.forName("UTF-8")));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RoundedCornersTransform2 && ((RoundedCornersTransform2) o).radius == radius
                && ((RoundedCornersTransform2) o).margin == margin;
    }

    @Override
    public int hashCode() {
        return ("RoundedCornersTransform2" + radius + "," + margin).hashCode();
    }
}
