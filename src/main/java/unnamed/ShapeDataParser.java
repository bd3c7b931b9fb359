/*
 * Parses one shape keyframe value from JSON into a ShapeData: a start point and a list of cubic
 * curves. The value may be wrapped in an array. Keys c, v, i and o give the closed flag, the
 * vertices, the in-tangents and the out-tangents, and each point list is scaled by the given
 * scale. Tangents are relative to their vertex, so each control point is a vertex plus its
 * tangent. A closed shape gets one extra curve that goes back to the first vertex.
 */
package unnamed;

import android.graphics.PointF;
import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ShapeDataParser implements ValueParser<ShapeData> {
  public static final ShapeDataParser INSTANCE = new ShapeDataParser();

  @Override
  public ShapeData parse(JsonReader reader, float scale) throws IOException {
    // The value may come as a one-element array around the object.
    boolean isArray = reader.peek() == JsonToken.BEGIN_ARRAY;

    if (isArray) {
      reader.beginArray();
    }

    reader.beginObject();
    List<PointF> pointsArray = null;
    List<PointF> inTangents = null;
    List<PointF> outTangents = null;
    boolean closed = false;

    while (reader.hasNext()) {
      switch (reader.nextName()) {
        case "c":
          closed = reader.nextBoolean();
          break;
        case "v":
          pointsArray = PointListParser.parsePoints(reader, scale);
          break;
        case "i":
          inTangents = PointListParser.parsePoints(reader, scale);
          break;
        case "o":
          outTangents = PointListParser.parsePoints(reader, scale);
          break;
      }
    }
    reader.endObject();

    // The closing bracket is consumed only if the optional opening one was.
    if (isArray) {
      reader.endArray();
    }

    // All three point lists are required, while closed defaults to false.
    if (pointsArray == null || inTangents == null || outTangents == null) {
      throw new IllegalArgumentException("Shape data was missing information.");
    }

    // The tangent lists must be at least as long as the vertex list, or the indexing below throws.
    if (pointsArray.isEmpty()) {
      // A shape without points becomes an empty, open shape at the origin.
      return new ShapeData(new PointF(), false, Collections.emptyList());
    }

    int length = pointsArray.size();
    PointF point = pointsArray.get(0);
    // The capacity fits the n minus 1 open curves plus the closing one.
    List<CubicCurveData> curves = new ArrayList<>(length);
    // Curve i runs from vertex i minus 1 to vertex i. For example, vertices (0,0) and (10,0) with
    // out[0]=(3,0) and in[1]=(-3,0) give cp1 (3,0), cp2 (7,0) and end point (10,0).
    for (int i = 1; i < length; i++) {
      PointF vertex = pointsArray.get(i);
      PointF previousVertex = pointsArray.get(i - 1);
      PointF previousVertexOutTangent = outTangents.get(i - 1);
      PointF vertexInTangent = inTangents.get(i);

      PointF cp1 = MiscUtils.addPoints(previousVertex, previousVertexOutTangent);
      PointF cp2 = MiscUtils.addPoints(vertex, vertexInTangent);
      CubicCurveData curve = new CubicCurveData(cp1, cp2, vertex);
      curves.add(curve);
    }
    // The closing curve uses the last vertex's out-tangent and the first vertex's in-tangent.
    if (closed) {
      PointF vertex = pointsArray.get(0);
      PointF previousVertex = pointsArray.get(length - 1);
      PointF previousVertexOutTangent = outTangents.get(length - 1);
      PointF vertexInTangent = inTangents.get(0);

      PointF cp1 = MiscUtils.addPoints(previousVertex, previousVertexOutTangent);
      PointF cp2 = MiscUtils.addPoints(vertex, vertexInTangent);
      CubicCurveData curve = new CubicCurveData(cp1, cp2, vertex);
      curves.add(curve);
    }
    return new ShapeData(point, closed, curves);
  }
}
