/*
 * Orderings for the public timeline, each bound to a string code.
 */
package api.type;

public enum PublicTimelineOrderType {
  CHRONOLOGICAL("CHRONOLOGICAL"),
  DEFAULT("DEFAULT"),
  HOTNESS("HOTNESS"),
  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  public final String rawValue;

  PublicTimelineOrderType(String rawValue) {
    this.rawValue = rawValue;
  }

  /**
   * Matches codes exactly, so "hotness" yields $UNKNOWN rather than HOTNESS; null also yields
   * $UNKNOWN.
   */
  public static PublicTimelineOrderType safeValueOf(String rawValue) {
    for (PublicTimelineOrderType enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }

  public String rawValue() {
    return rawValue;
  }
}
