/*
 * Reaction kinds keyed by string code; rawValue carries the code used for serialization.
 */
package api.type;

public enum ReactionType {
  /**
   * 生气
   */
  ANGRY("ANGRY"),
  /**
   * 鼓掌
   */
  CLAP("CLAP"),
  /**
   * 哭
   */
  CRY("CRY"),
  /**
   * 大笑
   */
  LAUGH("LAUGH"),
  /**
   * 大吃一惊
   */
  SURPRISED("SURPRISED"),
  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  public final String rawValue;

  ReactionType(String rawValue) {
    this.rawValue = rawValue;
  }

  /**
   * Returns the constant whose code equals the argument exactly, else $UNKNOWN; for example,
   * "LAUGH" gives LAUGH, while "Laugh" or null gives $UNKNOWN.
   */
  public static ReactionType safeValueOf(String rawValue) {
    for (ReactionType enumValue : values()) {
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
