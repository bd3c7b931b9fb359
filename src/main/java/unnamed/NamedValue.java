package unnamed;

/**
 * Implementations pair a name with an untyped value.
 */
public interface NamedValue {

    /**
     * Returns the name of this {@code NamedValue} object.
     *
     * @return the name of this {@code NamedValue} object.
     */
    String name();

    /**
     * Returns the value of this {@code NamedValue} object.
     *
     * @return the value of this {@code NamedValue} object.
     */
    Object getValue();

}
