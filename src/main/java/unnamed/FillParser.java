/*
 * Reads the members of one JSON object the caller has already opened and builds a dh from them.
 * Known keys fill locals and any other key is skipped. The numeric "r" key picks the path fill
 * type. The caller owns beginObject and endObject.
 */
package unnamed;

import android.graphics.Path;
import android.util.JsonReader;

import java.io.IOException;

public class FillParser {

  public static dh parse(JsonReader reader, td composition) throws IOException {
    String name = null;
    dg color = null;
    gg opacity = null;
    int r = 1;
    boolean fillEnabled = false;
    boolean hd = false;
    while (reader.hasNext()) {
      switch (reader.nextName()) {
        case "nm":
          name = reader.nextString();
          break;
        case "c":
          color = wh.a(reader, composition);
          break;
        case "o":
          opacity = wh.d(reader, composition);
          break;
        case "fillEnabled":
          fillEnabled = reader.nextBoolean();
          break;
        case "r":
          r = reader.nextInt();
          break;
        case "hd":
          hd = reader.nextBoolean();
          break;
        default:
          reader.skipValue();
      }
    }
    // Only r == 1 gives WINDING; 0, 2 or any other number gives EVEN_ODD, and a missing "r" key
    // keeps the default 1.
    Path.FillType fillType = r == 1 ? Path.FillType.WINDING : Path.FillType.EVEN_ODD;
    return new dh(name, fillEnabled, fillType, color, opacity, hd);
  }
}
