package unnamed;

/**
 * Called with the rich-text element the user tapped.
 */
public interface ElementCallback<T> {
    void accept(T element);
}
