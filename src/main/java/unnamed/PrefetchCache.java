package unnamed;

import com.apollographql.apollo.api.Response;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.Observer;

/**
 * Results fetched ahead of the screen that shows them (MainActivity.prefetchData fetches the first
 * feed page while the launch screen is up). An entry is keyed by the consuming class and the
 * request key, and is handed out once: the consumer gets the result as soon as it is there, or at
 * once when it already arrived.
 */
public class PrefetchCache {
    public static final PrefetchCache INSTANCE = new PrefetchCache();

    public final Map<String, Observable<? extends Response<?>>> entries = new HashMap<>();

    public static PrefetchCache getInstance() {
        return INSTANCE;
    }

    public static String entryKey(String consumer, String key) {
        return consumer + "#" + key;
    }

    /**
     * Starts {@code request} now and keeps its result for the consumer class named
     * {@code consumer} under {@code key}.
     */
    public synchronized <T> void prefetch(String consumer, String key, Observable<Response<T>> request) {
        Observable<Response<T>> cached = request.cache();
        entries.put(entryKey(consumer, key), cached);
        cached.subscribe(response -> {
        }, error -> {
        });
    }

    /**
     * Hands the prefetched result for {@code key} to {@code observer} and returns true; false when
     * nothing was prefetched for it (the caller then sends its own request).
     */
    @SuppressWarnings("unchecked")
    public <T> boolean deliver(Class<?> consumer, String key, Observer<Response<T>> observer) {
        Observable<Response<T>> cached;
        synchronized (this) {
            cached = (Observable<Response<T>>) entries.remove(entryKey(consumer.getName(), key));
        }
        if (cached == null) {
            return false;
        }
        cached.subscribe(observer);
        return true;
    }
}
