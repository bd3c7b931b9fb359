package unnamed;

/**
 * A value that could not be written as JSON (JsonSerializer).
 */
public class JsonSerializationException extends Exception {
    public JsonSerializationException(Throwable cause) {
        super(cause);
    }
}
