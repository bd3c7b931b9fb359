/*
 * Ad media kinds keyed by their API string; safeValueOf falls back to $UNKNOWN for any string with
 * no matching constant, null included.
 */
package api.type;

public enum AdType {
  /**
   * 画像広告
   */
  IMAGE("IMAGE"),

  /**
   * 動画広告
   */
  VIDEO("VIDEO"),

  $UNKNOWN("$UNKNOWN");

  public final String rawValue;

  AdType(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  public static AdType safeValueOf(String rawValue) {
    for (AdType enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
