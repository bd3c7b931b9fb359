/*
 * Loads a model by handing the model itself back as its data. The nested factory returns the
 * shared loader, and each load builds a result from an xt wrapped around the model plus a fetcher
 * that passes the model straight to its callback. The fetcher reports vl.LOCAL as its data source
 * and has nothing to clean up or cancel. The loader accepts every model.
 */
package unnamed;

public class IdentityModelLoader<Model> implements qp<Model, Model> {

    public static class IdentityModelLoaderFactory<Model> implements rp<Model, Model> {
        /**
         * A single shared factory serves every type parameter. The unchecked cast in instance()
         * works because the class keeps no typed fields.
         */
        public static final IdentityModelLoaderFactory<?> INSTANCE = new IdentityModelLoaderFactory<>();

        @Deprecated
        public IdentityModelLoaderFactory() {}

        @SuppressWarnings("unchecked")
        public static <T> IdentityModelLoaderFactory<T> instance() {
            return (IdentityModelLoaderFactory<T>) INSTANCE;
        }

        @Override
        public qp<Model, Model> a(up unused) {
            return IdentityModelLoader.instance();
        }
    }

    public static class DirectDataFetcher<Model> implements mm<Model> {

        public final Model model;

        public DirectDataFetcher(Model model) {
            this.model = model;
        }

        @Override
        public void a(nl priority, mm.a<? super Model> callback) {
            // Delivers the model synchronously on the calling thread and ignores the priority.
            callback.a(model);
        }

        @Override
        public void cleanup() {
            // Do nothing.
        }

        @Override
        public void cancel() {
            // Do nothing.
        }

        @Override
        public vl getDataSource() {
            return vl.LOCAL;
        }

        @SuppressWarnings("unchecked")
        @Override
        public Class<Model> a() {
            // Reports the model's runtime class, so it needs a non-null model.
            return (Class<Model>) model.getClass();
        }
    }

    /**
     * Same shared-singleton approach as the factory: no per-type state, so one instance is cast to
     * any Model.
     */
    public static final IdentityModelLoader<?> INSTANCE = new IdentityModelLoader<>();

    @Deprecated
    public IdentityModelLoader() {}

    @SuppressWarnings("unchecked")
    public static <T> IdentityModelLoader<T> instance() {
        return (IdentityModelLoader<T>) INSTANCE;
    }

    @Override
    public qp.a<Model> a(Model model, int width, int height, fm options) {
        return new qp.a<>(new xt(model), new DirectDataFetcher<>(model));
    }

    @Override
    public boolean a(Model model) {
        // Every model is accepted, whatever its type or value.
        return true;
    }
}
