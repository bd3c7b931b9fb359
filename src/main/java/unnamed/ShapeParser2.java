/*
 * Reads the members of one JSON object the caller has already opened and builds an rg from its
 * name, position, size, direction flag and hd flag. Unknown keys are skipped, and the caller owns
 * beginObject and endObject.
 */
package unnamed;

import android.graphics.PointF;
import android.util.JsonReader;

import java.io.IOException;

public class ShapeParser2 {

  public static rg parse(JsonReader reader, td composition, int d) throws IOException {
    // The caller's d seeds the flag (d == 3 gives true), and a "d" key in the JSON overrides it: d
    // = 3 with "d": 2 ends as false.
    boolean directionFlag = d == 3;
    String name = null;
    pg<PointF, PointF> position = null;
    ig size = null;
    boolean hd = false;

    while (reader.hasNext()) {
      switch (reader.nextName()) {
        case "nm":
          name = reader.nextString();
          break;
        case "p":
          position = th.b(reader, composition);
          break;
        case "s":
          size = wh.e(reader, composition);
          break;
        case "d":
          directionFlag = reader.nextInt() == 3;
          break;
        case "hd":
          hd = reader.nextBoolean();
          break;
        default:
          reader.skipValue();
      }
    }

    return new rg(name, position, size, directionFlag, hd);
  }
}
