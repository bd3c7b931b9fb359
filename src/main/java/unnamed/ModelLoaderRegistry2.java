/*
 * Keeps an ordered list of entries, each pairing a model class and a data class with a
 * DataFetcherFactory, and builds model loaders from the entries that match a request. Factories
 * receive the registry itself, so building one loader may request others. The inUse set marks
 * entries under construction so that nested requests skip them instead of recursing forever. build
 * merges several matches through the MultiModelLoaderFactory, returns a single match as it is, and
 * falls back to the empty loader when the only entries it skipped were in use.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ModelLoaderRegistry2 {
  /**
   * One shared instance is handed out for every type pair through an unchecked cast.
   */
  @SuppressWarnings("rawtypes")
  public static final ModelLoader<Object, Object> EMPTY_LOADER = new EmptyModelLoader();

  public static final MultiModelLoaderFactory DEFAULT_FACTORY = new MultiModelLoaderFactory();

  public final List<ModelLoaderEntry<?, ?>> entries = new ArrayList<>();
  /**
   * Holds the entries whose factory is running right now. Any failure clears the whole set, so an
   * error cannot leave entries marked for good.
   */
  public final Set<ModelLoaderEntry<?, ?>> inUse = new HashSet<>();
  public final Pool<List<Throwable>> listPool;
  public final MultiModelLoaderFactory factory;

  public ModelLoaderRegistry2(Pool<List<Throwable>> listPool) {
    this(listPool, DEFAULT_FACTORY);
  }

  public ModelLoaderRegistry2(
      Pool<List<Throwable>> listPool, MultiModelLoaderFactory factory) {
    this.listPool = listPool;
    this.factory = factory;
  }

  /**
   * Public adds always append, so lookups and the returned loaders follow registration order.
   */
  public synchronized <Model, Data> void add(
      Class<Model> modelClass, Class<Data> dataClass,
      DataFetcherFactory<? extends Model, ? extends Data> factory) {
    add(modelClass, dataClass, factory, true /*append*/);
  }

  /**
   * Returns each distinct data class, in registration order, from entries whose model class is the
   * given class or one of its supertypes.
   */
  public synchronized List<Class<?>> getDataClassesFor(Class<?> model) {
    List<Class<?>> result = new ArrayList<>();
    for (ModelLoaderEntry<?, ?> entry : entries) {
      if (!result.contains(entry.dataClass) && entry.handlesModel(model)) {
        result.add(entry.dataClass);
      }
    }
    return result;
  }

  /**
   * This method is not synchronized itself and is reached through the synchronized add. With
   * append false the entry is inserted at index 0 and comes first.
   */
  public final <Model, Data> void add(
      Class<Model> modelClass, Class<Data> dataClass,
      DataFetcherFactory<? extends Model, ? extends Data> factory, boolean append) {
    ModelLoaderEntry<Model, Data> entry = new ModelLoaderEntry<>(modelClass, dataClass, factory);
    entries.add(append ? entries.size() : 0, entry);
  }

  /**
   * Entries already being built further up the call chain are skipped silently. Each entry is
   * marked only for the duration of its own buildEntry call.
   */
  public synchronized <Model> List<ModelLoader<Model, ?>> getLoaders(Class<Model> modelClass) {
    try {
      List<ModelLoader<Model, ?>> loaders = new ArrayList<>();
      for (ModelLoaderEntry<?, ?> entry : entries) {
        if (inUse.contains(entry)) {
          continue;
        }
        if (entry.handlesModel(modelClass)) {
          inUse.add(entry);
          //noinspection unchecked
          loaders.add(this.<Model, Object>buildEntry(entry));
          inUse.remove(entry);
        }
      }
      return loaders;
    } catch (Throwable t) {
      inUse.clear();
      throw t;
    }
  }

  /**
   * Example with entries String→InputStream and Object→InputStream: build(String, InputStream)
   * matches both and returns a multi loader. If the first factory calls build(String, InputStream)
   * again while it is running, its own entry is in use and skipped, so only the second entry is
   * built and returned.
   */
  public synchronized <Model, Data> ModelLoader<Model, Data> build(
      Class<Model> modelClass, Class<Data> dataClass) {
    try {
      List<ModelLoader<Model, Data>> modelLoaders = new ArrayList<>();
      boolean isEmptyLoaderAdded = false;
      for (ModelLoaderEntry<?, ?> entry : entries) {
        if (inUse.contains(entry)) {
          // Set for any in-use entry, whether or not that entry would have matched.
          isEmptyLoaderAdded = true;
          continue;
        }
        if (entry.handles(modelClass, dataClass)) {
          inUse.add(entry);
          //noinspection unchecked cast checked via runtime checks
          ModelLoader<Model, Data> loader = (ModelLoader<Model, Data>) this.<Model, Object>buildEntry(
              entry);
          modelLoaders.add(loader);
          inUse.remove(entry);
        }
      }
      if (modelLoaders.size() > 1) {
        return factory.build(modelLoaders, listPool);
      } else if (modelLoaders.size() == 1) {
        return modelLoaders.get(0);
      } else if (isEmptyLoaderAdded) {
        return emptyLoader();
      } else {
        // The request fails only when nothing matched and no entry was skipped for being in use.
        throw new Registry.NoModelLoaderAvailableException(modelClass, dataClass);
      }
    } catch (Throwable t) {
      // Clears every in-use mark, including those held by outer calls still on the stack, and then
      // rethrows.
      inUse.clear();
      throw t;
    }
  }

  @SuppressWarnings("unchecked")
  public static <Model, Data> ModelLoader<Model, Data> emptyLoader() {
    return (ModelLoader<Model, Data>) EMPTY_LOADER;
  }

  @SuppressWarnings("unchecked")
  public final <Model, Data> ModelLoader<Model, Data> buildEntry(
      ModelLoaderEntry<?, ?> entry) {
    // The factory receives the registry so that it can build the nested loaders it depends on.
    ModelLoader loader = entry.factory.build(this);
    Preconditions.checkNotNull(loader);
    return (ModelLoader<Model, Data>) loader;
  }

  /**
   * handles is always false and buildLoadData returns null, so this loader accepts no model.
   */
  public static class EmptyModelLoader implements ModelLoader<Object, Object> {
    @Override
    public boolean handles(Object model) {
      return false;
    }

    @Override
    public LoadData<Object> buildLoadData(Object model, int width, int height,
        Options options) {
      return null;
    }
  }

  public static class ModelLoaderEntry<Model, Data> {
    public final Class<Model> modelClass;
    public final Class<Data> dataClass;
    public final DataFetcherFactory<? extends Model, ? extends Data> factory;

    public ModelLoaderEntry(Class<Model> modelClass, Class<Data> dataClass,
        DataFetcherFactory<? extends Model, ? extends Data> factory) {
      this.modelClass = modelClass;
      this.dataClass = dataClass;
      this.factory = factory;
    }

    /**
     * Matches when both the entry's model class and its data class are the requested class or a
     * supertype of it. Example: an Object→InputStream entry handles String→InputStream but not
     * String→Object.
     */
    public boolean handles(Class<?> modelClass, Class<?> dataClass) {
      return handlesModel(modelClass) && this.dataClass.isAssignableFrom(dataClass);
    }

    public boolean handlesModel(Class<?> modelClass) {
      return this.modelClass.isAssignableFrom(modelClass);
    }
  }

  /**
   * Kept as a separate object so that the second registry constructor can take a different
   * factory.
   */
  public static class MultiModelLoaderFactory {
    public <Model, Data> MultiModelLoader<Model, Data> build(
        List<ModelLoader<Model, Data>> factories,
        Pool<List<Throwable>> throwableListPool) {
      return new MultiModelLoader<>(factories, throwableListPool);
    }
  }
}
