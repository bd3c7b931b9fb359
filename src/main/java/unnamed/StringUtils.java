package unnamed;

/**
 * Null-to-default helper for configuration values.
 */
public class StringUtils {

    /**
     * {@code value}, or {@code defaultValue} when value is null.
     */
    public static <T> T nullToDefault(T value, T defaultValue) {
        return value != null ? value : defaultValue;
    }
}
