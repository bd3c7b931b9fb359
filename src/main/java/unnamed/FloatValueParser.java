/*
 * Reads one float from the JSON reader through JsonUtils and multiplies it by the caller's scale
 * factor.
 */
package unnamed;

import android.util.JsonReader;

import java.io.IOException;

public class FloatValueParser implements ValueParser<Float> {
    public static final FloatValueParser INSTANCE = new FloatValueParser();

    @Override public Float parse(JsonReader reader, float scale) throws IOException {
        return JsonUtils.readFloat(reader) * scale;
    }
}
