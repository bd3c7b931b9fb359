/*
 * Looks up model loaders for a model object and caches them per model class. register adds a
 * factory to ModelLoaderRegistry2 and wipes the cache, so later lookups rebuild from the full set.
 * getLoaders fetches the cached list for the model's runtime class and keeps only the loaders
 * whose handles accepts that model.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ModelLoaderRegistry {
  public final LoaderCache cache = new LoaderCache();
  public final ModelLoaderRegistry2 loaderFactory;
  public ModelLoaderRegistry(ListPool<List<Throwable>> listPool) {
      this(new ModelLoaderRegistry2(listPool));
  }
  public ModelLoaderRegistry(ModelLoaderRegistry2 loaderFactory) {
    this.loaderFactory = loaderFactory;
  }

  public synchronized <Model, Data> void register(Class<Model> modelClass,
      Class<Data> dataClass, DataFetcherFactory<? extends Model, ? extends Data> factory) {
    loaderFactory.add(modelClass, dataClass, factory);
    cache.clear();
  }

  public <A> List<ModelLoader<A, ?>> getLoaders(A model) {
      List<ModelLoader<A, ?>> modelLoaders = getCachedLoaders(getModelClass(model));
      int size = modelLoaders.size();
      // With no match, the shared immutable empty list is returned.
      List<ModelLoader<A, ?>> filteredLoaders = Collections.emptyList();
      boolean isEmpty = true;
      for (int i = 0; i < size; i++) {
          ModelLoader loader = modelLoaders.get(i);
          if (loader.handles(model)) {
              if (isEmpty) {
                  // Allocated only on the first match and sized for the remaining entries: with 5
                  // cached loaders and the first match at index 2, the capacity is 3.
                  filteredLoaders = new ArrayList<ModelLoader<A, ?>>(size - i);
                  isEmpty = false;
              }
              filteredLoaders.add(loader);
          }
      }

      return filteredLoaders;
  }
  public static <A> Class<A> getModelClass(A model) {
      return (Class<A>) model.getClass();
  }

  /**
   * A synchronized check-then-put, so two threads cannot both miss and build; this matters because
   * LoaderCache.put rejects a second entry for the same class. The cached list is wrapped
   * unmodifiable because every caller shares it.
   */
  public final synchronized <A> List<ModelLoader<A, ?>> getCachedLoaders(Class<A> modelClass) {
      List<ModelLoader<A, ?>> loaders = cache.get(modelClass);
      if (loaders == null) {
          loaders = Collections.unmodifiableList(loaderFactory.getLoaders(modelClass));
          cache.put(modelClass, loaders);
      }
      return loaders;
  }

  public synchronized List<Class<?>> getDataClasses(Class<?> modelClass) {
    return loaderFactory.getDataClassesFor(modelClass);
  }

  public static class LoaderCache {
    public final Map<Class<?>, CachedLoaders<?>> entries = new HashMap<>();

    public void clear() {
      entries.clear();
    }

    public <Model> void put(Class<Model> modelClass, List<ModelLoader<Model, ?>> loaders) {
      final CachedLoaders<?> existing = entries.put(modelClass, new CachedLoaders<>(loaders));
      if (existing != null) {
        throw new IllegalStateException(
            "Already cached loaders for model: " + modelClass);
      }
    }

    @SuppressWarnings("unchecked")
    public <Model> List<ModelLoader<Model, ?>> get(Class<Model> modelClass) {
      final CachedLoaders<?> cached = entries.get(modelClass);
      return cached == null ? null : (List<ModelLoader<Model, ?>>) cached.modelLoaders;
    }

    public static class CachedLoaders<Model> {
      public final List<ModelLoader<Model, ?>> modelLoaders;

        public CachedLoaders(List<ModelLoader<Model, ?>> loaders) {
            this.modelLoaders = loaders;
        }
    }
  }
}
