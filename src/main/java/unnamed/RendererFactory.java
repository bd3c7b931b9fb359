/*
 * Registry factory that returns a new AppRenderer built from the supplied loader, lifecycle, node
 * and context on each call.
 */
package unnamed;

import android.content.Context;

public final class RendererFactory implements RendererRegistry.Factory {

    @Override
    public Renderer createRenderer(ImageLoader imageLoader, RendererLifecycle lifecycle, RendererNode node, Context context) {
        return new AppRenderer(imageLoader, lifecycle, node, context);
    }
}
