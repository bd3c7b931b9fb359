/*
 * Enumerates the two ranking periods by their raw strings, with $UNKNOWN as the fallback.
 */
package api.type;

public enum UserRankingType {
  /**
   * All-time rankings
   */
  ALL_TIME("ALL_TIME"),
  /**
   * Weekly rankings
   */
  WEEKLY("WEEKLY"),
  /**
   * Constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  public final String rawValue;

  UserRankingType(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  /**
   * A linear scan over values(); a string matching no constant, null included, yields $UNKNOWN
   * instead of throwing.
   */
  public static UserRankingType safeValueOf(String rawValue) {
    for (UserRankingType enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
