package unnamed;

import com.apollographql.apollo.api.Response;

import java.util.HashMap;
import java.util.Map;

/**
 * Results fetched ahead of the screen that shows them (MainActivity.prefetchData fetches the first
 * feed page while the launch screen is up). An entry is keyed by the consuming class and the
 * request key, and is handed out once: a finished result at once, a pending one as soon as it
 * arrives.
 */
public class PrefetchCache {
    public static final PrefetchCache INSTANCE = new PrefetchCache();

    public final Map<String, Entry> entries = new HashMap<>();

    public static PrefetchCache getInstance() {
        return INSTANCE;
    }

    public static String entryKey(String consumer, String key) {
        return consumer + "#" + key;
    }

    /**
     * Registers a fetch in flight; returns the callback that stores its result.
     */
    public synchronized <T> ApolloManager.Callback<T> expect(String consumer, String key) {
        String entryKey = entryKey(consumer, key);
        entries.put(entryKey, new Entry());
        return (response, e) -> complete(entryKey, response, e);
    }

    @SuppressWarnings("unchecked")
    public void complete(String entryKey, Response<?> response, Throwable error) {
        ApolloManager.Callback<Object> waiting;
        synchronized (this) {
            Entry entry = entries.get(entryKey);
            if (entry == null) {
                return;
            }
            if (entry.waiting == null) {
                entry.done = true;
                entry.response = response;
                entry.error = error;
                return;
            }
            entries.remove(entryKey);
            waiting = (ApolloManager.Callback<Object>) entry.waiting;
        }
        waiting.onResult((Response<Object>) response, error);
    }

    /**
     * Hands the prefetched result for {@code key} to {@code callback} and returns true; false when
     * nothing was prefetched for it (the caller then sends its own request).
     */
    @SuppressWarnings("unchecked")
    public <T> boolean deliver(Class<?> consumer, String key, ApolloManager.Callback<T> callback) {
        Entry entry;
        synchronized (this) {
            String entryKey = entryKey(consumer.getName(), key);
            entry = entries.get(entryKey);
            if (entry == null) {
                return false;
            }
            if (!entry.done) {
                entry.waiting = callback;
                return true;
            }
            entries.remove(entryKey);
        }
        callback.onResult((Response<T>) entry.response, entry.error);
        return true;
    }

    public static class Entry {
        public boolean done;
        public Response<?> response;
        public Throwable error;
        public ApolloManager.Callback<?> waiting;
    }
}
