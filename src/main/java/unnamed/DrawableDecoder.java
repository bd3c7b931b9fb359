/*
 * Accepts every Drawable and wraps it unchanged in a DrawableResource, ignoring the requested
 * width, height and options.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

public class DrawableDecoder implements ResourceDecoder<Drawable, Drawable> {
    @Override
    public boolean handles(@NonNull Drawable source, @NonNull Options options) {
        return true;
    }

    @Override
    public Resource<Drawable> decode(@NonNull Drawable source, int width, int height, @NonNull Options options) {
        return DrawableResource.newInstance(source);
    }
}
