/*
 * Decodes android.resource URIs into bitmaps in two steps. resourceDecoder first produces a
 * drawable for the requested size. That drawable is then passed with bitmapPool and the same size
 * to uq.a, whose result is returned. handles declines URIs with any other scheme.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

public class UriBitmapDecoder implements gm<Uri, Bitmap> {

    public final mr resourceDecoder;
    public final fo bitmapPool;

    public UriBitmapDecoder(mr resourceDecoder, fo bitmapPool) {
        this.resourceDecoder = resourceDecoder;
        this.bitmapPool = bitmapPool;
    }

    @Override
    public boolean handles(Uri source, fm options) {
        return "android.resource".equals(source.getScheme());

    }

    @Override
    public wn<Bitmap> decode(Uri source, int width, int height, fm options) {
        wn<Drawable> drawableResource = resourceDecoder.decode(source, width, height, options);
        // A null from the drawable step is returned as null, without reaching uq.a.
        if (drawableResource == null) {
            return null;
        }
        Drawable drawable = drawableResource.get();
        return uq.a(bitmapPool, drawable, width, height);
    }
}
