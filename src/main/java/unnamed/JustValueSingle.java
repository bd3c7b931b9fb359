/*
 * An RxJava Observable that gives each observer a ScalarDisposable carrying the fixed value and
 * then runs it to emit that value and complete. ScalarCallable lets operators read the value
 * through call without subscribing.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.internal.fuseable.ScalarCallable;
import io.reactivex.internal.operators.observable.ObservableScalarXMap.ScalarDisposable;

public final class JustValueSingle<T> extends Observable<T> implements ScalarCallable<T> {

    public final T value;

    public JustValueSingle(T value) {
        this.value = value;
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        ScalarDisposable<T> sd = new ScalarDisposable<T>(observer, value);
        observer.onSubscribe(sd);
        sd.run();
    }

    @Override
    public T call() {
        return value;
    }
}
