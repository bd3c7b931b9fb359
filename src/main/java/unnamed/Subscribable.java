package unnamed;

public interface Subscribable<T> extends tg2<T> {
    @Override
    void a(ug2 subscription);
}
