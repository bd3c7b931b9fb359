/*
 * A Reactive Streams Subscriber that redeclares onSubscribe without changing its contract.
 */
package unnamed;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public interface Subscribable<T> extends Subscriber<T> {
    @Override
    void onSubscribe(Subscription subscription);
}
