package api.type;

/**
 * Mute type enum
 */
public enum MuteType {
  /**
   * 提及
   */
  MENTION("MENTION"),
  /**
   * 文章
   */
  POST("POST"),
  /**
   * 用户
   */
  USER("USER"),
  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  public final String rawValue;

  MuteType(String rawValue) {
    this.rawValue = rawValue;
  }

  /**
   * Any string outside MENTION, POST and USER, null included, maps to $UNKNOWN.
   */
  public static MuteType safeValueOf(String rawValue) {
    for (MuteType enumValue : values()) {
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
