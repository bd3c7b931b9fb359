/*
 * Badge target kinds as API strings; safeValueOf returns $UNKNOWN for null or any unmatched
 * string.
 */
package api.type;

public enum BadgeTargetType {
  COMMENT("COMMENT"),

  POST("POST"),

  USER("USER"),

  WEEKLY_RANK("WEEKLY_RANK"),

  $UNKNOWN("$UNKNOWN");

  public final String rawValue;

  BadgeTargetType(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  /**
   * Matching is exact and case-sensitive.
   */
  public static BadgeTargetType safeValueOf(String rawValue) {
    for (BadgeTargetType enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
