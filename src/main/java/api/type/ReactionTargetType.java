/*
 * Kinds of object a reaction can target, mapped to and from string codes.
 */
package api.type;

public enum ReactionTargetType {
  /**
   * Comment
   */
  COMMENT("COMMENT"),
  /**
   * Official notice
   */
  OFFICIAL_NOTICE("OFFICIAL_NOTICE"),
  /**
   * Post
   */
  POST("POST"),
  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  public final String rawValue;

  ReactionTargetType(String rawValue) {
    this.rawValue = rawValue;
  }

  /**
   * Scans all constants linearly; an unlisted or null code returns $UNKNOWN, so callers must
   * handle that value.
   */
  public static ReactionTargetType safeValueOf(String rawValue) {
    for (ReactionTargetType enumValue : values()) {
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
