package unnamed;

public final class JustValueSingle<T> extends ww1<T> implements ry1<T> {

    public final T value;

    public JustValueSingle(T value) {
        this.value = value;
    }

    @Override
    public void b(bx1<? super T> observer) {
        a02.a sd = new a02.a<T>(observer, value);
        observer.a(sd);
        sd.run();
    }

    @Override
    public T call() {
        return value;
    }
}
