/*
 * Lists the timeline entry types by the strings used on the wire, and safeValueOf maps unknown
 * strings to $UNKNOWN.
 */
package api.type;

/**
 * 时间轴类型，枚举
 */
public enum TimelineType {
  /**
   * 广告
   */
  AD("AD"),
  /**
   * 日记
   */
  DIARY("DIARY"),
  /**
   * 里程碑
   */
  MILESTONE("MILESTONE"),
  /**
   * 帖子
   */
  POST("POST"),
  /**
   * Constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  public final String rawValue;

  TimelineType(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  /**
   * Matching is exact and case-sensitive, so "post" does not match POST and falls through to
   * $UNKNOWN, as does null.
   */
  public static TimelineType safeValueOf(String rawValue) {
    for (TimelineType enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
