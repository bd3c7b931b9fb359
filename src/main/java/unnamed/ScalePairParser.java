/*
 * Accepts either an array or two bare numbers, and divides each value by 100 before scaling.
 */
package unnamed;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;

/**
 * Reads two percentage values, optionally wrapped in an array, and applies {@code scale} to them.
 */
public class ScalePairParser implements ValueParser<ScalePair> {

    public static final ScalePairParser INSTANCE = new ScalePairParser();

    @Override
    public ScalePair parse(JsonReader reader, float scale) throws IOException {
        float x = 0;
        float y = 0;
        final boolean isArray = reader.peek() == JsonToken.BEGIN_ARRAY;
        if (isArray) {
            reader.beginArray();
        }
        x = (float) reader.nextDouble();
        y = (float) reader.nextDouble();

        // Values after the first two are skipped so the reader sits at the array end and
        // endArray() succeeds.
        while (reader.hasNext()) {
            reader.skipValue();
        }

        if (isArray) {
            reader.endArray();
        }

        // For example, [50, 200] with scale 2 gives (50/100)*2 = 1.0 and (200/100)*2 = 4.0.
        return new ScalePair((x / 100) * scale, (y / 100) * scale);
    }
}
