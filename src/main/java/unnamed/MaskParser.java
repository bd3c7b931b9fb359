/*
 * Reads one mask object's fields from a JSON reader into a Mask, parsing opacity, expansion and
 * path through KeyframeParsers and skipping unknown keys. The caller must already be inside the
 * object; the loop stops at its end without consuming the closing token.
 */
package unnamed;

import android.util.JsonReader;

import java.io.IOException;

public class MaskParser {

    public static Mask parseMask(JsonReader reader, LottieComposition composition) throws IOException {
        String name = null;
        Mask.Mode mode = null;
        AnimatableValue maskPath = null;
        AnimatableValue opacity = null;
        AnimatableValue expansion = null;
        boolean inverted = false;

        // Fields absent from the JSON stay null, or false for inverted, and are passed to Mask
        // that way.
        while (reader.hasNext()) {
            switch (reader.nextName()) {
                case "nm":
                    name = reader.nextString();
                    break;
                case "m":
                    mode = Mask.Mode.forId(reader.nextInt());
                    break;
                case "o":
                    opacity = KeyframeParsers.parse(reader, composition, false);
                    break;
                case "e":
                    expansion = KeyframeParsers.parse(reader, composition, false);
                    break;
                case "hd":
                    inverted = reader.nextBoolean();
                    break;
                case "s":
                    maskPath = KeyframeParsers.parse(reader, composition, false);
                    break;
                default:
                    reader.skipValue();
            }
        }

        return new Mask(name, mode, maskPath, expansion, opacity, inverted);
    }
}
