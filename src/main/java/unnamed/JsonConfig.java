/*
 * Holds one shared ObjectMapper whose setup runs once, in the static block, when the class first
 * loads.
 */
package unnamed;

public class JsonConfig {
    public static final ObjectMapper mapper = new ObjectMapper();

    static {
        mapper.a(t20.c);
        mapper.a(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES);
    }
}
