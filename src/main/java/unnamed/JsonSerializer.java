package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;

import java.util.Map;

/**
 * Writes a map as a JSON object, e.g. the initial route of a Flutter page
 * ({"ROUTE":"rank","PARAMS":{"a":"1"}}).
 */
public class JsonSerializer {
    public final Gson gson = new Gson();

    public String serialize(Map<String, ?> value) throws JsonSerializationException {
        try {
            return gson.toJson(value);
        } catch (JsonIOException | UnsupportedOperationException e) {
            throw new JsonSerializationException(e);
        }
    }
}
