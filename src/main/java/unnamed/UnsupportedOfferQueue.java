/*
 * Abstract RxJava QueueDisposable built on AtomicInteger whose offer always throws
 * UnsupportedOperationException. Subclasses supply the remaining methods and can use the inherited
 * integer as atomic state.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;
import io.reactivex.internal.fuseable.QueueDisposable;

public abstract class UnsupportedOfferQueue<T> extends AtomicInteger implements QueueDisposable<T> {

    public static final long serialVersionUID = -1001730202384742097L;

    @Override
    public final boolean offer(T value) {
        throw new UnsupportedOperationException("Should not be called");
    }

}
