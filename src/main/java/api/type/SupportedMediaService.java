/*
 * Lists the media services as their wire strings, with safeValueOf mapping anything unrecognized
 * to $UNKNOWN.
 */
package api.type;

public enum SupportedMediaService {
  ALIYUN("ALIYUN"),
  QINIU("QINIU"),
  SOLRITRO("SOLRITRO"),
  /**
   * Constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  public final String rawValue;

  SupportedMediaService(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  /**
   * Returns the first constant whose rawValue matches exactly; null or unmatched input yields
   * $UNKNOWN rather than an exception.
   */
  public static SupportedMediaService safeValueOf(String rawValue) {
    for (SupportedMediaService enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
