/*
 * Blurs a Glide bitmap with a separable box blur, two passes over an ARGB pixel array, then paints
 * a tint over the result in a pooled bitmap of the same size; outWidth and outHeight are ignored.
 * Colour and radius feed the disk cache key, equals and hashCode, so instances with equal values
 * share cached results.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Glide transformation for cover images behind text: the image blurred by {@code radius} pixels
 * (a box blur) with {@code color} (usually translucent) drawn over it.
 */
public class ColorBlurTransformation extends BitmapTransformation {
    public final int color;
    public final float radius;

    /**
     * The context is not kept.
     */
    public ColorBlurTransformation(Context context, int color, float radius) {
        this.color = color;
        this.radius = radius;
    }

    @Override
    public Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        int[] pixels = new int[width * height];
        toTransform.getPixels(pixels, 0, width, 0, 0, width, height);
        // Radius rounds to whole pixels; 0.4 rounds to 0 and negatives clamp to 0, which skips the
        // blur so only the tint is drawn.
        int r = Math.max(0, Math.round(radius));
        if (r > 0) {
            boxBlur(pixels, width, height, r);
        }
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        result.setPixels(pixels, 0, width, 0, 0, width, height);
        // drawColor blends source-over, so a translucent colour tints the image and an opaque one
        // hides it.
        new Canvas(result).drawColor(color);
        return result;
    }

    /**
     * One horizontal and one vertical pass of a moving-window average.
     */
    public static void boxBlur(int[] pixels, int width, int height, int r) {
        int[] tmp = new int[pixels.length];
        // First pass walks rows, neighbours 1 apart and rows width apart; the second swaps these
        // to walk columns, writing back into pixels.
        blurPass(pixels, tmp, width, height, r, 1, width);
        blurPass(tmp, pixels, height, width, r, width, 1);
    }

    /**
     * Blurs {@code lines} lines of {@code length} pixels each; step is the distance between
     * neighbours on a line, lineStep between the starts of lines.
     */
    public static void blurPass(int[] in, int[] out, int length, int lines, int r, int step, int lineStep) {
        for (int line = 0; line < lines; line++) {
            int start = line * lineStep;
            for (int i = 0; i < length; i++) {
                int a = 0, red = 0, g = 0, b = 0, n = 0;
                // The window is clamped at line ends, so edge pixels average fewer samples; with r
                // = 2 the first pixel averages k = 0..2, three values, and n counts them.
                for (int k = Math.max(0, i - r); k <= Math.min(length - 1, i + r); k++) {
                    int p = in[start + k * step];
                    // Unsigned shift keeps alpha in 0..255 even though the int is negative.
                    a += p >>> 24;
                    red += (p >> 16) & 0xff;
                    g += (p >> 8) & 0xff;
                    b += p & 0xff;
                    n++;
                }
                out[start + i * step] = ((a / n) << 24) | ((red / n) << 16) | ((g / n) << 8) | (b / n);
            }
        }
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(("ColorBlurTransformation" + color + "/" + radius).getBytes(Charset.forName("UTF-8")));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ColorBlurTransformation && ((ColorBlurTransformation) o).color == color && ((ColorBlurTransformation) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return ("ColorBlurTransformation" + color + "/" + radius).hashCode();
    }
}
