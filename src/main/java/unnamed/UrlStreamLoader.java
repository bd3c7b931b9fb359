/*
 * Builds the loading result for a jp model: the url to use, paired with an sm made from that url
 * and a timeout read from options. Each Factory creates one pp, constructed with 500, and all
 * loaders it makes share that instance. Every model is accepted.
 */
package unnamed;

import java.io.InputStream;

public class UrlStreamLoader implements qp<jp, InputStream> {

    /**
     * Built from a key string and 2500; options.a(TIMEOUT) yields the timeout passed to sm.
     */
    public static final em<Integer> TIMEOUT = em.a("com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout", 2500);

    public final pp<jp, jp> modelCache;

    public UrlStreamLoader(pp<jp, jp> modelCache) {
        this.modelCache = modelCache;
    }

    @Override
    public qp.a<InputStream> a(jp model, int width, int height, fm options) {
        // Reuse an equal cached url if there is one, otherwise cache this one.
        jp url = model;
        if (modelCache != null) {
            // The lookup and the store both use 0, 0 as the size, so entries don't depend on the
            // requested width and height.
            url = modelCache.a(model, 0, 0);
            if (url == null) {
                modelCache.a(model, 0, 0, model);
                url = model;
            }
        }
        int timeout = options.a(TIMEOUT);
        return new qp.a<InputStream>(url, new sm(url, timeout));
    }

    @Override
    public boolean a(jp url) {
        return true;
    }

    public static class Factory implements rp<jp, InputStream> {

        public final pp<jp, jp> modelCache = new pp<jp, jp>(500L);

        @Override
        public qp<jp, InputStream> a(up multiFactory) {
            return new UrlStreamLoader(modelCache);
        }
    }
}
