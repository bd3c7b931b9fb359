/*
 * Translates between the string codes used for message sources and enum constants: each constant
 * keeps its code in rawValue, and safeValueOf maps a string back by linear search, with $UNKNOWN
 * catching every code that is not listed.
 */
package api.type;

public enum MessageSourceType {
  APP_USER("APP_USER"),
  /**
   * 被评论
   */
  COMMENT("COMMENT"),
  /**
   * IM 频道事件
   */
  IM_GROUP_EVENT("IM_GROUP_EVENT"),
  /**
   * 被 Mention
   */
  MENTION("MENTION"),
  /**
   * 官方通知
   */
  OFFICIAL_NOTICE("OFFICIAL_NOTICE"),
  /**
   * 被反应
   */
  REACTION("REACTION"),
  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  public final String rawValue;

  MessageSourceType(String rawValue) {
    this.rawValue = rawValue;
  }

  public static MessageSourceType safeValueOf(String rawValue) {
    for (MessageSourceType enumValue : values()) {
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
