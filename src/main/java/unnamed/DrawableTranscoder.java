/*
 * Converts a Glide Drawable resource to bytes by delegating to the transcoder for its concrete
 * type. A BitmapDrawable has its Bitmap wrapped in a BitmapResource backed by the shared pool and
 * passed to the bitmap transcoder. A GifDrawable resource is reinterpreted and passed to the GIF
 * transcoder as is. Any other drawable type yields null, so callers must handle a missing result.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

public final class DrawableTranscoder implements ResourceTranscoder<Drawable, byte[]> {
    public final BitmapPool bitmapPool;
    public final ResourceTranscoder<Bitmap, byte[]> bitmapTranscoder;
    public final ResourceTranscoder<GifDrawable, byte[]> gifTranscoder;

    public DrawableTranscoder(BitmapPool pool,
                              ResourceTranscoder<Bitmap, byte[]> bitmapTranscoder,
                              ResourceTranscoder<GifDrawable, byte[]> gifTranscoder) {
        this.bitmapPool = pool;
        this.bitmapTranscoder = bitmapTranscoder;
        this.gifTranscoder = gifTranscoder;
    }


    @Override
    public Resource<byte[]> transcode(Resource<Drawable> toTranscode, Options options) {
        Drawable drawable = toTranscode.get();
        Resource<Bitmap> bitmapResource;

        if (drawable instanceof BitmapDrawable) {
            bitmapResource = BitmapResource.obtain(((BitmapDrawable) drawable).getBitmap(), bitmapPool);
            return bitmapTranscoder.transcode(bitmapResource, options);
        } else if (drawable instanceof GifDrawable) {
            return gifTranscoder.transcode(asGifResource(toTranscode), options);
        } else {
            return null;
        }
    }

    /**
     * An unchecked cast that reuses the same Resource object; it is only sound after the caller
     * has checked that the drawable is a GifDrawable.
     */
    @SuppressWarnings("unchecked")
    public static Resource<GifDrawable> asGifResource(Resource<Drawable> toTranscode) {
        return (Resource<GifDrawable>) (Resource) toTranscode;
    }
}
