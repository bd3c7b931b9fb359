/*
 * Enumerates message types keyed by string codes, each stored in rawValue and returned by
 * rawValue().
 */
package api.type;

public enum MessageType {
  /**
   * 被评论
   */
  BE_COMMENTED("BE_COMMENTED"),
  /**
   * 被反应
   */
  BE_REACTION("BE_REACTION"),
  /**
   * IM 群聊事件
   */
  IM_GROUP_EVENT("IM_GROUP_EVENT"),
  /**
   * 被 Mention
   */
  MENTIONED("MENTIONED"),
  /**
   * 官方通知
   */
  OFFICIAL_NOTICE("OFFICIAL_NOTICE"),
  /**
   * 系统通知
   */
  SYSTEM_NOTICE("SYSTEM_NOTICE"),
  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  public final String rawValue;

  MessageType(String rawValue) {
    this.rawValue = rawValue;
  }

  /**
   * Scans values() in order and returns the first constant whose code equals the argument; a null
   * or unrecognised code returns $UNKNOWN instead of throwing as valueOf would.
   */
  public static MessageType safeValueOf(String rawValue) {
    for (MessageType enumValue : values()) {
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
