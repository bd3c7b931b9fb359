/*
 * Kinds of item a comment can target, as API strings; safeValueOf maps null and unmatched strings
 * to $UNKNOWN.
 */
package api.type;

public enum CommentTargetType {
  /**
   * 運営からのお知らせ
   */
  OFFICIAL_NOTICE("OFFICIAL_NOTICE"),

  /**
   * 記事
   */
  POST("POST"),

  $UNKNOWN("$UNKNOWN");

  public final String rawValue;

  CommentTargetType(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  /**
   * Comparison is exact and case-sensitive.
   */
  public static CommentTargetType safeValueOf(String rawValue) {
    for (CommentTargetType enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
