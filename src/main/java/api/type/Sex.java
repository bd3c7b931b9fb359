/*
 * Lists the user sex values as the strings used on the wire, and safeValueOf maps any unrecognized
 * string to $UNKNOWN.
 */
package api.type;

/**
 * 用户性别
 */
public enum Sex {
  /**
   * 女性用户
   */
  FEMALE("FEMALE"),
  /**
   * 男性用户
   */
  MALE("MALE"),
  /**
   * 性别未知
   */
  UNKNOWN("UNKNOWN"),
  /**
   * Constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  public final String rawValue;

  Sex(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  /**
   * Linear scan over values(); UNKNOWN is a real value the server can send, while $UNKNOWN catches
   * strings not listed here, including null.
   */
  public static Sex safeValueOf(String rawValue) {
    for (Sex enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
