/*
 * Kinds of search result source, each tied to a string code; safeValueOf maps a code back to its
 * constant and returns $UNKNOWN for null or any unlisted code.
 */
package api.type;

public enum SearchSourceType {
  /**
   * 用户
   */
  APP_USER("APP_USER"),
  /**
   * 文章
   */
  POST("POST"),
  /**
   * 专题
   */
  TOPIC("TOPIC"),
  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  public final String rawValue;

  SearchSourceType(String rawValue) {
    this.rawValue = rawValue;
  }

  public static SearchSourceType safeValueOf(String rawValue) {
    for (SearchSourceType enumValue : values()) {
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
