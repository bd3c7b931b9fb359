/*
 * Lists what a policy-violation report can point at, as enum constants paired with their string
 * codes in rawValue.
 */
package api.type;

public enum PolicyViolationReportTargetType {
  /**
   * 评论
   */
  COMMENT("COMMENT"),
  /**
   * Post
   */
  POST("POST"),
  /**
   * Topic
   */
  TOPIC("TOPIC"),
  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  public final String rawValue;

  PolicyViolationReportTargetType(String rawValue) {
    this.rawValue = rawValue;
  }

  /**
   * An unmatched or null code gives $UNKNOWN rather than an exception.
   */
  public static PolicyViolationReportTargetType safeValueOf(String rawValue) {
    for (PolicyViolationReportTargetType enumValue : values()) {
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
