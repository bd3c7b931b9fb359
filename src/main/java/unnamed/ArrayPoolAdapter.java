package unnamed;

/**
 * The type Array pool adapter.
 *
 * @param <T> the array type
 */
public interface ArrayPoolAdapter<T> {
    /**
     * Gets array tag.
     *
     * @return the array tag
     */
    String getTag();

    /**
     * Creates a new array.
     *
     * @param length the length
     * @return the new array
     */
    T newArray(int length);

    /**
     * Gets array length.
     *
     * @param array the array
     * @return the array length
     */
    int getSize(T array);

    /**
     * Gets element size in bytes.
     *
     * @return the element size in bytes
     */
    int getElementSize();
}
