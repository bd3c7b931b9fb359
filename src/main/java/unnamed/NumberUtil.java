package unnamed;

/**
 * Number helpers for values of the API that may be missing.
 */
public class NumberUtil {
    /** The value as an int; a missing value counts 0. */
    public static int toInt(Number value) {
        return value == null ? 0 : value.intValue();
    }
}
