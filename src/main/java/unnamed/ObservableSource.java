package unnamed;

import io.reactivex.Emitter;

/**
 * Source of a data flow that is handed an {@link Emitter} when subscribed to.
 *
 * @param <T> the value type
 */
public interface ObservableSource<T> {

    /**
     * Called on subscription with the emitter to push values into.
     *
     * @param observer the emitter
     * @throws Exception if the source fails
     */
    void subscribe(Emitter<T> observer) throws Exception;

}
