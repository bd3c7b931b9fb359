/*
 * Entry points that read one keyframed animated property from JSON and wrap the keyframe list in a
 * typed animatable. Each method picks a value parser and a scale, and both are passed to
 * KeyframesParser.parse together with the composition. Point and shape values always get
 * ScaleProvider's scale, floats get it only when scaleDp is true, and the other kinds use 1, so
 * their values stay as read. The two parseKeyframes overloads are the only path to
 * KeyframesParser; the other methods choose between them.
 */
package unnamed;

import android.util.JsonReader;

import java.io.IOException;
import java.util.List;

public class KeyframeParsers {

  public static FloatAnimatable parseFloatAnimatable(JsonReader reader,
      LottieComposition composition, boolean scaleDp) throws IOException {
    // scaleDp false gives a scale of 1, which leaves the floats as read.
    final float scale = scaleDp ? ScaleProvider.getScale() : 1f;
    return new FloatAnimatable(parseKeyframes(reader, scale, composition, FloatValueParser.INSTANCE));
  }

  public static IntegerAnimatable parseIntegerAnimatable(JsonReader reader,
      LottieComposition composition) throws IOException {
    return new IntegerAnimatable(parseKeyframes(reader, composition, IntegerValueParser.INSTANCE));
  }

  public static FloatAnimatable parseFloatAnimatableScaled(JsonReader reader,
      LottieComposition composition) throws IOException {
    return parseFloatAnimatable(reader, composition, true);
  }

  public static ColorAnimatable parseColorAnimatable(JsonReader reader, LottieComposition composition) throws IOException {
    return new ColorAnimatable(parseKeyframes(reader, composition, ColorParser.INSTANCE));
  }

  /**
   * Point values use the provider scale, while PointF values below use 1.
   */
  public static PointAnimatable parsePointAnimatable(JsonReader reader,
      LottieComposition composition) throws IOException {
      float scale = ScaleProvider.getScale();
    return new PointAnimatable(parseKeyframes(reader, scale, composition, PointParser.INSTANCE));
  }

  public static PointFAnimatable parsePointFAnimatable(JsonReader reader,
      LottieComposition composition) throws IOException {
    return new PointFAnimatable(parseKeyframes(reader, composition, PointFParser.INSTANCE));
  }

  public static ShapeAnimatable parseShapeAnimatable(JsonReader reader, LottieComposition composition) throws IOException {
    return new ShapeAnimatable(parseKeyframes(reader, ScaleProvider.getScale(), composition, ShapeDataParser.INSTANCE));
  }

  public static TextAnimatable parseTextAnimatable(JsonReader reader, LottieComposition composition)
      throws IOException {
    return new TextAnimatable(parseKeyframes(reader, composition, TextParser.INSTANCE));
  }

  /**
   * Each call builds a new DashPatternParser for the given count, unlike the shared INSTANCE
   * parsers used elsewhere.
   */
  public static DashPatternAnimatable parseDashPatternAnimatable(JsonReader reader, LottieComposition composition, int count) throws IOException {
    return new DashPatternAnimatable(parseKeyframes(reader, composition, new DashPatternParser(count)));
  }

  /**
   * Overload without a scale, which passes 1.
   */
  public static <T> List<Keyframe<T>> parseKeyframes(JsonReader reader,
      LottieComposition composition, ValueParser<T> elementParser) throws IOException {
    return KeyframesParser.parse(reader, composition, 1, elementParser);
  }

  public static <T> List<Keyframe<T>> parseKeyframes(JsonReader reader, float scale,
      LottieComposition composition, ValueParser<T> elementParser) throws IOException {
    return KeyframesParser.parse(reader, composition, scale, elementParser);
  }

}
