/*
 * Reads one shape object's keys from a JsonReader already inside that object and builds a gh from
 * them; the caller opens and closes the object. Scalar keys are read directly, keyed sub-values go
 * through wh helpers, and unknown keys are skipped. The "d" array is split into the entry typed
 * "o", kept as points, and a list of entries typed "d" or "g".
 */
package unnamed;

import android.util.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ShapeParser {
    public static gh parseShape(JsonReader reader, td composition) throws IOException {
        // Raw list that collects the eg values of the "d" and "g" entries.
        List shapes = new ArrayList<>();
        eg points = null;
        dg fillColor = null;
        gg opacity = null;
        eg strokeWidth = null;
        gh.b lineCapType = null;
        gh.c lineJoinType = null;
        // miterLimit stays 0 and isReversed false when their keys are absent; the object fields
        // stay null.
        float miterLimit = 0.0f;
        boolean isReversed = false;
        String name = null;
        while (reader.hasNext()) {
            switch (reader.nextName()) {
                case "nm":
                    name = reader.nextString();
                    break;
                case "ml":
                    miterLimit = (float) reader.nextDouble();
                    break;
                case "lc":
                    // The value is one-based: 1 selects the first constant of gh.b, 2 the second.
                    lineCapType = gh.b.values()[reader.nextInt() - 1];
                    break;
                case "lj":
                    lineJoinType = gh.c.values()[reader.nextInt() - 1];
                    break;
                case "d":
                    reader.beginArray();
                    while (reader.hasNext()) {
                        reader.beginObject();
                        String type = null;
                        eg value = null;
                        while (reader.hasNext()) {
                            switch (reader.nextName()) {
                                case "n":
                                    type = reader.nextString();
                                    break;
                                case "v":
                                    value = wh.c(reader, composition);
                                    break;
                                default:
                                    reader.skipValue();
                                    break;
                            }
                        }
                        reader.endObject();
                        // Entries typed "d" or "g" are appended in order and each also calls
                        // composition.a(true); entries of any other type are dropped.
                        switch (type) {
                            case "o":
                                points = value;
                                break;
                            case "d":
                            case "g":
                                composition.a(true);
                                shapes.add(value);
                                break;
                        }
                    }
                    reader.endArray();
                    // A single collected entry is added twice, so a lone value v yields the list
                    // [v, v].
                    if (shapes.size() == 1) {
                        shapes.add(shapes.get(0));
                    }
                    break;
                case "c":
                    fillColor = wh.a(reader, composition);
                    break;
                case "w":
                    strokeWidth = wh.c(reader, composition);
                    break;
                case "o":
                    opacity = wh.d(reader, composition);
                    break;
                case "hd":
                    // The boolean under key "hd" is passed to gh as its last constructor argument.
                    isReversed = reader.nextBoolean();
                    break;
                default:
                    reader.skipValue();
            }
        }
        return new gh(name, points, shapes, fillColor, opacity, strokeWidth, lineCapType, lineJoinType, miterLimit, isReversed);
    }
}
